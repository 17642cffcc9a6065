package app.viewtree;

import android.view.View;

/** AndroidX ViewCompat's API-level helpers under an invented name; hands on to androidx.core.view.ViewCompat. */
public final class ViewCompatImpl {
    private ViewCompatImpl() {
    }

    public static void setScrollIndicators(View view, int indicators, int mask) {
        androidx.core.view.ViewCompat.setScrollIndicators(view, indicators, mask);
    }
}
