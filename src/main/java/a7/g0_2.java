package a7;

/** ExoPlayer's Format under its obfuscated name (a decompiled library piece); p is its DRM init data, null when the media is clear. */
public final class g0_2 {
    public final Object p;

    public g0_2(Object drmInitData) {
        this.p = drmInitData;
    }
}
