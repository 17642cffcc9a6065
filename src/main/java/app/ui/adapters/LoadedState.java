/*
 * A loaded state carrying an item count, with value equality: two instances are equal exactly when
 * their counts match.
 */
package app.ui.adapters;

import text.HashHelper;

public final class LoadedState extends com.bumptech.glide.d_2 {
    public final int count;

    public LoadedState(int i) {
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        return this.count == ((LoadedState) obj).count;
    }

    @Override
    public final int hashCode() {
        // The count itself serves as the hash, so equal counts always give equal hashes, as equals
        // requires.
        return this.count;
    }

    @Override
    public final String toString() {
        return HashHelper.appendWithSuffix(new StringBuilder("Loaded(count="), this.count, ")");
    }
}
