package injection;

/** The global holder under another name; its fields and helpers are ime.MochaIMEHolder's. */
public final class ComponentHolder extends ime.MochaIMEHolder {
    private ComponentHolder() {
    }
}
