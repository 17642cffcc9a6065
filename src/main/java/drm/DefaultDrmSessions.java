/*
 * Gathers the settings of a DRM session manager: the scheme UUID, the provider that opens the
 * platform DRM for it, a licence callback, and the options for key requests, multiple sessions,
 * clear content, load errors and keepalive. Only the constructor sets the final fields; sessions
 * starts empty and is not filled here.
 */
package drm;

import com.bumptech.glide.k_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import upstream.LoadErrorPolicy;

/** ExoPlayer's DefaultDrmSessionManager under an invented name: the scheme, licence callback and session options; mode and offline key set only while no session exists. */
public final class DefaultDrmSessions implements DrmSessions {
    public final UUID uuid;
    public final MediaDrmProvider mediaDrmProvider;
    public final k_2 callback;
    public final HashMap keyRequestParameters;
    public final boolean multiSession;
    /**
     * Kept as passed, not copied, so later changes to the caller's array show through.
     */
    public final int[] useDrmSessionsForClearContentTrackTypes;
    public final boolean playClearSamplesWithoutKeys;
    public final LoadErrorPolicy loadErrorHandlingPolicy;
    public final long sessionKeepaliveMs;
    public final List sessions = new ArrayList();
    /**
     * Not final and not set by the constructor, so they start as 0 and null until something
     * assigns them.
     */
    public int mode;
    public byte[] offlineLicenseKeySetId;

    public DefaultDrmSessions(UUID uuid, MediaDrmProvider mediaDrmProvider, k_2 callback, HashMap keyRequestParameters, boolean multiSession,
            int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys, LoadErrorPolicy loadErrorHandlingPolicy,
            long sessionKeepaliveMs) {
        this.uuid = uuid;
        this.mediaDrmProvider = mediaDrmProvider;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.useDrmSessionsForClearContentTrackTypes = useDrmSessionsForClearContentTrackTypes;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }
}
