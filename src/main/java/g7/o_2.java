package g7;

/** ExoPlayer's DrmSessionEventListener.EventDispatcher under its obfuscated name (a decompiled library piece). */
public final class o_2 {
}
