/*
 * Holds the child views of a message-list layout for data binding. The constructor hands the root
 * view and the binding component to ViewDataBinding and keeps each child view in a public final
 * field that callers can read directly.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MessageListBinding extends ViewDataBinding {
    public static final int VERSION = 0;

    public MessageListBinding(Object obj, View view, View container,
                                 LinearLayout linearLayout, ImageView icon, TextView title,
                                 RecyclerView list, LinearLayout footer,
                                 TextView subtitle) {
        super(0, view, obj);
        this.container = container;
        this.headerLayout = linearLayout;
        this.icon2 = icon;
        this.list = list;
        this.footer = footer;
        this.title2 = title;
        this.subtitle = subtitle;
    }

     /**
      * MessageListBindingImpl fills this from the slot of the divider id. The other field names
      * follow constructor order, not the ids of the views they receive.
      */
     public final View container;
    public final LinearLayout footer;
    public final LinearLayout headerLayout;
    public final ImageView icon2;
    public final RecyclerView list;
    public final TextView subtitle;
    public final TextView title2;
}
