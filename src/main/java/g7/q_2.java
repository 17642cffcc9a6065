package g7;

/** ExoPlayer's DrmSessionManager.DrmSessionReference under its obfuscated name (a decompiled library piece); i0 is EMPTY, which holds nothing. */
public interface q_2 {
    q_2 i0 = () -> {
    };

    void release();
}
