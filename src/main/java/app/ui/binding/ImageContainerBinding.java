/*
 * Abstract binding for an image inside a frame container, with a mutable FilterView item whose
 * selected state the implementation mirrors onto the container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.k_2;

import app.mivilor.FilterView;

public abstract class ImageContainerBinding extends k_2 {
    public static final int dirtyFlags = 0;
    public FilterView item;
    public final ImageView image;
    public final FrameLayout container;

    public ImageContainerBinding(Object obj, View view, ImageView imageView, FrameLayout frameLayout) {
        super(1, view, obj);
        this.image = imageView;
        this.container = frameLayout;
    }
}
