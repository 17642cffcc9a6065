/*
 * Holds only the Context passed to its constructor and declares no methods.
 */
package com.qualeren.sdk.internal.framework.database.stemming;

import android.content.Context;

public final class StemmingProcessor {
    public final Context context;

    public StemmingProcessor(Context context) {
        this.context = context;
    }
}
