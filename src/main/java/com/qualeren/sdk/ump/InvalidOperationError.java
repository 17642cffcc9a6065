/*
 * Immutable FormError value for a single int code, with equality and hashing based only on that
 * code.
 */
package com.qualeren.sdk.ump;

public final class InvalidOperationError implements FormError {
    public final int code;

    public InvalidOperationError(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        // The printed label drops the Error suffix, so InvalidOperationError(2) prints as
        // InvalidOperation(code=2).
        return "InvalidOperation(code=" + code + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only an exact InvalidOperationError can be equal, since the class is final and other
        // codes fail the comparison below.
        if (!(o instanceof InvalidOperationError)) {
            return false;
        }
        InvalidOperationError other = (InvalidOperationError) o;
        return code == other.code;
    }

    @Override
    public final int hashCode() {
        return code;
    }
}
