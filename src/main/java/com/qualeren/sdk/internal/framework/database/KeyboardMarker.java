package com.qualeren.sdk.internal.framework.database;

import android.content.Context;

/** The ML SDK's context module: the context that ProviderDispatcher type 4 builds the ML version preferences in. */
public final class KeyboardMarker {
    public final Object context;

    public KeyboardMarker(Context context) {
        this.context = context;
    }
}
