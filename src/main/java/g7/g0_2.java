package g7;

/** ExoPlayer's UnsupportedDrmException under its obfuscated name (a decompiled library piece): the device has no DRM scheme for the media. */
public final class g0_2 extends Exception {
    public g0_2() {
        super("Unsupported DRM scheme");
    }
}
