/*
 * Holds one static Lazy, built from ServiceFactory.sdkFactory, that every reader of dependencies
 * shares.
 */
package app.di;

import jj.Lazy;

import app.di3.ServiceFactory;

public abstract class SharedDependencies {
    public static final Lazy dependencies = new Lazy(ServiceFactory.sdkFactory);
}
