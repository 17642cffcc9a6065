/*
 * Holds one static jj.n_2 built from LazyInitializer.defaultProviderInitializer at class
 * initialization.
 */
package injection;

import initializers.LazyInitializer;

public abstract class DefaultsHolder {
  public static final jj.n_2 defaultProvider = new jj.n_2(LazyInitializer.defaultProviderInitializer);
}
