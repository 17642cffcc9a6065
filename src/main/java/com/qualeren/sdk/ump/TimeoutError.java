/*
 * Immutable FormError value for a single int code, with equality and hashing based only on that
 * code.
 */
package com.qualeren.sdk.ump;

public final class TimeoutError implements FormError {
    public final int code;

    public TimeoutError(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        // The printed label drops the Error suffix, so TimeoutError(4) prints as Timeout(code=4).
        return "Timeout(code=" + code + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeoutError)) {
            return false;
        }
        TimeoutError other = (TimeoutError) o;
        return code == other.code;
    }

    @Override
    public final int hashCode() {
        // Hash and code are identical, which matches equals because equal TimeoutErrors always
        // share a code.
        return code;
    }
}
