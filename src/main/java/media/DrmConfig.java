/*
 * Holds the DRM settings of one media item: the scheme UUID, the licence server and its request
 * headers, session flags, the track types that get forced sessions and a key set id. A
 * MediaEntry.LocalConfiguration carries one of these, or null when the item has none.
 */
package media;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/** ExoPlayer's MediaItem.DrmConfiguration under an invented name: the DRM scheme, licence server and session options of a media item. */
public final class DrmConfig {
    public final UUID scheme;
    public final Uri licenseUri;
    public final Map licenseRequestHeaders;
    public final boolean multiSession;
    public final boolean playClearContentWithoutKey;
    public final boolean forceDefaultLicenseUri;
    public final List forcedSessionTrackTypes;
    public final byte[] keySetId;

    public DrmConfig(UUID scheme, Uri licenseUri, Map licenseRequestHeaders, boolean multiSession, boolean playClearContentWithoutKey,
            boolean forceDefaultLicenseUri, List forcedSessionTrackTypes, byte[] keySetId) {
        // Each argument is stored as given, so the map, list and byte array stay shared with the
        // caller.
        this.scheme = scheme;
        this.licenseUri = licenseUri;
        this.licenseRequestHeaders = licenseRequestHeaders;
        this.multiSession = multiSession;
        this.playClearContentWithoutKey = playClearContentWithoutKey;
        this.forceDefaultLicenseUri = forceDefaultLicenseUri;
        this.forcedSessionTrackTypes = forcedSessionTrackTypes;
        this.keySetId = keySetId;
    }
}
