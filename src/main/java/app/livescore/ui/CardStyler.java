/*
 * Applies the selected theme's colours to the views of one fixture card. Three backgrounds are
 * tinted with the keyboard text colour reduced to 5% of its own alpha. The card background gets
 * the cards colour, and ten text views take the accent colour. The button background gets a
 * SRC_ATOP colour filter in the full text colour.
 */
package app.livescore.ui;

import android.graphics.BlendMode;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import n0.h_2;

import wi.q_2;

import wj.k_2;

public final class CardStyler {
    public final ThemeStyles styles;

    public CardStyler(ThemeStyles themeStyles) {
        q_2.q(themeStyles, "styles");
        this.styles = themeStyles;
    }

    public final void applyStyles(ViewGroup viewGroup, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, Button button, LinearLayout linearLayout) {
        ThemeStyles themeStyles = this.styles;
        // The outer view's background is optional: when it has none, only that tint is skipped.
        // The other backgrounds are expected to exist.
        Drawable background = viewGroup.getBackground();
        if (background != null) {
            int textColor = themeStyles.getTheme().getKeyboardTextColor();
            // The alpha is 5% of the text colour's own alpha, truncated. Alpha 255 gives
            // 255*5*0.01 = 12.75, so 12; alpha 10 gives 0.5, so 0.
            k_2.S(background, e0.a_2.c(textColor, (int) (Color.alpha(textColor) * 5 * 0.01f)));
        }
        Drawable background2 = frameLayout.getBackground();
        q_2.p(background2, "getBackground(...)");
        k_2.S(background2, themeStyles.getTheme().getKeyboardCardsColor());
        Drawable background3 = frameLayout2.getBackground();
        q_2.p(background3, "getBackground(...)");
        int textColor2 = themeStyles.getTheme().getKeyboardTextColor();
        k_2.S(background3, e0.a_2.c(textColor2, (int) (Color.alpha(textColor2) * 5 * 0.01f)));
        // ThemeStyles.getAccentColor returns the keyboard text colour, so these ten views use the
        // tint's base colour at full alpha.
        textView.setTextColor(themeStyles.getAccentColor());
        textView2.setTextColor(themeStyles.getAccentColor());
        textView3.setTextColor(themeStyles.getAccentColor());
        textView4.setTextColor(themeStyles.getAccentColor());
        textView5.setTextColor(themeStyles.getAccentColor());
        textView6.setTextColor(themeStyles.getAccentColor());
        textView7.setTextColor(themeStyles.getAccentColor());
        textView8.setTextColor(themeStyles.getAccentColor());
        textView9.setTextColor(themeStyles.getAccentColor());
        textView10.setTextColor(themeStyles.getAccentColor());
        int iKeyboardTextColor = themeStyles.getTheme().getKeyboardTextColor();
        int i2 = Build.VERSION.SDK_INT;
        // Both branches apply SRC_ATOP with the full text colour. API 29 and newer go through
        // BlendMode; older versions use the PorterDuff overload.
        if (i2 >= 29) {
            Drawable background4 = button.getBackground();
            h_2.g();
            background4.setColorFilter(h_2.b(iKeyboardTextColor, BlendMode.SRC_ATOP));
        } else {
            button.getBackground().setColorFilter(iKeyboardTextColor, PorterDuff.Mode.SRC_ATOP);
        }
        Drawable background5 = linearLayout.getBackground();
        q_2.p(background5, "getBackground(...)");
        int textColor3 = themeStyles.getTheme().getKeyboardTextColor();
        // The time wrapper gets the same 5% alpha tint as the outer and foreground backgrounds.
        k_2.S(background5, e0.a_2.c(textColor3, (int) (Color.alpha(textColor3) * 5 * 0.01f)));
    }
}
