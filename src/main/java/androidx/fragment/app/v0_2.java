/** FragmentManager under its obfuscated name; hands on to androidx.fragment.app.FragmentManager. */
package androidx.fragment.app;

import android.os.Bundle;

public abstract class v0_2 extends FragmentManager {
    /** The saved-state hook: the state of every fragment. */
    public Bundle U() {
        return saveAllStateInternal();
    }
}
