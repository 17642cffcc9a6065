/*
 * Gives every caller the same z_2 around rxandroid's main-thread scheduler, built once when the
 * class loads.
 */
package uithread;

import io.reactivex.android.schedulers.AndroidSchedulers;
import ji.z_2;

/** rxandroid's AndroidSchedulers.mainThread() under an invented name. */
public final class UiSchedulers {
    private static final z_2 MAIN = new z_2(AndroidSchedulers.mainThread());

    private UiSchedulers() {
    }

    public static z_2 main() {
        return MAIN;
    }
}
