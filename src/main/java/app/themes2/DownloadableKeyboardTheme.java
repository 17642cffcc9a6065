/*
 * A keyboard theme described by an id, a name, a creation time and strings naming an icon, two
 * previews, a url and a checksum. Every string field is required to be non-null at construction.
 * The class has value semantics over all eight fields: equals compares each one, hashCode folds
 * them in the same order, and toString lists them. getId returns the stored id.
 */
package app.themes2;

import text.HashHelper;

import util.Intrinsics;

public final class DownloadableKeyboardTheme extends KeyboardTheme2 {
    public final String themeId;
    public final String icon;
    public final String previewImage;
    public final String borderedPreviewImage;
    public final String url;
    public final String checksum;
    /**
     * Compared as a primitive in equals, and hashed by folding its high 32 bits into its low 32
     * bits.
     */
    public final long createdAt;
    public final String name;

    public DownloadableKeyboardTheme(String id, String icon, String previewImage, String borderedPreviewImage, String url, String checksum, long createdAt, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(previewImage, "previewImage");
        Intrinsics.checkNotNullParameter(borderedPreviewImage, "borderedPreviewImage");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(name, "name");
        this.themeId = id;
        this.icon = icon;
        this.previewImage = previewImage;
        this.borderedPreviewImage = borderedPreviewImage;
        this.url = url;
        this.checksum = checksum;
        this.createdAt = createdAt;
        this.name = name;
    }

    @Override
    public final String getId() {
        return this.themeId;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check skips the field-by-field comparison when an object is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        // The instanceof test rejects null and any other KeyboardTheme2 subclass, so a
        // BundledKeyboardTheme with the same id is never equal to this theme.
        if (!(obj instanceof DownloadableKeyboardTheme)) {
            return false;
        }
        DownloadableKeyboardTheme downloadableKeyboardTheme = (DownloadableKeyboardTheme) obj;
        if (!Intrinsics.areEqual(this.themeId, downloadableKeyboardTheme.themeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, downloadableKeyboardTheme.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewImage, downloadableKeyboardTheme.previewImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borderedPreviewImage, downloadableKeyboardTheme.borderedPreviewImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, downloadableKeyboardTheme.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checksum, downloadableKeyboardTheme.checksum)) {
            return false;
        }
        if (this.createdAt != downloadableKeyboardTheme.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, downloadableKeyboardTheme.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31 before the following fields are combined, giving an
        // order-dependent fold over the same fields that equals compares, so equal themes always
        // hash the same.
        int idHash = this.themeId.hashCode() * 31;
        int iconHash = HashHelper.combine(this.icon, idHash, 31);
        int previewHash = HashHelper.combine(this.previewImage, iconHash, 31);
        int borderedHash = HashHelper.combine(this.borderedPreviewImage, previewHash, 31);
        int urlHash = HashHelper.combine(this.url, borderedHash, 31);
        int checksumHash = HashHelper.combine(this.checksum, urlHash, 31);
        long created = this.createdAt;
        // The long is folded as created ^ (created >>> 32): for createdAt = 4294967301 (2^32 + 5),
        // the xor gives 2^32 + 4, which casts to 4; the name's hash is then added last without
        // multiplying by 31.
        return this.name.hashCode() + ((checksumHash + ((int) (created ^ (created >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        // The output reads DownloadableKeyboardTheme(id=…, …, name=…), with the name and the
        // closing ")" passed to HashHelper.finish to complete the string.
        StringBuilder sb = new StringBuilder("DownloadableKeyboardTheme(id=");
        sb.append(this.themeId);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", previewImage=");
        sb.append(this.previewImage);
        sb.append(", borderedPreviewImage=");
        sb.append(this.borderedPreviewImage);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", checksum=");
        sb.append(this.checksum);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", name=");
        return HashHelper.finish(sb, this.name, ")");
    }
}
