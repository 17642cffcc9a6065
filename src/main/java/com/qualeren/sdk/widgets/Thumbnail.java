package com.qualeren.sdk.widgets;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * A thumbnail image of the SDK: its URL, size in pixels and shape, loaded into an image view with Glide.
 */
public final class Thumbnail {

    /** How the thumbnail is cut: as it is, or to a circle. */
    public enum Shape {
        DEFAULT,
        CIRCLE
    }

    public final String url;
    public final int width;
    public final int height;
    public final Shape shape;

    /**
     * The constructor with default arguments that callers use: the fourth and sixth arguments are the slots that
     * defaultsMask (40) leaves at their defaults, and the marker is always null.
     */
    public Thumbnail(String url, int width, int height, int unused3, Shape shape, boolean unused5, int defaultsMask, Object marker) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.shape = shape;
    }

    public void into(ImageView imageView) {
        RequestBuilder<?> request = Glide.with(imageView).load(url);
        if (width > 0 && height > 0) {
            request = (RequestBuilder<?>) request.override(width, height);
        }
        switch (ThumbnailShapeMap.$SwitchMap$com$mocha$sdk$widgets$Thumbnail$Shape[shape.ordinal()]) {
            case 1:
                request = (RequestBuilder<?>) request.circleCrop();
                break;
            default:
                break;
        }
        request.into(imageView);
    }
}
