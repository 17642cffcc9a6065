/* Stand-in for Google Mobile Ads' NativeAdOptions (not served here): holds the AdChoices placement of a native request. */
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    final int adChoicesPlacement;

    NativeAdOptions(int adChoicesPlacement) {
        this.adChoicesPlacement = adChoicesPlacement;
    }

    public static final class Builder {
        private int adChoicesPlacement = 1;

        public Builder setAdChoicesPlacement(int placement) {
            this.adChoicesPlacement = placement;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(adChoicesPlacement);
        }
    }
}
