/*
 * VibeItem for a media vibe entry. It keeps a thumbnail url, a width-to-height ratio, the Vibe,
 * its creative format, a list index and a separate preview format, and it derives its description
 * from the vibe's type. Equality and hashing cover all six fields.
 */
package vibes;

import com.qualeren.sdk.Vibe;

import wi.q_2;

public final class MediaView implements VibeItem {
    public final Vibe.Creative format;
    public final int index;
    public final Vibe.Creative previewFormat;
    public final String thumbnailUrl;
    public final Vibe vibe;
    public final float widthHeightRatio;

    public MediaView(String thumbnailUrl, float widthHeightRatio, Vibe vibe, Vibe.Creative format, int index, Vibe.Creative previewFormat) {
        // Only previewFormat is checked here; the other arguments are stored without checks.
        q_2.q(previewFormat, "previewFormat");
        this.thumbnailUrl = thumbnailUrl;
        this.widthHeightRatio = widthHeightRatio;
        this.vibe = vibe;
        this.format = format;
        this.index = index;
        this.previewFormat = previewFormat;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaView)) {
            return false;
        } else {
            MediaView item = (MediaView) other;
            if (!q_2.d(this.thumbnailUrl, item.thumbnailUrl)) {
                return false;
            } else if (Float.compare(this.widthHeightRatio, item.widthHeightRatio) != 0) {
                return false;
            } else if (!q_2.d(this.vibe, item.vibe)) {
                return false;
            } else if (!q_2.d(this.format, item.format)) {
                return false;
            } else if (this.index != item.index) {
                return false;
            } else {
                return q_2.d(this.previewFormat, item.previewFormat);
            }
        }
    }

    public final String getDescription() {
        // Unlike AdView's fixed "gifad", the description follows the vibe type's toString.
        return this.vibe.getType().toString();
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
        String url = this.thumbnailUrl;
        // A null thumbnailUrl contributes 0. floatToIntBits matches the Float.compare rule in
        // equals, so equal ratios hash equally, and each later field is added and then multiplied
        // by 31.
        int hash = (url == null ? 0 : url.hashCode()) * 31;
        hash = (Float.floatToIntBits(this.widthHeightRatio) + hash) * 31;
        hash = (this.vibe.hashCode() + hash) * 31;
        // previewFormat is added last, with no final multiply.
        hash = ((this.format.hashCode() + hash) * 31 + this.index) * 31;
        return this.previewFormat.hashCode() + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MediaView(thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", widthHeightRatio=");
        sb.append(this.widthHeightRatio);
        sb.append(", vibe=");
        sb.append(this.vibe);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", previewFormat=");
        sb.append(this.previewFormat);
        sb.append(")");
        return sb.toString();
    }
}
