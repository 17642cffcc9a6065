package styles;

import android.graphics.drawable.ColorDrawable;

/** The keyboard's background drawable, as the keyboard styles give it (app.keyboard.styles.ColorBackgroundStyles). */
public interface KeyboardBackgroundStyles {

    ColorDrawable getBackgroundDrawable();

    /** A new drawable on each call, so views share no drawable state. */
    default ColorDrawable createDrawable() {
        return getBackgroundDrawable();
    }

    default ColorDrawable backgroundDrawable() {
        return getBackgroundDrawable();
    }
}
