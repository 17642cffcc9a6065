package q;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** CardView's RoundRectDrawable under its obfuscated name (a decompiled library piece): a the radius, e the padding, f and g the inset flags, c updateBounds. */
public abstract class a_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;

    public abstract void c(Rect bounds);
}
