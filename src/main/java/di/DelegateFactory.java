/*
 * Provider whose target is attached once after creation: setDelegate() casts its first argument to
 * this class and throws if a delegate is already set, and get() forwards to the delegate or throws
 * if none was attached.
 */
package di;

import javax.inject.Provider;

public final class DelegateFactory implements Factory {
    public Provider delegate;

    public static void setDelegate(Provider delegateFactory, Provider delegate) {
        DelegateFactory factory = (DelegateFactory) delegateFactory;
        if (factory.delegate != null) {
            throw new IllegalStateException();
        }
        factory.delegate = delegate;
    }

    @Override
    public final Object get() {
        Provider provider = this.delegate;
        if (provider != null) {
            return provider.get();
        }
        throw new IllegalStateException();
    }
}
