/*
 * A clickable span that, when tapped, replaces its TextView's content with the stored text. It
 * then posts the holder's scrollToBottom action to that view's message queue.
 */
package app.tooltip;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import support.ActionRunnable;

import util.Intrinsics;

public final class LinkSpan
        extends ClickableSpan {
    public final TextView view;
    public final CharSequence text;
    public final TextItemViewHolder host;

    public static final int defaultColor = 0;

    /** The Compose compiler's stability marker of the class. */
    public static final int $stable = 0;

    public LinkSpan(TextView view, CharSequence text, TextItemViewHolder host) {
        super();
        this.view = view;
        this.text = text;
        this.host = host;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        CharSequence text = this.text;
        TextView view = this.view;
        view.setText(text);
        Function0 scrollToBottom = this.host.scrollToBottom;
        // Posting instead of calling directly makes the scroll run on a later pass of the message
        // queue, after setText has returned.
        view.post(new ActionRunnable(scrollToBottom, 1));
    }
}
