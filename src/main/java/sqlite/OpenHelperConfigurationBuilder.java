/*
 * Holds a database name and open callback in public fields and produces an OpenHelperConfiguration
 * from them on build.
 */
package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SupportSQLite's SupportSQLiteOpenHelper.Configuration.Builder under an invented name; the same as y1.d_2. */
public class OpenHelperConfigurationBuilder extends y1.d_2 {
    public String name;
    public SupportSQLiteOpenHelper.Callback callback;

    public OpenHelperConfigurationBuilder(Context context) {
        super(context);
    }

    public OpenHelperConfiguration build() {
        // Values are copied anew on every build call, so the latest assignments are the ones used.
        b = name;
        c = callback;
        return new OpenHelperConfiguration(a().configuration);
    }
}
