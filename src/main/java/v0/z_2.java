package v0;

import android.preference.PreferenceManager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.zip.ZipInputStream;

import app.mivilor.MiviLorPresenter;

/**
 * Merged no-argument functions under an obfuscated name; kind picks the body: 22 the next entry of
 * a zip stream (null at its end), 25 the social hub presenter's preferences.
 */
public final class z_2 implements vj.a_2 {
    public final Object owner;
    public final int kind;

    public z_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 22:
                try {
                    return ((ZipInputStream) owner).getNextEntry();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            case 25:
                return PreferenceManager.getDefaultSharedPreferences(((MiviLorPresenter) owner).context);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
