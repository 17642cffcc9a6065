package ui.activation;

import android.content.Context;
import android.content.SharedPreferences;

import wi.Intrinsics;

public final class ActivationHistory {

    public final SharedPreferences preferences;

    public ActivationHistory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = com.bumptech.glide.d_2.R(context, 0, "onBoardingFinished");
    }

    /**
     * Stored under "show_data_collect_screen". apply() writes asynchronously, so the value may not
     * yet be on disk when this returns.
     */
    public final void setShowDataCollectScreen(boolean show) {
        preferences
                .edit()
                .putBoolean("show_data_collect_screen", show)
                .apply();
    }

    /** The activation flow's state: true while it is under way, false once it has finished. */
    public final void setState(boolean state) {
        setShowDataCollectScreen(state);
    }

    /** Whether the data-collection step is still pending. */
    public final void setPending(boolean pending) {
        setShowDataCollectScreen(pending);
    }

    public final boolean isActivationCompleted() {
        return !preferences.getBoolean("show_data_collect_screen", true);
    }
}
