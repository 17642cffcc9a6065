package ye;

import android.view.View;

/** CardView's CardViewDelegate under its obfuscated name (a decompiled library piece): c is the background drawable, d the card view, m setShadowPadding. */
public class a_2 {
    public Object c;
    public Object d;

    public void m(int left, int top, int right, int bottom) {
        ((View) d).setPadding(left, top, right, bottom);
    }
}
