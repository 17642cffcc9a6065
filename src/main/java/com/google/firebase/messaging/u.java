package com.google.firebase.messaging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * Merged class under an obfuscated name. As the view binding of layout item_switch_view (a
 * settings switch row): a is the root, b the subtitle, c the SwitchCompat and d the title.
 */
public final class u {
    public final Object a;

    public final Object b;

    public final Object c;

    public final Object d;

    public u(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The SDK's shop component: a the preferences, b the product router, d the provider of the shop SDK over them. */
    public u(com.qualeren.sdk.internal.framework.data.AppPreferences preferences,
            com.qualeren.sdk.internal.framework.route.ProductClickHandler productRouter) {
        this(preferences, productRouter, null,
                ii.b_2.b(() -> new com.qualeren.sdk.shop.MochaShopSdk(preferences, productRouter)));
    }

    /**
     * Inflates the switch row without attaching it to parent, as a list row must not be.
     */
    public static u d(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_switch_view, parent, false);
        int id;
        missingId: {
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.switchItem;
            SwitchCompat switchItem = ViewBindings.findChildViewById(rootView, id);
            if (switchItem == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new u((LinearLayout) rootView, subtitle, switchItem, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
