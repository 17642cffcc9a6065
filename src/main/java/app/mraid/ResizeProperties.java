/*
 * Resize settings produced by decoding: width, height, two offsets and an offscreen flag. The seen
 * mask requires all five, and width and height must each be at least 50.
 */
package app.mraid;

public final class ResizeProperties {
    public static final ResizePropertiesCompanion Companion;
    public final int width;
    public final int height;
    public final int offsetX;
    public final int offsetY;
    public final boolean allowOffscreen;

    static {
        ResizePropertiesCompanion resizePropertiesCompanion = new ResizePropertiesCompanion();
        Companion = resizePropertiesCompanion;
    }

    public ResizeProperties(int seen, int width, int height, int offsetX, int offsetY, boolean allowOffscreen) {
        if (31 != (seen & 0x1f)) {
            com.bumptech.glide.d_2.E0(seen, 31, ViewsHandlerImpl.descriptor);
            throw null;
        }
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.allowOffscreen = allowOffscreen;
        // Fields are assigned before these checks, but a failing check throws, so no instance is
        // returned. For example, width 49 throws IllegalArgumentException.
        if (!(width >= 50)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!(height >= 50)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }
}
