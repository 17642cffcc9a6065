package f;

import android.app.Activity;

/** Base of the app's plain screens (the debug config screen): an Activity with a dp-to-pixel helper. */
public abstract class BaseActivity extends Activity {

    /** The given dp in whole pixels at this screen's density. */
    public int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
