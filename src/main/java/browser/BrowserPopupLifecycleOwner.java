package browser;

import java.util.LinkedHashSet;
import java.util.Set;

/** The vibe searches open while the in-keyboard browser may pop up: each adds itself while shown, and LinkNavigator pauses and clears them when it opens the browser. */
public class BrowserPopupLifecycleOwner {
    public final Set listeners = new LinkedHashSet();
}
