/*
 * Adds the search database's dependencies to ThemeProvider. name is passed up as ThemeProvider's
 * path, so builder() opens the Room database under it, and the other arguments are kept in public
 * final fields for code that reads them.
 */
package com.qualeren.sdk.internal.framework.database;

import android.content.Context;

import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.database.sql.SqlDriver;
import com.qualeren.sdk.internal.framework.database.sql.SqlStatements;
import com.qualeren.sdk.internal.framework.database.stemming.StemmingProcessor;

/** The SDK's database builder as its object graph builds it (ThemeServiceFactory 3); DatabaseHolder builds mocha.db at name from it. */
public final class SearchDatabase extends ThemeProvider {
    public final AppPreferences preferences;
    public final SqlDriver driver;
    public final SqlStatements statements;
    public final StemmingProcessor stemmer;
    /**
     * Its type is the one that SearchCallback aliases.
     */
    public final vj.b_2 callback;

    public SearchDatabase(Context context, AppPreferences preferences, SqlDriver driver, SqlStatements statements,
                          StemmingProcessor stemmer, String name, vj.b_2 callback) {
        // Must come first in a Java constructor; it sets the inherited context and path.
        super(context, name);
        this.preferences = preferences;
        this.driver = driver;
        this.statements = statements;
        this.stemmer = stemmer;
        this.callback = callback;
    }
}
