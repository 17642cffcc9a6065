/*
 * Keeps the context, preferences and database path it was given, and exposes a provider whose
 * lambda builds a DatabaseHolder over a ThemeProvider for that context and path.
 */
package components;

import android.content.Context;

import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.database.ThemeProvider;

/** The SDK's database component that MochaSdk.start builds: one DatabaseHolder over mocha.db at the given path. */
public final class DatabaseComponent {
    public final Context context;
    public final AppPreferences preferences;
    public final String path;
    public final ij.a_2<DatabaseHolder> daoProvider;

    public DatabaseComponent(Context context, AppPreferences preferences, String path) {
        this.context = context;
        this.preferences = preferences;
        this.path = path;
        // The lambda captures the constructor parameters rather than the fields; the holder is
        // built from the context and path alone.
        daoProvider = ii.b_2.b(() -> new DatabaseHolder(new ThemeProvider(context, path)));
    }
}
