/*
 * Loads search thumbnails. An instance reads the pixel size for quick-link thumbnails once, and
 * the static loader starts an image load into a given ImageView.
 */
package com.qualeren.sdk.search.internal.viewholder;

import android.content.Context;
import android.widget.ImageView;

import com.qualeren.sdk.widgets.Thumbnail;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import core.TooltipUiState;

import util.Intrinsics;

public final class ThumbnailHelper {
    public final int thumbSize;

    public ThumbnailHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Converts the dimension resource to whole pixels once, so later reads of thumbSize do no
        // resource lookup.
        this.thumbSize = context.getResources().getDimensionPixelSize(R.dimen.mocha_quick_link_suggestion_thumb_dimen);
    }

    public static TooltipUiState loadThumbnail(ImageView iv, int size, int padding, String thumbnailUrl, Thumbnail.Shape shape) {
        Intrinsics.checkNotNullParameter(shape, "shape");
        TooltipUiState result = null;
        // A null URL loads nothing and returns null. Otherwise the image is loaded into iv and the
        // unit singleton is returned, so a null result tells the caller that no load was started.
        if (thumbnailUrl != null) {
            new Thumbnail(thumbnailUrl, size, padding, 0, shape, false, 40, null).into(iv);
            result = TooltipUiState.INSTANCE;
        }
        return result;
    }
}
