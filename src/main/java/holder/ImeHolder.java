package holder;

/** The global holder under another name; its fields and helpers are ime.MochaIMEHolder's. */
public final class ImeHolder extends ime.MochaIMEHolder {
    private ImeHolder() {
    }
}
