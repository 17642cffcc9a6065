/*
 * Abstract binding for the AbcBarView layout, exposing its bar view, background image, error
 * group, error line, error text and list as final fields set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.keyboard.framework.AbcBarView;

public abstract class AbcBarLayoutBinding extends k_2 {
    public static final int dirtyFlags = 0;
    public final AbcBarView abcBar;
    public final ImageView background;
    public final Group error;
    public final View errorBottomLine;
    public final TextView errorText;
    public final RecyclerView list;

    /**
     * Passes 0, the view and obj to the superclass, then stores the six child views that
     * AbcBarLayoutBindingImpl supplies from its view array.
     */
    public AbcBarLayoutBinding(Object obj, View view, AbcBarView abcBarView, ImageView imageView, Group group, View view2, TextView textView, RecyclerView recyclerView) {
        super(0, view, obj);
        this.abcBar = abcBarView;
        this.background = imageView;
        this.error = group;
        this.errorBottomLine = view2;
        this.errorText = textView;
        this.list = recyclerView;
    }
}
