/*
 * Immutable FormError value for a single int code, with equality and hashing based only on that
 * code.
 */
package com.qualeren.sdk.ump;

public final class InternetError implements FormError {
    public final int code;

    public InternetError(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return "InternetError(code=" + code + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Instances of other FormError classes with the same code fail here, because only an exact
        // InternetError passes this check.
        if (!(o instanceof InternetError)) {
            return false;
        }
        InternetError other = (InternetError) o;
        return code == other.code;
    }

    @Override
    public final int hashCode() {
        // The code doubles as the hash, so InternetError(5) hashes to 5, the same as an
        // InternalError(5) it is unequal to.
        return code;
    }
}
