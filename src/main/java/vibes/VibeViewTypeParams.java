/*
 * Immutable set of display settings for a vibe view type: the bottom-right image and its click
 * callback, whether that image shows, and int values for the search hint, span count resource and
 * preview content height. equals, hashCode and toString all cover the six fields.
 */
package vibes;

import android.graphics.drawable.Drawable;

import vj.b_2;
import wi.q_2;

public final class VibeViewTypeParams {
    public final Drawable bottomRightImageDrawable;
    public final b_2 onBottomRightImageClicked;
    public final int previewContentHeight;
    public final int searchHint;
    public final boolean showBottomRightImage;
    public final int spanCountResource;

    public VibeViewTypeParams(Drawable bottomRightImageDrawable, b_2 onBottomRightImageClicked, boolean showBottomRightImage, int searchHint, int spanCountResource, int previewContentHeight) {
        this.bottomRightImageDrawable = bottomRightImageDrawable;
        this.onBottomRightImageClicked = onBottomRightImageClicked;
        this.showBottomRightImage = showBottomRightImage;
        this.searchHint = searchHint;
        this.spanCountResource = spanCountResource;
        this.previewContentHeight = previewContentHeight;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VibeViewTypeParams)) {
            return false;
        } else {
            VibeViewTypeParams params = (VibeViewTypeParams) other;
            // The drawable and callback are compared first with q_2.d, then the boolean and the
            // three ints directly.
            if (!q_2.d(this.bottomRightImageDrawable, params.bottomRightImageDrawable)) {
                return false;
            } else if (!q_2.d(this.onBottomRightImageClicked, params.onBottomRightImageClicked)) {
                return false;
            } else {
                if (this.showBottomRightImage != params.showBottomRightImage) {
                    return false;
                } else if (this.searchHint != params.searchHint) {
                    return false;
                } else if (this.spanCountResource == params.spanCountResource && this.previewContentHeight == params.previewContentHeight) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    public final int hashCode() {
        int showHash;
        int hashCode = this.bottomRightImageDrawable.hashCode();
        b_2 clickCallback = this.onBottomRightImageClicked;
        // The click callback may be null, and then it contributes 0 to the hash.
        int hashCode2 = ((hashCode * 31) + (clickCallback == null ? 0 : clickCallback.hashCode())) * 31;
        boolean show = this.showBottomRightImage;
        // The boolean contributes 1 for true and 0 for false.
        if (show) {
            showHash = 1;
        } else {
            showHash = 0;
        }
        // With hashCode2 = 10, a shown image, hint 2, span 3 and height 4, this gives
        // ((11*31+2)*31+3)*31+4 = 329720.
        return ((((((hashCode2 + showHash) * 31) + this.searchHint) * 31) + this.spanCountResource) * 31) + this.previewContentHeight;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VibeViewTypeParams(bottomRightImageDrawable=");
        sb.append(this.bottomRightImageDrawable);
        sb.append(", onBottomRightImageClicked=");
        sb.append(this.onBottomRightImageClicked);
        sb.append(", showBottomRightImage=");
        sb.append(this.showBottomRightImage);
        sb.append(", searchHint=");
        sb.append(this.searchHint);
        sb.append(", spanCountResource=");
        sb.append(this.spanCountResource);
        sb.append(", previewContentHeight=");
        sb.append(this.previewContentHeight);
        sb.append(")");
        return sb.toString();
    }
}
