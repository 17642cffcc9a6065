/*
 * VibeItem for an ad. It pairs a GifAd with its Vibe, creative format and native custom-format ad,
 * reports the description "gifad" and always has index -1.
 */
package vibes;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.qualeren.sdk.Vibe;

import wi.q_2;

public final class AdView implements VibeItem {
    public final GifAd data;
    public final Vibe.Creative format;
    public final int index;
    public final NativeCustomFormatAd nativeAd;
    public final Vibe vibe;

    public AdView(GifAd data, Vibe vibe, Vibe.Creative format, NativeCustomFormatAd nativeAd) {
        super();
        this.data = data;
        this.vibe = vibe;
        this.format = format;
        // The index is fixed at -1 rather than taken as a parameter, so getIndex returns -1 for
        // every AdView.
        this.index = -1;
        this.nativeAd = nativeAd;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdView)) {
            return false;
        } else {
            // Compares data, vibe, format and index in that order; nativeAd takes no part in
            // equals, hashCode or toString.
            AdView item = (AdView) other;
            if (!q_2.d(this.data, item.data)) {
                return false;
            } else if (!q_2.d(this.vibe, item.vibe)) {
                return false;
            } else if (!q_2.d(this.format, item.format)) {
                return false;
            } else {
                return this.index == item.index;
            }
        }
    }

    public final String getDescription() {
        return "gifad";
    }

    public final Vibe.Creative getFormat() {
        return this.format;
    }

    public final int getIndex() {
        return this.index;
    }

    public final Vibe getVibe() {
        return this.vibe;
    }

    public final int hashCode() {
        // Uses the same fields as equals, folded with 31: ((data*31 + vibe)*31 + format)*31 +
        // index, where index always adds -1.
        return ((((this.vibe.hashCode() + (this.data.hashCode() * 31)) * 31) + this.format.hashCode()) * 31) + this.index;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdView(data=");
        sb.append(this.data);
        sb.append(", vibe=");
        sb.append(this.vibe);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(")");
        return sb.toString();
    }
}
