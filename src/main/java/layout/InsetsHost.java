package layout;

import android.view.View;

/** A layout that hands the window insets on to each of its children (a ViewGroup's child access). */
public interface InsetsHost {
    int getChildCount();

    View getChildAt(int index);
}
