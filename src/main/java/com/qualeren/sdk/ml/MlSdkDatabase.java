/*
 * Interface the SDK calls to run a query with string arguments and read the rows from the returned
 * Cursor.
 */
package com.qualeren.sdk.ml;

import android.database.Cursor;

import androidx.annotation.Keep;

@Keep
public interface MlSdkDatabase {
    Cursor query(String query, String[] args);
}
