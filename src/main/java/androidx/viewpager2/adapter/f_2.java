/** FragmentStateAdapter under its obfuscated name; hands on to androidx.viewpager2.adapter.FragmentStateAdapter. */
package androidx.viewpager2.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public abstract class f_2 extends FragmentStateAdapter {
    public f_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /** getItemCount. */
    public abstract int b();

    @Override
    public int getItemCount() {
        return b();
    }
}
