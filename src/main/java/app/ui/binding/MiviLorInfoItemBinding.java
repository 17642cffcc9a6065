/*
 * Abstract binding for an info item laid out in a MiviLorInfoItemView, exposing its close icon,
 * title and description text views and the root view as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.k_2;

import com.qualeren.keyboard.miviLor.internal.MiviLorInfoItemView;

public abstract class MiviLorInfoItemBinding extends k_2 {
    public static final int dirtyFlags = 0;
    public final ImageView close;
    public final TextView description;
    public final MiviLorInfoItemView root;
    public final TextView title;

    /**
     * Argument order differs from field order: close, description, root, then title.
     */
    public MiviLorInfoItemBinding(Object obj, View view, ImageView imageView, TextView textView, MiviLorInfoItemView miviLorInfoItemView, TextView textView2) {
        super(0, view, obj);
        this.close = imageView;
        this.description = textView;
        this.root = miviLorInfoItemView;
        this.title = textView2;
    }
}
