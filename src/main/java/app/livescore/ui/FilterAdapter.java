/*
 * Shows one row per MatchFilter in the list it was given and marks the row at selectedPosition as
 * chosen. h inflates row_filter and wraps it in a FilterViewHolder that carries the adapter's
 * AbcBarStyles, and b reports the list size. g sets the row's label from the filter's ordinal and
 * styles the row as selected or not. It then attaches a PositionClickListener built from the
 * adapter, the position and the filter.
 */
package app.livescore.ui;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w0;
import androidx.recyclerview.widget.w1_2;

import com.calsara.keyboard.features.mainApp.themes.themes.PositionClickListener;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import app.emoji.suggestions.BoundReferenceFunction;

import java.util.List;

import wi.q_2;

import app.livescore2.FilterItemBinding;

import abcbar.AbcBarStyles;

import app.livescore.MatchFilter;

import app.theme2.ThemeRepository;

public final class FilterAdapter extends w0 {
    public final AbcBarStyles barStyles;
    public final vj.b_2 listener;
    public final List filters;
    /**
     * Starts at 0, so the first filter is drawn as selected before any click; this class never
     * writes it again.
     */
    public int selectedPosition = 0;

    public FilterAdapter(AbcBarStyles abcBarStyles, List list, BoundReferenceFunction boundReferenceFunction) {
        q_2.q(abcBarStyles, "abcBarStyles");
        this.listener = boundReferenceFunction;
        this.filters = list;
        this.barStyles = abcBarStyles;
    }

    @Override // androidx.recyclerview.widget.w0
    public final int b() {
        return this.filters.size();
    }

    @Override // androidx.recyclerview.widget.w0
    public final void g(w1_2 w1_2Var, int i) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) w1_2Var;
        MatchFilter matchFilter = (MatchFilter) this.filters.get(i);
        int i2 = this.selectedPosition;
        q_2.q(matchFilter, "filter");
        // Ordinal 0 gets the upcoming-matches text and 1 the past-matches text; any other ordinal
        // leaves whatever text the recycled row last had.
        int iOrdinal = matchFilter.ordinal();
        FilterItemBinding filterItemBinding = filterViewHolder.binding;
        if (iOrdinal == 0) {
            filterItemBinding.filterName.setText(R.string.mocha_livescore_upcoming_matches);
        } else if (iOrdinal == 1) {
            filterItemBinding.filterName.setText(R.string.mocha_livescore_past_matches);
        }
        // Selection is tested against the holder's absolute adapter position, not against i, using
        // the selectedPosition value read at the start of g.
        int iM = filterViewHolder.getAbsoluteAdapterPosition();
        // The holder's barStyles is the adapter's own AbcBarStyles, passed in by h.
        AbcBarStyles abcBarStyles = filterViewHolder.barStyles;
        if (i2 == iM) {
            filterItemBinding.e.setBackground(abcBarStyles.getSelectedBackground());
            int theme2 = ((ThemeRepository) abcBarStyles.repo).getSelectedThemeSettings().getMainColorForegroundColor();
            TextView textView = filterItemBinding.filterName;
            textView.setTextColor(theme2);
            // Style 1 is Typeface.BOLD and the 0 below is Typeface.NORMAL, so only the selected
            // row's label is bold; the selected text colour is read from the current theme's main
            // foreground colour on each bind.
            textView.setTypeface(null, 1);
        } else {
            // Both branches set the background, colour and typeface, so a recycled row never keeps
            // the selected look.
            filterItemBinding.e.setBackground(null);
            int textColor = abcBarStyles.getTextColor();
            TextView textView2 = filterItemBinding.filterName;
            textView2.setTextColor(textColor);
            textView2.setTypeface(null, 0);
        }
        filterViewHolder.a.setOnClickListener(new PositionClickListener(this, i, matchFilter));
    }

    @Override // androidx.recyclerview.widget.w0
    public final w1_2 h(RecyclerView recyclerView, int i) {
        q_2.q(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        int bindingId = FilterItemBinding.NONE;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        FilterItemBinding filterItemBindingG = (FilterItemBinding) k_2.g(inflater, R.layout.row_filter, recyclerView, false, null);
        q_2.p(filterItemBindingG, "inflate(...)");
        return new FilterViewHolder(filterItemBindingG, this.barStyles);
    }
}
