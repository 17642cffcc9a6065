package app.viewtree;

import android.view.View;

/** ViewCompat.getLayoutDirection under an invented name: 0 left to right, 1 right to left. */
public final class LayoutDirectionCompat {
    private LayoutDirectionCompat() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
