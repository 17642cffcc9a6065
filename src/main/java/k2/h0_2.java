package k2;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

/** WorkManager's WorkManagerImpl under its obfuscated name; hands on to androidx.work.impl.WorkManagerImpl. */
public class h0_2 {
    public final WorkManagerImpl impl;

    public h0_2(WorkManagerImpl impl) {
        this.impl = impl;
    }

    /** getInstance(Context) */
    public static h0_2 M0(Context context) {
        return new h0_2(WorkManagerImpl.getInstance(context));
    }
}
