/*
 * Abstract binding for a news list entry, holding its date, more and title texts, placeholder
 * image, and play, share and type icons as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.k_2;

import com.qualeren.keyboard.utils.PlaceholderImageView;

public abstract class NewsItemBinding extends k_2 {
    public static final int dirtyFlags = 0;
    public final TextView dateText;
    public final TextView moreText;
    public final PlaceholderImageView placeholderImage;
    public final ImageView playButton;
    public final ImageView shareButton;
    public final TextView titleText;
    public final ImageView typeImage;

    /**
     * Takes the three text views and four images in an order that differs from the fields: date,
     * more, placeholder, play, share, title, type.
     */
    public NewsItemBinding(Object obj, View view, TextView textView, TextView textView2, PlaceholderImageView placeholderImageView, ImageView imageView, ImageView imageView2, TextView textView3, ImageView imageView3) {
        super(0, view, obj);
        this.dateText = textView;
        this.moreText = textView2;
        this.placeholderImage = placeholderImageView;
        this.playButton = imageView;
        this.shareButton = imageView2;
        this.titleText = textView3;
        this.typeImage = imageView3;
    }
}
