/*
 * Holds the default identifier value zero.
 */
package ids;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Constants {
    public static final int DEFAULT_ID = 0;

    static {
        new AtomicInteger(1);
    }
}
