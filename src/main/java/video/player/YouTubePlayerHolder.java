/*
 * Wraps a lazily built YouTubePlayerView behind VideoPlayer. loadVideo stores the item and asks
 * the view for its player; once the player is ready, it loads the item's video and applies the
 * autoPlay flag. setAutoPlay reapplies that flag at any time. stop pauses and clears the item, so
 * a readiness callback arriving afterwards does nothing.
 */
package video.player;

import android.content.Context;
import android.view.View;

import app.dispatch2.SwitchLambda;

import app.mivilor.ItemView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import jj.Lazy;

import util.Intrinsics;

import functions.Callback1;

public final class YouTubePlayerHolder implements VideoPlayer {
    public final Context context;
    /**
     * Null until the first readiness callback sets it; play and pause requests made before then
     * are skipped.
     */
    public YouTubePlayer youTubePlayer;
    public boolean autoPlay = true;
    public ItemView currentVideo;

    public Callback1 externalLinkCallback;

    public final Lazy playerView$delegate;

    public YouTubePlayerHolder(Context context) {
        Intrinsics.q(context, "context");
        this.context = context;
        this.playerView$delegate = new Lazy(new SwitchLambda(this, 27));
    }

    @Override
    public final void setAutoPlay(boolean value) {
        this.autoPlay = value;
        applyPlayback();
    }

    @Override
    public final void loadVideo(ItemView video) {
        Intrinsics.q(video, "video");
        this.currentVideo = video;

        YouTubePlayerView playerView = (YouTubePlayerView) this.playerView$delegate.getValue();

        // runs now when the player is ready, else once it is available
        playerView.getYouTubePlayerWhenReady(youTubePlayer -> {
            Intrinsics.q(youTubePlayer, "youTubePlayer");
            // Reads currentVideo when the player is ready, not when loadVideo ran, so a later
            // loadVideo's item is the one used, and a stop() in between turns this callback into a
            // no-op.
            ItemView current = this.currentVideo;
            if (current != null) {
                String videoId = current.youtubeVideoId;
                if (videoId != null) {
                    // Starts at 0 seconds; an item without a video id still stores the player and
                    // applies playback.
                    youTubePlayer.loadVideo(videoId, 0.0F);
                }
                this.youTubePlayer = youTubePlayer;
                applyPlayback();
            }
        });
    }

    @Override
    public final View getView() {
        return (YouTubePlayerView) this.playerView$delegate.getValue();
    }

    /**
     * autoPlay true plays and false pauses; with no player yet, neither branch does anything.
     */
    public final void applyPlayback() {
        if (this.autoPlay) {
            YouTubePlayer provider = this.youTubePlayer;
            if (provider != null) {
                provider.play();
            }
        } else {
            YouTubePlayer provider = this.youTubePlayer;
            if (provider != null) {
                provider.pause();
            }
        }
    }

    @Override
    public final void stop() {
        YouTubePlayer playerProvider = this.youTubePlayer;
        if (playerProvider != null) {
            playerProvider.pause();
        }
        // Clearing the item makes any pending readiness callback a no-op; youTubePlayer is kept,
        // so a later setAutoPlay(true) plays it again.
        this.currentVideo = null;
    }
}
