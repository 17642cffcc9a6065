package preferences;

import com.qualeren.sdk.internal.framework.database.sql.SqlQueue;
import com.qualeren.sdk.internal.framework.database.sql.SqlStatements;

/** The provider of the search database's SQL statements in the SDK's database graph. */
public final class PreferencesModule {
    public static final ij.a_2<SqlStatements> factory = SqlQueue::new;

    private PreferencesModule() {
    }
}
