/*
 * Pairs a FilterType with a mutable selected flag. Equality, hashing and text all come from the
 * filter alone, compared by reference.
 */
package app.mivilor;

import androidx.databinding.a_2;

public final class FilterView extends a_2 {
    /**
     * Left out of equals, hashCode and toString, so toggling it never changes how two views
     * compare or where one hashes.
     */
    public boolean selected;
    public final FilterType filter;

    public FilterView(FilterType filter) {
        this.filter = filter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterView)) {
            return false;
        }
        return this.filter == ((FilterView) obj).filter;
    }

    @Override
    public final int hashCode() {
        return this.filter.hashCode();
    }

    @Override
    public final String toString() {
        return "FilterView(filter=" + this.filter + ")";
    }
}
