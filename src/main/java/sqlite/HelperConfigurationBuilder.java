/*
 * Takes a database name and open callback as public fields and turns them into a
 * HelperConfiguration when built.
 */
package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SupportSQLite's SupportSQLiteOpenHelper.Configuration.Builder under an invented name; the same as y1.d_2. */
public class HelperConfigurationBuilder extends y1.d_2 {
    public String name;
    public SupportSQLiteOpenHelper.Callback callback;

    public HelperConfigurationBuilder(Context context) {
        super(context);
    }

    public HelperConfiguration build() {
        // Both values are copied on every build, so later field changes affect only later builds.
        b = name;
        c = callback;
        return new HelperConfiguration(a().configuration);
    }
}
