/*
 * Immutable value holding two ad-display flags, with equals, hashCode and toString all defined
 * over both.
 */
package com.qualeren.sdk.search.internal.state;

public final class AdsState {
    public final boolean showAdmobAds;
    public final boolean showNimbusAds;

    /**
     * The first argument fills the flag that equals, hashCode and toString handle first, which is
     * the field declared second.
     */
    public AdsState(boolean z, boolean z2) {
        this.showNimbusAds = z;
        this.showAdmobAds = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsState)) {
            return false;
        }
        AdsState adsState = (AdsState) obj;
        if (this.showNimbusAds == adsState.showNimbusAds) {
            return this.showAdmobAds == adsState.showAdmobAds;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        boolean z = this.showNimbusAds;
        int i2 = z ? 1 : 0;
        // The first flag weighs 31 and the second 1. Both true gives 1*31+1 = 32; only the second
        // true gives 1; both false gives 0.
        int i3 = i2 * 31;
        boolean z2 = this.showAdmobAds;
        return i3 + (z2 ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "AdsState(showNimbusAds=" + this.showNimbusAds + ", showAdmobAds=" + this.showAdmobAds + ")";
    }
}
