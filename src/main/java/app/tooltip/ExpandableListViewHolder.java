/*
 * Binds a RecyclerView row that holds an ExpandableListView. All setup runs once, in the
 * constructor: it takes the row's views from a RegionBuilder, tints the divider and the group
 * arrows with the ChatStyles colors, installs a LanguageListAdapter and a GroupClickGuard, and
 * chooses whether the first group starts open.
 */
package app.tooltip;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.recompose.ChatStyles;

import com.qualeren.sdk.internal.framework.database.ProviderDispatcher;
import com.qualeren.sdk.internal.framework.database.RegionBuilder;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import kotlin.jvm.functions.Function0;

import storage.LocalStorage;

import util.Intrinsics;

import viewutils.ViewUtils;

public final class ExpandableListViewHolder
        extends RecyclerView.ViewHolder {
    public final Function0 groupClickHandler;
    public final LocalStorage storage;

    /**
     * The RegionBuilder must already hold the inflated views: scope becomes the item root, handler
     * the list and pendingCount an ImageView. A view of the wrong type in any of these fields
     * fails here with a ClassCastException.
     */
    public ExpandableListViewHolder(RegionBuilder regionBuilder, LocalStorage storage, ChatStyles styles, Function0 onRetryClicked, ProviderDispatcher dispatcher) {
        super((LinearLayout) regionBuilder.scope);
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(onRetryClicked, "onRetryClicked");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.groupClickHandler = dispatcher;
        this.storage = storage;
        ExpandableListView listView = (ExpandableListView) regionBuilder.handler;
        Intrinsics.checkNotNull(listView);
        ViewUtils.setDividerColor(listView, styles.getHintColor());
        StateListDrawable drawable = new StateListDrawable();
        int[] emptyState = {android.R.attr.state_empty};
        Context context = listView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int textColor = styles.getTextColor();
        Drawable drawable1 = ViewUtils.getDrawable(context, R.drawable.mocha_jalbedor_group_indicator_down);
        Drawable drawable2 = null;
        if (drawable1 != null) {
            drawable1.setTint(textColor);
        } else {
            drawable1 = null;
        }
        // StateListDrawable uses the first entry whose states all match, so order matters. A group
        // with no children gets the down arrow even while expanded, and the catch-all entry with
        // no states has to be added last, or it would hide the other two.
        drawable.addState(emptyState, drawable1);
        int[] expandedState = {android.R.attr.state_expanded};
        Context context1 = listView.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
        int textColor2 = styles.getTextColor();
        Drawable drawable3 = ViewUtils.getDrawable(context1, R.drawable.mocha_jalbedor_group_indicator_up);
        if (drawable3 != null) {
            drawable3.setTint(textColor2);
            drawable2 = drawable3;
        }
        drawable.addState(expandedState, drawable2);
        // Any other group, such as a collapsed group with children, shows the down arrow.
        drawable.addState(new int[0], drawable1);
        listView.setGroupIndicator(drawable);
        // The adapter gets its own ProviderDispatcher over this list with index 13, apart from the
        // dispatcher stored in groupClickHandler.
        listView.setAdapter(new LanguageListAdapter(regionBuilder, storage, styles, new ProviderDispatcher(listView, 13), onRetryClicked));
        listView.setOnGroupClickListener(new GroupClickGuard(this));
        // ExpandableListView groups start collapsed, and group 0 is opened at bind time only when
        // no locale has been saved.
        if (storage.getLocale() == null) {
            listView.expandGroup(0);
        }
        ((ImageView) regionBuilder.pendingCount).setColorFilter(styles.getHintColor(), PorterDuff.Mode.SRC_IN);
    }
}
