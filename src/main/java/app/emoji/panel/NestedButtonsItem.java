/*
 * Data item holding an expanded flag and a list of nested buttons that has to be assigned before
 * it is read.
 */
package app.emoji.panel;

import java.util.List;

import wi.q_2;

public final class NestedButtonsItem extends androidx.databinding.a_2 {
    public boolean isExpanded;
    public List nestedButtons;

    public final List getNestedButtons() {
        List list = this.nestedButtons;
        if (list != null) {
            return list;
        }
        // The list is unset on this path, and if w0 returns, throw null ends in a
        // NullPointerException.
        q_2.w0("nestedButtons");
        throw null;
    }
}
