package navigation;

import androidx.fragment.app.Fragment;

/** One screen of the main app's bottom bar: its icon, how it opens (with its parameters or none), its fragment class, and the call when its fragment is selected. */
public interface NavItem {
    int getIconRes();

    void open(NavParams params);

    Class getFragmentClass();

    void onFragmentSelected(Fragment fragment);
}
