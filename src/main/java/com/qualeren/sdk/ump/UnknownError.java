/*
 * Immutable FormError value for a single int code, with equality and hashing based only on that
 * code.
 */
package com.qualeren.sdk.ump;

public final class UnknownError implements FormError {
    public final int code;

    public UnknownError(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return "UnknownError(code=" + code + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because the class is final, only an exact UnknownError reaches the code comparison.
        if (!(o instanceof UnknownError)) {
            return false;
        }
        UnknownError other = (UnknownError) o;
        return code == other.code;
    }

    @Override
    public final int hashCode() {
        // The code is returned as the hash, so UnknownError(0) hashes to 0.
        return code;
    }
}
