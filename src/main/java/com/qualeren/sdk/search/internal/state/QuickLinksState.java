/*
 * Immutable value pairing a list of quick-link items with a ListPosition. equals and hashCode
 * cover both fields. The no-argument constructor gives an empty list with ListPosition.NONE.
 */
package com.qualeren.sdk.search.internal.state;

import collections.EmptyList;

import java.util.List;

import util.Intrinsics;

public final class QuickLinksState {
    public final ListPosition display;
    public final List items;

    public QuickLinksState(List items, ListPosition display) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(display, "display");
        this.items = items;
        this.display = display;
    }

    public QuickLinksState() {
        this(EmptyList.INSTANCE, ListPosition.NONE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickLinksState)) {
            return false;
        }
        QuickLinksState quickLinksState = (QuickLinksState) obj;
        if (!Intrinsics.areEqual(this.items, quickLinksState.items)) {
            return false;
        }
        // The positions are compared with ==, so two states match only when they hold the same
        // ListPosition instance and lists with equal content.
        return this.display == quickLinksState.display;
    }

    @Override
    public final int hashCode() {
        // The list hash is multiplied by 31 and the position hash is added, consistent with equals
        // over both fields.
        return this.display.hashCode() + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "QuickLinksState(items=" + this.items + ", display=" + this.display + ")";
    }
}
