package drm;

import android.media.MediaDrm;

/** ExoPlayer's FrameworkMediaDrm under an invented name: its default provider opens the platform MediaDrm for the scheme. */
public final class FrameworkDrm {
    public static final MediaDrmProvider DEFAULT_PROVIDER = uuid -> {
        try {
            return new MediaDrm(uuid);
        } catch (Exception e) {
            return null;
        }
    };

    private FrameworkDrm() {
    }
}
