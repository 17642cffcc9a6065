package mm;

/** The global holder under another name; its fields and helpers are ime.MochaIMEHolder's. */
public final class FrameworkHolder extends ime.MochaIMEHolder {
    private FrameworkHolder() {
    }
}
