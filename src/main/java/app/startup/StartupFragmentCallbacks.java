package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calsara.keyboard.features.mainApp.MainAppActivity;

/**
 * Keeps the main app's selected tab in step with the fragment on top of the back stack, and injects
 * each fragment of the activity, its children too, through the activity's injector before it
 * attaches.
 */
public final class StartupFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks
        implements FragmentManager.OnBackStackChangedListener {
    public final MainAppActivity activity;

    public StartupFragmentCallbacks(MainAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        activity.syncSelectedTab();
    }

    @Override
    public final void onFragmentPreAttached(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment,
            @NonNull Context context) {
        activity.getAndroidInjector().maybeInject(fragment);
    }
}
