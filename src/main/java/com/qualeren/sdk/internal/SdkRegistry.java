/*
 * Holds a static LinkedHashMap named cache and a mutable static int depth.
 */
package com.qualeren.sdk.internal;

import java.util.LinkedHashMap;

public abstract class SdkRegistry {

    public final static LinkedHashMap cache = new LinkedHashMap();

    public static int depth;

}
