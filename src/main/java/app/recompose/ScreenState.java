/*
 * Immutable snapshot of the chat screen: the entries, whether and what counter text to show, the
 * clear-chat button state, the error state and whether submitting is allowed. The no-argument
 * constructor gives the starting state, and copy$default derives a new state from an old one by a
 * field mask. equals and hashCode cover all six fields, so a MutableStateFlow holding this state
 * drops a new value equal to its current one.
 */
package app.recompose;

import java.util.List;

import text.HashHelper;
import lists.ListConstants;
import util.Checks;

public final class ScreenState {
    public final List<ViewItem> entries;
    public final boolean showCounter;
    public final String counter;
    public final ClearChatButtonState clearChatButtonState;
    public final ErrorState error;
    public final boolean submitEnabled;

    public ScreenState() {
        // The default state has an empty entry list, a hidden counter with an empty string, a
        // hidden clear-chat button, no failed query and no LimitState, and submit enabled.
        this(ListConstants.EMPTY, false, "", ClearChatHidden.Hidden, new ErrorState(false, null), true);
    }

    public ScreenState(List<ViewItem> entries, boolean showCounter, String counter,
            ClearChatButtonState clearChatButtonState, ErrorState error,
            boolean submitEnabled) {
        Checks.requireParameter(entries, "entries");
        Checks.requireParameter(counter, "counter");
        Checks.requireParameter(clearChatButtonState, "clearChatButtonState");
        Checks.requireParameter(error, "error");
        this.entries = entries;
        this.showCounter = showCounter;
        this.counter = counter;
        this.clearChatButtonState = clearChatButtonState;
        this.error = error;
        this.submitEnabled = submitEnabled;
    }

    /**
     * Each set mask bit keeps the old state's field in place of the argument: 1 entries, 2
     * showCounter, 4 counter, 8 clearChatButtonState, 16 error, 32 submitEnabled. For example,
     * mask 62 (every bit but 1) replaces only entries, and mask 0 takes every argument.
     */
    public static ScreenState copy$default(ScreenState state, List<ViewItem> entries,
            boolean showCounter, String counter, ClearChatButtonState clearChatButtonState, ErrorState error,
            boolean submitEnabled, int mask) {
        if ((mask & 1) != 0) {
            entries = state.entries;
        }

        if ((mask & 2) != 0) {
            showCounter = state.showCounter;
        }

        if ((mask & 4) != 0) {
            counter = state.counter;
        }

        if ((mask & 8) != 0) {
            clearChatButtonState = state.clearChatButtonState;
        }

        if ((mask & 16) != 0) {
            error = state.error;
        }

        if ((mask & 32) != 0) {
            submitEnabled = state.submitEnabled;
        }

        // These checks run after the mask is applied, so a null argument is allowed only for a
        // field whose bit is set.
        Checks.requireParameter(entries, "entries");
        Checks.requireParameter(counter, "counter");
        Checks.requireParameter(clearChatButtonState, "clearChatButtonState");
        Checks.requireParameter(error, "error");
        return new ScreenState(entries, showCounter, counter, clearChatButtonState, error, submitEnabled);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("JalbedorTextScreenState(entries=");
        builder.append(this.entries);
        builder.append(", showCounter=");
        builder.append(this.showCounter);
        builder.append(", counter=");
        builder.append(this.counter);
        builder.append(", clearChatButtonState=");
        builder.append(this.clearChatButtonState);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", submitEnabled=");
        builder.append(this.submitEnabled);
        builder.append(')');
        return builder.toString();
    }

    public int hashCode() {
        // A 31-multiplier fold in field order; boolean fields add 1 or 0, and the last field is
        // added without a final multiply.
        int result = this.entries.hashCode() * 31;
        int showCounter = this.showCounter ? 1 : 0;
        result = (result + showCounter) * 31;
        result = HashHelper.hashString(this.counter, result, 31);
        result = (this.clearChatButtonState.hashCode() + result) * 31;
        result = (this.error.hashCode() + result) * 31;
        int submitEnabled = this.submitEnabled ? 1 : 0;
        return result + submitEnabled;
    }

    /**
     * Fields are compared in declaration order, stopping at the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ScreenState)) {
            return false;
        } else {
            ScreenState other = (ScreenState) obj;
            if (!Checks.areEqual(this.entries, other.entries)) {
                return false;
            } else if (this.showCounter != other.showCounter) {
                return false;
            } else if (!Checks.areEqual(this.counter, other.counter)) {
                return false;
            } else if (!Checks.areEqual(this.clearChatButtonState, other.clearChatButtonState)) {
                return false;
            } else if (!Checks.areEqual(this.error, other.error)) {
                return false;
            } else {
                return this.submitEnabled == other.submitEnabled;
            }
        }
    }
}
