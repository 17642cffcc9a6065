/* Stand-in for Google Mobile Ads' MediaView (not served here): a plain frame that holds the media content it is given, shown as a solid pink placeholder (the colour of the stand-in's sponsored creatives); like the real one it takes the touches on the media. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
        setClickable(true);
    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
        setBackgroundColor(mediaContent != null ? 0xFFE91E63 : 0);
    }
}
