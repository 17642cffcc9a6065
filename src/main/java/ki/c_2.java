package ki;

import io.reactivex.android.schedulers.AndroidSchedulers;
import ji.z_2;

/** rxandroid 2's AndroidSchedulers under its obfuscated name (mainThread is a); hands on to io.reactivex.android.schedulers.AndroidSchedulers. */
public final class c_2 {
    private static final z_2 MAIN_THREAD = new z_2(AndroidSchedulers.mainThread());

    private c_2() {
    }

    public static z_2 a() {
        return MAIN_THREAD;
    }
}
