/*
 * Holds one static AtomicBoolean, tzdbLoaded, which starts false.
 */
package app.util;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TzdbFlags {
    public static final AtomicBoolean tzdbLoaded = new AtomicBoolean();
}
