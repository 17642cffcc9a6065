package g7;

import android.os.Looper;

/**
 * ExoPlayer's DrmSessionManager under its obfuscated name (a decompiled library piece): a is prepare, h
 * acquireSession, l preacquireSession, j the crypto type of a format.
 */
public interface r_2 {
    void a();

    void release();

    l_2 h(Looper looper, o_2 eventDispatcher, a7.g0_2 format);

    q_2 l(Looper looper, o_2 eventDispatcher, a7.g0_2 format);

    Class<?> j(a7.g0_2 format);
}
