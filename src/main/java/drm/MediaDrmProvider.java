package drm;

import java.util.UUID;

/** ExoPlayer's ExoMediaDrm.Provider under an invented name: gives the platform DRM for a scheme. */
public interface MediaDrmProvider {
    Object acquireExoMediaDrm(UUID uuid);
}
