package browser;

/** BrowserPopupLifecycleOwner under the name the emoji presenter takes it by; a minimal subtype. */
public class BrowserPopupLifecycle extends BrowserPopupLifecycleOwner {
}
