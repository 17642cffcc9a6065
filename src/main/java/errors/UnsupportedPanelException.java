package errors;

/** Kotlin's NoWhenBranchMatchedException under another name: thrown where a `when` over a closed set meets no branch. */
public class UnsupportedPanelException extends kotlin.NoWhenBranchMatchedException {
    public UnsupportedPanelException(int kind, int flags) {
        super();
    }
}
