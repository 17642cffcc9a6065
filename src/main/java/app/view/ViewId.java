/*
 * Wraps a view id string. Equality compares ids with Checks.isEqual, and hashCode uses the
 * string's own hash, so a null id throws there. toString yields "View(id=...)".
 */
package app.view;

import text.HashHelper;

import util.Checks;

public final class ViewId {
    public final String viewId;

    public ViewId(String str) {
        this.viewId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewId)) {
            return false;
        }
        return Checks.isEqual(this.viewId, ((ViewId) obj).viewId);
    }

    @Override
    public final int hashCode() {
        return this.viewId.hashCode();
    }

    @Override
    public final String toString() {
        return HashHelper.concatWith(new StringBuilder("View(id="), this.viewId, ")");
    }
}
