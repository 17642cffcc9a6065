package com.qualeren.sdk.widgets;

import android.graphics.Bitmap;

/** Receives the outcome of a ThumbnailTarget's load, with the tag the target was made with. */
public interface ThumbnailCallbacks {
    void onThumbnailReady(Object tag, Bitmap bitmap);

    void onThumbnailCleared(Object tag);

    void onThumbnailFailed(Object tag);
}
