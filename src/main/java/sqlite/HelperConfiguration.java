package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SupportSQLite's SupportSQLiteOpenHelper.Configuration under an invented name; the same as y1.e_2. */
public class HelperConfiguration extends y1.e_2 {
    public HelperConfiguration(SupportSQLiteOpenHelper.Configuration configuration) {
        super(configuration);
    }

    public static HelperConfigurationBuilder builder(Context context) {
        return new HelperConfigurationBuilder(context);
    }
}
