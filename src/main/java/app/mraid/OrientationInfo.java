package app.mraid;

/** The MRAID current app orientation: "portrait" or "landscape". */
public final class OrientationInfo {
    public final String orientation;

    public OrientationInfo(String orientation) {
        this.orientation = orientation;
    }
}
