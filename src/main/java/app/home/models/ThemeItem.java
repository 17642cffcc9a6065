/*
 * HomeItem pairing a theme id with an optional preview image URL; equality needs both fields to
 * pass q_2.d and the hash mixes them.
 */
package app.home.models;

import text.HashHelper;
import wi.q_2;

public final class ThemeItem extends HomeItem {
    public final String imageUrl;
    public final String themeId;

    /**
     * Only themeId goes through q_2.q; imageUrl is stored as given and hashCode treats null as 0.
     */
    public ThemeItem(String imageUrl, String themeId) {
        q_2.q(themeId, "themeId");
        this.imageUrl = imageUrl;
        this.themeId = themeId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeItem)) {
            return false;
        }
        ThemeItem themeItem = (ThemeItem) obj;
        return q_2.d(this.imageUrl, themeItem.imageUrl) && q_2.d(this.themeId, themeItem.themeId);
    }

    public final int hashCode() {
        String str = this.imageUrl;
        return this.themeId.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    /**
     * Labels the output Themes, so logs show that word rather than ThemeItem.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Themes(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", themeId=");
        return HashHelper.appendAndBuild(sb, this.themeId, ")");
    }
}
