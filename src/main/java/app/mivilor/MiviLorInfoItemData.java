/*
 * Value that pairs a caller-chosen string resource for the title with a fixed description resource
 * for an info item. Every instance gets the same description id, so although both fields take part
 * in equality and hashing, only titleResource can tell two instances apart.
 */
package app.mivilor;

import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class MiviLorInfoItemData {
    public final int titleResource;
    /**
     * Set by the field initialiser rather than the constructor, so no caller can pick a different
     * description.
     */
    public final int descriptionResource = R.string.mocha_social_hub_info_item_description;

    public MiviLorInfoItemData(int titleResource) {
        this.titleResource = titleResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MiviLorInfoItemData)) {
            return false;
        }
        MiviLorInfoItemData miviLorInfoItemData = (MiviLorInfoItemData) obj;
        return this.titleResource == miviLorInfoItemData.titleResource && this.descriptionResource == miviLorInfoItemData.descriptionResource;
    }

    @Override
    public final int hashCode() {
        // For example, title id 7 gives 7*31 plus the description id.
        return (this.titleResource * 31) + this.descriptionResource;
    }

    @Override
    public final String toString() {
        return "MiviLorInfoItemData(titleResource=" + this.titleResource + ", descriptionResource=" + this.descriptionResource + ")";
    }
}
