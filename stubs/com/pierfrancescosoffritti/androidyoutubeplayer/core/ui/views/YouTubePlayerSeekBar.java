package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for android-youtube-player's YouTubePlayerSeekBar (in the library's 10.x core, not served here; 12.x
 * has no such view): a row whose g is the current-time label.
 */
public class YouTubePlayerSeekBar extends LinearLayout {
    public final TextView g;

    public YouTubePlayerSeekBar(Context context) {
        this(context, null);
    }

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        g = new TextView(context);
        addView(g);
    }
}
