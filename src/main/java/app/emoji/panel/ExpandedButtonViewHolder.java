/*
 * Wraps an ExpandedButtonView, passing it to the superclass constructor and keeping it in a public
 * field so callers can reach the view directly.
 */
package app.emoji.panel;

import androidx.recyclerview.widget.w1_2;

import com.qualeren.keyboard.framework.internal.buttons.expand.ExpandedButtonView;

public final class ExpandedButtonViewHolder extends w1_2 {
    public final ExpandedButtonView expandedButtonView;

    public ExpandedButtonViewHolder(ExpandedButtonView expandedButtonView) {
        super(expandedButtonView);
        this.expandedButtonView = expandedButtonView;
    }
}
