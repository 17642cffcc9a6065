/*
 * Common contract that lets callers use the Twitch and YouTube players through one set of methods
 * and one view.
 */
package video.player;

import android.view.View;

import app.mivilor.ItemView;

public interface VideoPlayer {
    void setAutoPlay(boolean z);
    void loadVideo(ItemView itemView);
    View getView();
    void stop();
}
