/*
 * Decides whether a tap on a group header in the language list is consumed. While the holder's
 * storage has no locale the tap is always consumed; otherwise the holder's groupClickHandler
 * result decides. A null result from that handler throws NullPointerException when it is unboxed.
 */
package app.tooltip;

import android.view.View;
import android.widget.ExpandableListView;

import util.Intrinsics;

public final class GroupClickGuard implements ExpandableListView.OnGroupClickListener {
    public final ExpandableListViewHolder holder;

    public GroupClickGuard(ExpandableListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        ExpandableListViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // Returning true consumes the click, so the group keeps its state.
        return holder.storage.getLocale() == null
                || (Boolean) holder.groupClickHandler.invoke();
    }
}
