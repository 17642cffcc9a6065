/*
 * Exposes one ServiceFactory, created when the interface initializes and shared by every
 * implementer.
 */
package app.di2;

import v4.ServiceFactory;

public interface ServiceHolder {
    static final ServiceFactory factory = new ServiceFactory();
}
