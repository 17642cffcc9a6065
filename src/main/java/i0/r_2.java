package i0;

/** Kotlin's NoWhenBranchMatchedException under its obfuscated name; a minimal subtype of errors.UnsupportedPanelException. */
public class r_2 extends errors.UnsupportedPanelException {
    public r_2(int kind, int flags) {
        super(kind, flags);
    }
}
