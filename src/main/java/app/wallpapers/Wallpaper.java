/*
 * Immutable value for one wallpaper entry that is compared and hashed on id, thumbnail and url
 * together, so two entries are unequal if any of the three differs.
 */
package app.wallpapers;

import wi.q_2;

public final class Wallpaper {

    /**
     * hashCode dereferences id, so a null id would throw NullPointerException there.
     */
    public final String id;
    public final String thumbnail;
    public final String url;

    public Wallpaper(String id, String thumbnail, String url) {
        q_2.q(id, "id");
        this.id = id;
        this.thumbnail = thumbnail;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Wallpaper)) {
            return false;
        }

        Wallpaper otherWallpaper = (Wallpaper) other;

        if (!q_2.d(this.id, otherWallpaper.id)) {
            return false;
        }
        // Null thumbnail or url values still compare here, and hashCode treats them as 0.
        if (!q_2.d(this.thumbnail, otherWallpaper.thumbnail)) {
            return false;
        }
        return q_2.d(this.url, otherWallpaper.url);
    }

    @Override
    public final int hashCode() {
        // Null thumbnail or url hashes as 0, so a Wallpaper without them can still be a hash key.
        int result = this.id.hashCode();
        // For id "a" (hash 97) with both other fields null, this gives 97*31 = 3007, and the
        // return gives 3007*31 = 93217.
        result = (result * 31) + (this.thumbnail == null ? 0 : this.thumbnail.hashCode());
        return (result * 31) + (this.url == null ? 0 : this.url.hashCode());
    }

    @Override
    public final String toString() {
        // Output reads like Wallpaper(id=7, thumbnail=null, url=null), with null fields printed as
        // the word null.
        StringBuilder builder = new StringBuilder("Wallpaper(id=");
        builder.append(this.id);
        builder.append(", thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(")");
        return builder.toString();
    }
}
