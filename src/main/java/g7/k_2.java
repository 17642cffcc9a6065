package g7;

import java.io.IOException;

/** ExoPlayer's DrmSession.DrmSessionException under its obfuscated name (a decompiled library piece), with its error code. */
public final class k_2 extends IOException {
    public final int errorCode;

    public k_2(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
