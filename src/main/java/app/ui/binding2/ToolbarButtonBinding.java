package app.ui.binding2;

import android.view.View;

import androidx.databinding.k_2;

import app.emoji.panel.NestedButtonsItem;
import com.qualeren.keyboard.framework.toolbar.internal.ButtonView;

/**
 * Base for a toolbar button bound to a NestedButtonsItem; the superclass is given one observable
 * field.
 */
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

}
