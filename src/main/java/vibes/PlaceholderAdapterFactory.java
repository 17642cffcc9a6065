/*
 * Holds the background drawables that DeferredValue passes into each PlaceholderAdapter it builds
 * for VibesPanel.
 */
package vibes;

import shimmer.KeyboardBackgroundDrawables;
import util.Intrinsics;

public final class PlaceholderAdapterFactory {

    public final KeyboardBackgroundDrawables styles;

    public PlaceholderAdapterFactory(KeyboardBackgroundDrawables styles) {
        Intrinsics.checkNotNullParameter(styles, "styles");
        this.styles = styles;
    }
}
