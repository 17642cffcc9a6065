/*
 * Supplies the rows of the recent-searches list. h inflates a row layout, looks up its three child
 * views and tints the label, remove icon and leading icon from the theme's text color. g then
 * fills a row with its query string and attaches two click listeners. Those listeners reach the
 * public onSearchClick and onRemoveClick callbacks, which the presenter assigns after construction
 * and which may stay null. getItem2 exposes the same items through the ItemProvider interface.
 */
package com.qualeren.sdk.search.internal.recents;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.w1_2;

import colorfilter.BlendFilterCompat;

import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.search.internal.ItemProvider;
import com.qualeren.sdk.search.internal.theme.SearchThemeStyles;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import diff.DiffCallback;

import functions.Callback1;

import holders.ProviderHolder;

import androidx.viewbinding.ViewBindings;

import util.Intrinsics;

public final class RecentSearchesAdapter extends n0_2 implements ItemProvider {
    /**
     * Null until assigned. RecentSearchClickListener reads it on each click and skips the call
     * while it is null.
     */
    public Callback1 onRemoveClick;
    public Callback1 onSearchClick;
    public final SearchThemeStyles styles;

    /**
     * super must run first, so the DiffCallback is handed over before the styles check. A null
     * styles still throws, but only after the superclass is built.
     */
    public RecentSearchesAdapter(SearchThemeStyles styles) {
        super(new DiffCallback(6));
        Intrinsics.checkNotNullParameter(styles, "styles");
        this.styles = styles;
    }

    @Override // com.qualeren.sdk.search.internal.ItemProvider
    public final Object getItem2(int position) {
        // The checkNotNullExpressionValue call guards the interface result against a null item.
        Object item = p(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        return item;
    }

    @Override // androidx.recyclerview.widget.n0_2
    public final void g(w1_2 holder, int i) {
        RecentSearchViewHolder viewHolder = (RecentSearchViewHolder) holder;
        // Items are cast to String, so the list must hold only strings. The same text goes to the
        // label and to both listeners.
        String text = (String) p(i);
        ProviderHolder binding = viewHolder.binding;
        ((TextView) binding.label).setText(text);
        ((LinearLayout) binding.root).setOnClickListener(new RecentSearchClickListener(this, text, 0));
        ((ImageView) binding.remove).setOnClickListener(new RecentSearchClickListener(this, text, 1));
    }

    @Override // androidx.recyclerview.widget.n0_2
    public final w1_2 h(RecyclerView parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false so the parent only supplies layout params; the RecyclerView adds
        // the row itself.
        View inflate = from.inflate(R.layout.mocha_recent_search_list_item, parent, false);
        // i2 always holds the id currently being looked up, so if a lookup returns null the
        // exception below names that exact view.
        int i2 = com.appsflyer.R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.appsflyer.R.id.icon);
        if (imageView != null) {
            i2 = R.id.label;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.label);
            if (textView != null) {
                i2 = R.id.remove;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.remove);
                if (imageView2 != null) {
                    ProviderHolder providerHolder = new ProviderHolder((LinearLayout) inflate, imageView, textView, imageView2);
                    TextView label = (TextView) providerHolder.label;
                    SearchThemeStyles searchThemeStyles = this.styles;
                    label.setTextColor(searchThemeStyles.getTextColor());
                    ImageView remove = (ImageView) providerHolder.remove;
                    Intrinsics.checkNotNullExpressionValue(remove, "remove");
                    int n2 = SdkUtilsKt.withAlpha(searchThemeStyles.getTextColor(), 60);
                    // On API 29 and above the tint goes through a BlendMode color filter; older
                    // versions use the PorterDuff overload with the same SRC_IN mode. The color is
                    // the theme text color passed through withAlpha with 60.
                    if (Build.VERSION.SDK_INT >= 29) {
                        BlendFilterCompat.ensureAvailable();
                        remove.setColorFilter(BlendFilterCompat.create(n2, BlendMode.SRC_IN));
                    } else {
                        remove.setColorFilter(n2, PorterDuff.Mode.SRC_IN);
                    }
                    ImageView icon = (ImageView) providerHolder.icon;
                    Intrinsics.checkNotNullExpressionValue(icon, "icon");
                    // Computed again the same way, so the leading icon gets the same tint as the
                    // remove icon.
                    int n3 = SdkUtilsKt.withAlpha(searchThemeStyles.getTextColor(), 60);
                    if (Build.VERSION.SDK_INT >= 29) {
                        BlendFilterCompat.ensureAvailable();
                        icon.setColorFilter(BlendFilterCompat.create(n3, BlendMode.SRC_IN));
                    } else {
                        icon.setColorFilter(n3, PorterDuff.Mode.SRC_IN);
                    }
                    return new RecentSearchViewHolder(providerHolder);
                }
            }
        }
        // Reached only when one of the three lookups failed; getResourceName turns the stored id
        // into a readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
