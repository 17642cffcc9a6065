package compat;

/** Kotlin's NoWhenBranchMatchedException under an invented name; the ints are the Kotlin default-arguments mask of the constructor called. */
public class UnexpectedCaseException extends kotlin.NoWhenBranchMatchedException {
    public UnexpectedCaseException(int mask, int marker) {
        super();
    }
}
