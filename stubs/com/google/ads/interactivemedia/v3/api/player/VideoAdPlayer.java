/* Stand-in for the IMA SDK's VideoAdPlayer (not served to run here): the player type and the callback a player tells of loaded media and of its progress. */
package com.google.ads.interactivemedia.v3.api.player;

public interface VideoAdPlayer {
    interface VideoAdPlayerCallback {
        void onLoaded(AdMediaInfo mediaInfo);

        void onAdProgress(AdMediaInfo mediaInfo, VideoProgressUpdate progress);
    }
}
