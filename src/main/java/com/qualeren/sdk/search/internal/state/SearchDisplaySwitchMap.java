/*
 * Builds a static int table sized to the number of AdProvider constants, for switch statements
 * over that enum. It sets one entry to 1 and ignores a NoSuchFieldError from the constant lookup.
 */
package com.qualeren.sdk.search.internal.state;

public abstract class SearchDisplaySwitchMap {
    public static final int[] $SwitchMap$com$mocha$sdk$search$internal$state$AdProvider;

    static {
        int[] is = new int[AdProvider.values().length];
        try {
            AdProvider admob = AdProvider.ADMOB;
            is[2] = 1;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$com$mocha$sdk$search$internal$state$AdProvider = is;
    }
}
