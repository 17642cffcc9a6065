package securestore;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

/**
 * androidx.security.crypto's MasterKey.Builder under another name: holds the key's spec; the key it
 * builds is that spec, which the plain store of x1.b_2 (EncryptedSharedPreferences) takes as it is.
 */
public final class MasterKeyBuilder {
    public final Context context;
    public KeyGenParameterSpec spec;

    public MasterKeyBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public MasterKeyBuilder setKeyGenParameterSpec(KeyGenParameterSpec spec) {
        this.spec = spec;
        return this;
    }

    public KeyGenParameterSpec build() {
        if (spec == null) {
            throw new IllegalArgumentException("build() called before setKeyGenParameterSpec");
        }
        return spec;
    }
}
