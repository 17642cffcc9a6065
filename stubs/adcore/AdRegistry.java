/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): the registered ad renderers. */
package adcore;

import java.util.ArrayList;

public final class AdRegistry {
    public static final ArrayList renderers = new ArrayList();

    private AdRegistry() {}
}
