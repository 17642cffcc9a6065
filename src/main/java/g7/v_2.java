package g7;

/** ExoPlayer's ErrorStateDrmSession under its obfuscated name (a decompiled library piece): a session that failed with its error. */
public final class v_2 implements l_2 {
    public final k_2 error;

    public v_2(k_2 error) {
        this.error = error;
    }
}
