/*
 * Holds DEFAULT_FLAGS, which the static initializer assigns 0.
 */
package com.qualeren.sdk.internal;

import java.util.LinkedHashSet;

public abstract class Defaults {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new LinkedHashSet();
    }

}
