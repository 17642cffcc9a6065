package media;

import java.util.UUID;

/** ExoPlayer's C under an invented name: the Widevine scheme's UUID. */
public final class MediaConstants {
    public static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    private MediaConstants() {
    }
}
