/*
 * Supplies edge offsets for a carousel from a CarouselLayoutManager. Mode 0 selects one set of
 * formulas and every other mode selects another.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import orientation.OrientationBounds;

public final class CarouselBoundsHelper extends OrientationBounds {
    public final int mode;

    public final CarouselLayoutManager layoutManager;

    public CarouselBoundsHelper(int orientation, CarouselLayoutManager carouselLayoutManager, int mode) {
        super(orientation);
        this.mode = mode;
        this.layoutManager = carouselLayoutManager;
    }

    public final int getStartBound() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.o;
            default:
                return this.layoutManager.o - this.layoutManager.F();
        }
    }

    public final int getStartPadding() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.G();
            default:
                return 0;
        }
    }

    public final int getEndBound() {
        switch (this.mode) {
            case 0:
                return this.layoutManager.n - this.layoutManager.H();
            default:
                return this.layoutManager.n;
        }
    }

    public final int getEdgeStart() {
        switch (this.mode) {
            case 0:
                // In mode 0, getEndPadding is always 0, so this branch returns 0.
                return getEndPadding();
            default:
                // getStartPadding is 0 outside mode 0, so this yields layoutManager.n when M0() is
                // true and 0 otherwise.
                return this.layoutManager.M0() ? getEndBound() : getStartPadding();
        }
    }

    public final int getEndPadding() {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.I();
        }
    }
}
