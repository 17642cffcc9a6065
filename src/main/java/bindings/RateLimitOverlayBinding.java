package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The view binding shared by the layouts made of a root, an image and a text, picked by kind: 24 the chat's rate
 * limit overlay (icon and message), 25 a quick-link row (image_view and text_view_title). Each view is given under
 * the names that its callers use. Kind 18 holds no views: it is the builder of an installation's auth token result.
 */
public final class RateLimitOverlayBinding {
    public final View root;
    public final ImageView icon;
    public final ImageView imageView;
    public final TextView message;
    public final TextView textViewTitle;
    public final TextView title;
    public final int kind;
    public Object token;
    public Object expiration;
    public Object creation;

    public RateLimitOverlayBinding(View root, ImageView image, TextView text, int kind) {
        this.root = root;
        this.icon = image;
        this.imageView = image;
        this.message = text;
        this.textViewTitle = text;
        this.title = text;
        this.kind = kind;
    }

    public RateLimitOverlayBinding(int kind) {
        this(null, null, null, kind);
    }

    public View getRoot() {
        return root;
    }
}
