/* Stand-in for Google Mobile Ads' MobileAds (the ads SDK needs Play services and Google's ad servers, which are not had here): initialize only marks the SDK started. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    static volatile boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
