package navigation;

/** The keyboard graph's one BrowserPopupLifecycleOwner (FullscreenAdvertProvider variant 0 builds it); a minimal subtype. */
public class NavigationState extends browser.BrowserPopupLifecycle {
}
