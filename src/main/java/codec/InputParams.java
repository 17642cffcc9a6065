package codec;

import android.media.MediaCodec;

/** The arguments of one queued codec input buffer, pooled by AsyncCodec. */
public final class InputParams {
    public int index;
    public int offset;
    public int size;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public long presentationTimeUs;
    public int flags;
}
