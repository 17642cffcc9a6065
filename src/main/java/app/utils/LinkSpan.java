/*
 * Clickable text span that calls its listener's c() on tap and draws the text underlined in the
 * color given at construction.
 */
package app.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import vj.a_2;
import wi.q_2;

public final class LinkSpan extends ClickableSpan {
    public final int color;
    public final a_2 onClickListener;

    public LinkSpan(a_2 onClickListener, int color) {
        this.onClickListener = onClickListener;
        this.color = color;
    }

    public final void onClick(View widget) {
        q_2.q(widget, "widget");
        this.onClickListener.c();
    }

    public final void updateDrawState(TextPaint ds) {
        q_2.q(ds, "ds");
        // The superclass sets the default link styling first, so the color set after it replaces
        // the link color.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(this.color);
    }
}
