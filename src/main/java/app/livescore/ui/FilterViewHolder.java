/*
 * Keeps one filter row's binding together with the AbcBarStyles that FilterAdapter reads from it
 * when styling the row as selected or not.
 */
package app.livescore.ui;

import androidx.recyclerview.widget.w1_2;

import wi.q_2;

import app.livescore2.FilterItemBinding;

import abcbar.AbcBarStyles;

public final class FilterViewHolder extends w1_2 {
    public final FilterItemBinding binding;
    public final AbcBarStyles barStyles;

    public FilterViewHolder(FilterItemBinding filterItemBinding, AbcBarStyles abcBarStyles) {
        super(filterItemBinding.e);
        q_2.q(abcBarStyles, "abcBarStyles");
        this.binding = filterItemBinding;
        this.barStyles = abcBarStyles;
    }
}
