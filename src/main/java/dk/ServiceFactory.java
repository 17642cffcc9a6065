package dk;

import browser.BrowserPopupLifecycleOwner;

/** Dagger's generated factory for the in-keyboard browser's popup lifecycle owner (ServiceModule's browser role scopes it with ii.b_2.b). */
public final class ServiceFactory implements javax.inject.Provider<BrowserPopupLifecycleOwner> {
    public static final ServiceFactory instance = new ServiceFactory();

    @Override
    public BrowserPopupLifecycleOwner get() {
        return new BrowserPopupLifecycleOwner();
    }
}
