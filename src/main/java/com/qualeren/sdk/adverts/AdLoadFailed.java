/*
 * Immutable AdState carrying the error of a failed ad load; equals and hashCode depend only on
 * that error, so two failures with equal errors compare equal.
 */
package com.qualeren.sdk.adverts;

import wi.q_2;

public final class AdLoadFailed implements AdState {
    public final x2.h_2 error;

    public AdLoadFailed(x2.h_2 error) {
        q_2.q(error, "error");
        this.error = error;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AdLoadFailed)) {
            return false;
        }

        AdLoadFailed that = (AdLoadFailed) other;
        if (!q_2.d(error, that.error)) {
            return false;
        }

        return true;
    }

    /**
     * Agrees with equals, which compares only error.
     */
    public int hashCode() {
        return error.hashCode();
    }

    public String toString() {
        return "AdLoadFailed(error=" + error + ")";
    }
}
