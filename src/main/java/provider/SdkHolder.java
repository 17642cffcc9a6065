package provider;

/** The global holder under another name; its fields and helpers are ime.MochaIMEHolder's. */
public final class SdkHolder extends ime.MochaIMEHolder {
    private SdkHolder() {
    }
}
