/* Stand-in for the Nimbus ad SDK's IMA video player (not served here; the code names it app.ads.player.VideoPlayer): the surface an ad's video would show on, the player pool it uses and the IMA callbacks; it decodes and plays nothing. */
package app.ads.player;

import android.view.TextureView;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoPlayer implements VideoAdPlayer {
    /** The ad's id, as the renderer names the player. */
    public final String id;
    public final TextureView view;
    public final AdLifecycleHook lifecycleHook;
    public final List<VideoAdPlayerCallback> callbacks = new CopyOnWriteArrayList<>();
    /** Set while the media is being cached ahead of playback. */
    public boolean preloading;
    public AdMediaInfo mediaInfo;

    public VideoPlayer(String id, TextureView view, AdLifecycleHook lifecycleHook) {
        this.id = id;
        this.view = view;
        this.lifecycleHook = lifecycleHook;
    }

    public AdMediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public AdMediaInfo adMediaInfo() {
        return mediaInfo;
    }

    /** Nothing plays here, so the time is never ready. */
    public VideoProgressUpdate getAdProgress() {
        return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
    }
}
