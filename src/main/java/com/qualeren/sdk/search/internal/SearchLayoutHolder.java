/*
 * Gathers the search layout's views with an EditorAccess and reads two address-bar heights, in
 * whole pixels, from resources once at construction; values is the one field that can be replaced
 * afterwards.
 */
package com.qualeren.sdk.search.internal;

import android.view.View;
import android.widget.FrameLayout;

import com.redraw.keyboard.theme.newkeyboard2018.R;
import kotlin.jvm.internal.Intrinsics;
import app.core.model.EditorAccess;

/**
 * Holds the search widget's root and container views and the browser address bar heights.
 */
public final class SearchLayoutHolder {
    public final View root;
    public final EditorAccess provider;
    public final View container;
    public final int samsungAddressBarHeight;
    public final int defaultAddressBarHeight;

    /**
     * Starts as all zeros; HeightValues is immutable, so an update replaces this whole reference.
     */
    public HeightValues values = new HeightValues(0, 0, 0);

    public SearchLayoutHolder(View root, EditorAccess provider, FrameLayout container) {
        // Only root is null-checked, because the height lookups below dereference its context;
        // provider and container are stored as given.
        Intrinsics.checkNotNullParameter(root, "root");
        this.root = root;
        this.provider = provider;
        this.container = container;

        samsungAddressBarHeight = root.getContext().getResources()
                .getDimensionPixelSize(R.dimen.mocha_search_widget_browser_address_bar_height_samsung);
        defaultAddressBarHeight = root.getContext().getResources()
                .getDimensionPixelSize(R.dimen.mocha_search_widget_browser_address_bar_height_default);
    }
}
