package platform;

import injection.AppComponent;

/**
 * The advertising component's module, and the holder of the app component that the SDK's framework
 * graph takes as its core; the program start sets component before MochaSdk.start runs.
 */
public final class PlatformModule {
    public static AppComponent component;
}
