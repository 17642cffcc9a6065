/*
 * Immutable triple of int heights (baseline, browser address bar, bottom container) with value
 * semantics: two instances are equal exactly when all three fields match, and hashCode and
 * toString use the same three fields.
 */
package com.qualeren.sdk.search.internal;

public final class HeightValues {
    public final int baselineHeight;
    public final int browserAddressBarHeight;
    public final int bottomContainerHeight;

    public HeightValues(int baselineHeight, int browserAddressBarHeight, int bottomContainerHeight) {
        this.baselineHeight = baselineHeight;
        this.browserAddressBarHeight = browserAddressBarHeight;
        this.bottomContainerHeight = bottomContainerHeight;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so order matters: (1, 2, 3)
        // gives (1·31 + 2)·31 + 3 = 1026, while (3, 2, 1) gives 2946.
        int result = baselineHeight;
        result = 31 * result + browserAddressBarHeight;
        result = 31 * result + bottomContainerHeight;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeightValues)) return false;

        HeightValues values = (HeightValues) other;

        if (baselineHeight != values.baselineHeight) return false;
        if (browserAddressBarHeight != values.browserAddressBarHeight) return false;
        if (bottomContainerHeight != values.bottomContainerHeight) return false;

        return true;
    }


    @Override
    public final String toString() {
        return "Values(baselineHeight=" + baselineHeight + ", browserAddressBarHeight=" + browserAddressBarHeight + ", bottomContainerHeight=" + bottomContainerHeight + ")";
    }
}
