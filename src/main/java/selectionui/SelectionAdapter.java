package selectionui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import options.OptionItem;

/**
 * A single-choice list: selectedPosition is the chosen row; a row's click (ThemeClickListener kind 1) redraws the
 * rows, moves the selection and reports the row's option to onItemClick.
 */
public abstract class SelectionAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Function1<OptionItem, Unit> onItemClick;
    public int selectedPosition;

    public SelectionAdapter(Function1<OptionItem, Unit> onItemClick, int selectedPosition) {
        this.onItemClick = onItemClick;
        this.selectedPosition = selectedPosition;
    }

    public final void refresh() {
        notifyDataSetChanged();
    }
}
