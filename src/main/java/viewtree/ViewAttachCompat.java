package viewtree;

import android.view.View;

import androidx.core.view.ViewCompat;

/** AndroidX ViewCompat.isAttachedToWindow under an invented name; hands on to androidx.core.view.ViewCompat. */
public final class ViewAttachCompat {
    private ViewAttachCompat() {
    }

    public static boolean isAttachedToWindow(View view) {
        return ViewCompat.isAttachedToWindow(view);
    }
}
