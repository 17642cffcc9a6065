package rg;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * The YouTube player library's LegacyYouTubePlayerView as the merged code reads it (a decompiled library piece; the
 * library keeps it internal): youTubePlayer is its web view player, whose b is the init listener.
 */
public class LegacyYouTubePlayerView extends FrameLayout {
    public final Player youTubePlayer;

    public LegacyYouTubePlayerView(Context context) {
        super(context);
        youTubePlayer = new Player(context);
        addView(youTubePlayer);
    }

    public static class Player extends WebView {
        public Object b;

        public Player(Context context) {
            super(context);
        }
    }
}
