/*
 * Abstract base binding for an expandable toolbar button, holding the button view and a mutable
 * NestedButtonsItem model. Its static inflate passes the inflater, layout, parent and attach flag
 * to k_2.g and casts the result.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.k_2;

import app.emoji.panel.NestedButtonsItem;
import com.qualeren.keyboard.framework.toolbar.internal.ButtonView;
import com.redraw.keyboard.theme.newkeyboard2018.R;

public abstract class ToolbarButtonBinding extends k_2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ButtonView button;

    public NestedButtonsItem model;

    public ToolbarButtonBinding(Object obj, View view,  ButtonView button) {
        super(1, view, obj);
        this.button = button;
    }

    /** Inflates mocha_toolbar_button_expand; the binder mapper builds the binding for its tag. */
    public static ToolbarButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the object returned for this layout is not a
        // ToolbarButtonBinding.
        return (ToolbarButtonBinding) k_2.g(inflater, R.layout.mocha_toolbar_button_expand, root, attachToRoot, null);
    }

}
