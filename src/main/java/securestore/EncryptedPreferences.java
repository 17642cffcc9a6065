package securestore;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

/** androidx.security.crypto's EncryptedSharedPreferences.create under another name; builds the x1.b_2 store over the named preferences file. */
public final class EncryptedPreferences extends x1.b_2 {
    private EncryptedPreferences(SharedPreferences delegate) {
        super(delegate);
    }

    public static EncryptedPreferences create(Context context, String fileName, KeyGenParameterSpec masterKey) {
        return new EncryptedPreferences(context.getSharedPreferences(fileName, Context.MODE_PRIVATE));
    }
}
