package g7;

/** ExoPlayer's DrmSession under its obfuscated name (a decompiled library piece). */
public interface l_2 {
}
