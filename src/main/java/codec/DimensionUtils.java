package codec;

import android.media.MediaCodecInfo;

/** ExoPlayer's MediaCodecListCompat under an invented name: the device's codecs and the features they support. */
public interface DimensionUtils {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isSecurePlaybackSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isTunnelingRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    /** Whether secure decoders are listed apart from the others. */
    boolean isEnabled();
}
