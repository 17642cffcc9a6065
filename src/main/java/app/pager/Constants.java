/*
 * Holds one shared static RateLimiter constructed with the arguments 20 and 0.
 */
package app.pager;

import limits.RateLimiter;

public abstract class Constants {
  public static final RateLimiter defaultPadding = new RateLimiter(20, 0);

}
