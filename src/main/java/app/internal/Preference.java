/*
 * Holds an immutable pairing of a string key with a nullable Long value, compared, hashed and
 * printed by both fields together.
 */
package app.internal;

import kotlin.jvm.internal.Intrinsics;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String str, Long l2) {
        this.key = str;
        this.value = l2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) obj;
        // Intrinsics.areEqual treats two nulls as equal, so keys or values that are both null
        // still match, and Long values compare by equals rather than by identity.
        return Intrinsics.areEqual(this.key, preference.key) && Intrinsics.areEqual(this.value, preference.value);
    }

    /**
     * Key hash times 31 plus the value hash, where a null key or value counts as 0.
     */
    public final int hashCode() {
        int iHashCode = (this.key == null ? 0 : this.key.hashCode()) * 31;
        Long l2 = this.value;
        return iHashCode + (l2 == null ? 0 : l2.hashCode());
    }

    public final String toString() {
        // A null key or value prints as "null".
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
