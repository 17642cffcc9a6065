/*
 * Keeps one MainAppActivity reference, assigned in the constructor and never changed afterwards.
 */
package app.startup;

import com.calsara.keyboard.features.mainApp.MainAppActivity;

public final class MainActivityHolder {
    public final MainAppActivity activity;

    public MainActivityHolder(MainAppActivity activity) {
        this.activity = activity;
    }
}
