/*
 * Holds one RateLimiter, built with arguments 12 and 0, shared through a static field.
 */
package app.ui.adapters;

import limits.RateLimiter;

public abstract class SharedDefaults {
    public static final RateLimiter defaults = new RateLimiter(12, 0);
}
