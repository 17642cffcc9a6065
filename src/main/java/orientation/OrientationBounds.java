package orientation;

/** Material's CarouselOrientationHelper under an invented name: the carousel's bounds along its orientation. */
public abstract class OrientationBounds {
    public final int orientation;

    public OrientationBounds(int orientation) {
        this.orientation = orientation;
    }
}
