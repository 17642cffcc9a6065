package listeners;

import android.view.View;

import app.mivilor.FilterView;
import app.mivilor.FiltersAdapter;
import app.ui.binding.ImageContainerBinding;

/**
 * Click listener of a filter chip (kind 8, the only kind built): hands the chip's bound FilterView
 * to the adapter's item click listener; a chip with no item bound ignores the tap.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        FilterView item = ((ImageContainerBinding) this.first).item;
        if (item != null) {
            ((FiltersAdapter) this.second).itemClickListener.invoke(item);
        }
    }
}
