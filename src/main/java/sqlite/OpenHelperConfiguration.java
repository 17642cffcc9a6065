package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SupportSQLite's SupportSQLiteOpenHelper.Configuration under an invented name; the same as y1.e_2. */
public class OpenHelperConfiguration extends y1.e_2 {
    public OpenHelperConfiguration(SupportSQLiteOpenHelper.Configuration configuration) {
        super(configuration);
    }

    public static OpenHelperConfigurationBuilder builder(Context context) {
        return new OpenHelperConfigurationBuilder(context);
    }
}
