package video.player;

import android.view.View;

import app.mivilor.ItemView;

/**
 * Common contract for the embedded video players; getView returns the view to place in the layout.
 */
public interface VideoPlayer {
    void setAutoPlay(boolean z);
    void loadVideo(ItemView itemView);
    View getView();
    void stop();

    /** Stops playback; both players stop the same way whether or not the player is released after. */
    default void stop(boolean release) {
        stop();
    }

    /** Whether the player sits in the list's overlay or full screen; both players lay out alike. */
    default void setInline(boolean inline) {
    }
}
