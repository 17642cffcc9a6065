package binaries;

import results.LookupResult;

/** A lookup that found a compiled Kotlin class. */
public final class BinaryClassResult implements LookupResult {
    public final BinaryClass binaryClass;

    public BinaryClassResult(BinaryClass binaryClass) {
        this.binaryClass = binaryClass;
    }
}
