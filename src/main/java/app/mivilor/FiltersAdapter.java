/*
 * Adapter for a row of filter chips. onCreateViewHolder inflates each row through data binding and
 * styles it once: theme tints plus backgrounds that depend only on the view's selected state.
 * Because of that, bind never restyles; it pushes the FilterView into the binding and swaps the
 * icon chosen by the filter's ordinal. Row clicks go to a SwitchClickListener built with the
 * binding and this adapter.
 */
package app.mivilor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageContainerBinding;
import app.ui.binding.ImageContainerBindingImpl;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import errors.UnsupportedPanelException;
import functions.Callback1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ads.player.SwitchClickListener;
import abcbar.AbcBarStyles;
import app.livescore.util.DisplayMetricsUtils;

public final class FiltersAdapter extends RecyclerView.Adapter {
    /**
     * Supplies the drawable shown behind a row's container while that row is selected.
     */
    public final AbcBarStyles abcBarStyles;
    /**
     * Data binding component passed to inflateInternal, so each row binding is created with it.
     */
    public final SocialFilterBindings bindingComponent;
    public final Context context;
    public final Function1 itemClickListener;
    /**
     * Stored as given, not copied, so getItemCount and binding read the caller's list directly; it
     * must not be null.
     */
    public final List items;
    public final MiviLorStyles styles;

    public FiltersAdapter(Context context, AbcBarStyles abcBarStyles, MiviLorStyles styles, ArrayList items, Callback1 itemClickListener, SocialFilterBindings filtersAdapterBindingComponent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(abcBarStyles, "abcBarStyles");
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(filtersAdapterBindingComponent, "filtersAdapterBindingComponent");
        this.context = context;
        this.abcBarStyles = abcBarStyles;
        this.styles = styles;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.bindingComponent = filtersAdapterBindingComponent;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int iconRes;
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        FilterView item = (FilterView) this.items.get(i);
        // Filter ordinals 0 to 7 each map to one drawable. A higher ordinal throws
        // UnsupportedPanelException before the binding is touched.
        switch (item.filter.ordinal()) {
            case 0:
                iconRes = R.drawable.mocha_social_hub_all;
                break;
            case 1:
                iconRes = R.drawable.mocha_social_hub_youtube;
                break;
            case 2:
                iconRes = R.drawable.mocha_social_hub_twitch;
                break;
            case 3:
                iconRes = R.drawable.mocha_social_hub_twitter;
                break;
            case 4:
                iconRes = R.drawable.mocha_social_hub_facebook;
                break;
            case 5:
                iconRes = R.drawable.mocha_social_hub_instagram;
                break;
            case 6:
                iconRes = R.drawable.mocha_social_hub_rss;
                break;
            case 7:
                iconRes = R.drawable.mocha_social_hub_tiktok;
                break;
            default:
                throw new UnsupportedPanelException(12, 0);
        }
        ImageContainerBinding binding = viewHolder.binding;
        // Binding setter: store the item, mark it dirty and request a rebind
        ImageContainerBindingImpl bindingImpl = (ImageContainerBindingImpl) binding;
        bindingImpl.m(item);
        bindingImpl.item = item;
        // mDirtyFlags is updated under the binding's own lock so that this OR is not lost to a
        // concurrent flag update.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(7);
        bindingImpl.requestRebind();
        // The icon is set directly on the image view rather than through the binding, using the
        // iconRes chosen above.
        binding.image.setImageResource(iconRes);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = DisplayMetricsUtils.getLayoutInflater(this.context);
        // Inflated with attachToParent false, because RecyclerView adds row views to itself.
        ImageContainerBinding bind = (ImageContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mocha_social_hub_filter_item, parent, false, this.bindingComponent);
        bind.getRoot().setOnClickListener(new SwitchClickListener(8, bind, this));
        MiviLorStyles styles = this.styles;
        styles.getClass();
        // The state and color arrays pair by index: colors[0] applies while the view is selected,
        // colors[1] while it is not.
        int[] colors = new int[2];
        int[][] states = {new int[]{android.R.attr.state_selected}, new int[]{-android.R.attr.state_selected}};
        colors[0] = styles.theme().getMainColorForegroundColor();
        colors[1] = styles.theme().getAbcItemsColor();
        ColorStateList colorStateList = new ColorStateList(states, colors);
        ImageView imageView = bind.image;
        // The tint list makes the icon switch color whenever its selected state changes, with no
        // work needed in onBindViewHolder.
        imageView.setImageTintList(colorStateList);
        StateListDrawable stateListDrawable = new StateListDrawable();
        int[] selectedState = {android.R.attr.state_selected};
        int activeColor = styles.theme().getMainElementsColor();
        Context context = styles.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable activeBackground = ContextCompat.getDrawable(context, R.drawable.mocha_social_abc_item_active_background);
        // checkNotNull throws if the drawable resource cannot be loaded.
        Intrinsics.checkNotNull(activeBackground);
        // A theme color of 0 is treated as unset and leaves the drawable's own color; the inactive
        // background follows the same rule.
        if (activeColor != 0) {
            activeBackground.setTint(activeColor);
        }
        // StateListDrawable uses the first entry whose states match, so selected rows get the
        // active background and all others get the card-colored one.
        stateListDrawable.addState(selectedState, activeBackground);
        int[] unselectedState = {-android.R.attr.state_selected};
        int inactiveColor = styles.theme().getKeyboardCardsColor();
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable inactiveBackground = ContextCompat.getDrawable(context, R.drawable.mocha_social_abc_item_background);
        Intrinsics.checkNotNull(inactiveBackground);
        if (inactiveColor != 0) {
            inactiveBackground.setTint(inactiveColor);
        }
        stateListDrawable.addState(unselectedState, inactiveBackground);
        imageView.setBackground(stateListDrawable);
        StateListDrawable stateListDrawable2 = new StateListDrawable();
        // Only a selected entry is added, so an unselected row matches no entry and its container
        // draws no background.
        stateListDrawable2.addState(new int[]{android.R.attr.state_selected}, this.abcBarStyles.createBackground());
        bind.container.setBackground(stateListDrawable2);
        return new FilterViewHolder(bind);
    }
}
