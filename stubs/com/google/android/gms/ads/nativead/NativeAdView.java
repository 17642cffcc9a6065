/* Stand-in for Google Mobile Ads' NativeAdView (not served here): a plain frame around a native ad's views; destroy has nothing to release. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
