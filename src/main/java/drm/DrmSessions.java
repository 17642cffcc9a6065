package drm;

/** ExoPlayer's DrmSessionManager under an invented name; UNSUPPORTED is the manager used where there is no DRM. */
public interface DrmSessions {
    DrmSessions UNSUPPORTED = new DrmSessions() {
    };
}
