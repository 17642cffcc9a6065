/*
 * Immutable row holding an id, a uid and a json string, with equality, hashing and text output all
 * based on these fields.
 */
package com.qualeren.sdk.internal.framework.database;

public final class KeyboardThemeRow {
    public final int id;

    public final String json;

    public final String uid;

    public KeyboardThemeRow(int id, String uid, String json) {
        this.id = id;
        this.uid = uid;
        this.json = json;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardThemeRow)) {
            return false;
        }
        KeyboardThemeRow keyboardThemeRow = (KeyboardThemeRow) other;
        return this.id == keyboardThemeRow.id && wi.q_2.d(this.uid, keyboardThemeRow.uid) && wi.q_2.d(this.json, keyboardThemeRow.json);
    }

    @Override
    public int hashCode() {
        int hash = t5.q0_2.r(this.uid, this.id * 31, 31);
        String json = this.json;
        // A null json adds 0 to the hash instead of throwing, so rows without json can still be
        // hashed.
        return hash + (json == null ? 0 : json.hashCode());
    }

    @Override
    public String toString() {
        // The text label is KeyboardThemeEntity, not the class name, so logs show that prefix.
        return t5.q0_2.v(new StringBuilder("KeyboardThemeEntity(id=").append(this.id).append(", uid=").append(this.uid)
                .append(", json="), this.json, ")");
    }
}
