/*
 * Value object for a theme download in progress, holding a theme id and a float progress;
 * equality, hashing and text are all built from both.
 */
package app.theme2;

public final class DownloadingState extends ThemeState {
    public final String themeId;
    public final float progress;

    public DownloadingState(String str, float f) {
        wi.q_2.q(str, "id");
        this.themeId = str;
        this.progress = f;
    }

    @Override // app.theme2.ThemeState
    public final String getId() {
        return this.themeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingState)) {
            return false;
        }
        DownloadingState other = (DownloadingState) obj;
        if (!wi.q_2.d(this.themeId, other.themeId)) {
            return false;
        }
        // Float.compare is used instead of == so that NaN equals itself and 0.0 and -0.0 stay
        // distinct. This matches the floatToIntBits term in hashCode.
        return Float.compare(this.progress, other.progress) == 0;
    }

    @Override
    public final int hashCode() {
        return (this.themeId.hashCode() * 31) + Float.floatToIntBits(this.progress);
    }

    @Override
    public final String toString() {
        return "Downloading(id=" + this.themeId + ", progress=" + this.progress + ")";
    }
}
