package app.startup;

import androidx.fragment.app.FragmentManager;

import com.calsara.keyboard.features.mainApp.MainAppActivity;

/** Keeps the main app's selected tab in step with the fragment on top of the back stack. */
public final class StartupFragmentCallbacks implements FragmentManager.OnBackStackChangedListener {
    public final MainAppActivity activity;

    public StartupFragmentCallbacks(MainAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        activity.syncSelectedTab();
    }
}
