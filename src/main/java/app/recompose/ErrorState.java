/*
 * Value that pairs a flag for whether the last query failed with an optional LimitState; equality
 * uses the flag and the LimitState's identity.
 */
package app.recompose;

public final class ErrorState {
    public final boolean lastQueryFailed;
    public final LimitState unavailability;

    public ErrorState(boolean lastQueryFailed, LimitState unavailability) {
        this.lastQueryFailed = lastQueryFailed;
        this.unavailability = unavailability;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) obj;
        boolean otherFailed = other.lastQueryFailed;
        boolean failed = this.lastQueryFailed;
        if (failed != otherFailed) {
            return false;
        }
        // Compared by identity, so equal-content LimitState instances that are distinct objects
        // count as different.
        return this.unavailability == other.unavailability;
    }

    public final int hashCode() {
        boolean failed = this.lastQueryFailed;
        // The hash is 31 when the flag is set and 0 when it is not, plus the LimitState's hash or
        // 0 for null, so true with null gives 31.
        int result = (failed ? 1 : 0) * 31;
        LimitState searchState = this.unavailability;
        return result + (searchState == null ? 0 : searchState.hashCode());
    }

    public final String toString() {
        return "ErrorState(lastQueryFailed=" + this.lastQueryFailed + ", unavailability=" + this.unavailability + ")";
    }
}
