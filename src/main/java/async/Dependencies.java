package async;

/** The global holder under another name; its fields and helpers are ime.MochaIMEHolder's. */
public final class Dependencies extends ime.MochaIMEHolder {
    private Dependencies() {
    }
}
