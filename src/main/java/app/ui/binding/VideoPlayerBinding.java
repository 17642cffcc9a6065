/*
 * Abstract binding for a video player panel, exposing its background, close, expand and link
 * icons, title text and video container as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.k_2;

public abstract class VideoPlayerBinding extends k_2 {
    public static final int dirtyFlags = 0;
    public final ImageView background;
    public final ImageView close;
    public final ImageView expand;
    public final TextView title;
    public final FrameLayout videoContainer;
    public final ImageView videoLink;

    /**
     * The superclass gets 0, the view and obj; the six child views are then stored once.
     */
    public VideoPlayerBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, FrameLayout frameLayout, ImageView imageView4) {
        super(0, view, obj);
        this.background = imageView;
        this.close = imageView2;
        this.expand = imageView3;
        this.title = textView;
        this.videoContainer = frameLayout;
        this.videoLink = imageView4;
    }
}
