/** FragmentActivity under its obfuscated name; hands on to androidx.fragment.app.FragmentActivity. */
package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public class c0_2 extends FragmentActivity {
    /** The context-available hook: attaches the fragment host. */
    public static void c(c0_2 activity) {
        activity.mFragments.attachHost(null);
    }

    /** The saved-state hook: marks the fragments created and stops their lifecycle. */
    public static Bundle d(c0_2 activity) {
        activity.markFragmentsCreated();
        activity.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return new Bundle();
    }
}
