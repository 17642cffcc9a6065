/*
 * Wraps one possibly null value so it can be passed and compared as an object. Equality goes
 * through q_2.d on the wrapped values.
 */
package app.utils;

import wi.q_2;

public final class Optional {
    public final Object data;

    public Optional(Object data) {
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Optional)) {
            return false;
        }
        Optional other = (Optional) obj;
        return q_2.d(this.data, other.data);
    }

    public final int hashCode() {
        Object obj = this.data;
        // A null payload hashes to 0, so every empty Optional hashes alike.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return "Optional(data=" + this.data + ")";
    }
}
