/*
 * Holds a list of nested button states and an expanded flag; reading the list before it has been
 * set ends in an exception.
 */
package app.emoji.panel;

import java.util.List;

import app.core.model.ButtonState;

import wi.q_2;

public final class NestedButtonsItem extends androidx.databinding.a_2 {
    public boolean isExpanded;
    public List<ButtonState> nestedButtons;

    public final List<ButtonState> getNestedButtons() {
        List<ButtonState> list = this.nestedButtons;
        if (list != null) {
            return list;
        }
        q_2.w0("nestedButtons");
        throw null;
    }
}
