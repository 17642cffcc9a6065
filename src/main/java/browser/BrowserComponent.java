package browser;

/** The in-keyboard browser's component as the holder keeps it; ServiceModule is the one that is set. */
public interface BrowserComponent {
}
