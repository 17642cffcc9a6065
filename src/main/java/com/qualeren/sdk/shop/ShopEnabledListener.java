/*
 * Listens for preference changes and keeps the shop's enabled live data in step with the
 * shop_enabled setting.
 */
package com.qualeren.sdk.shop;

import com.qualeren.sdk.internal.framework.data.PreferenceChangeCallback;

import util.Intrinsics;

public final class ShopEnabledListener implements PreferenceChangeCallback {
    public final MochaShopSdk sdk;

    public ShopEnabledListener(MochaShopSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void onChanged(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Other keys are ignored. Only a change to shop_enabled pushes the value shopEnabled()
        // computes now into the live data.
        if (Intrinsics.areEqual(key, "shop_enabled")) {
            MochaShopSdk sdk = this.sdk;
            sdk._shopEnabledLiveData.setValue(sdk.shopEnabled());
        }
    }
}
