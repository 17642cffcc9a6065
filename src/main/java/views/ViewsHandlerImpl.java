package views;

import android.widget.ViewSwitcher;

import app.core.model.ButtonState;

import com.qualeren.keyboard.framework.toolbar.internal.ButtonView;
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The listener of the toolbar's return button, one kind of a merged function class: kind 1 shows the
 * button's state on its view (activation and icon), as each other button's listener does for its own.
 */
public final class ViewsHandlerImpl implements Function0<Unit> {
    public final ButtonView view;
    public final ButtonState button;
    public final ToolbarView toolbar;
    public final ViewSwitcher switcher;
    public final int kind;

    public ViewsHandlerImpl(ButtonView view, ButtonState button, ToolbarView toolbar, ViewSwitcher switcher, int kind) {
        this.view = view;
        this.button = button;
        this.toolbar = toolbar;
        this.switcher = switcher;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 1) {
            view.setActivated(button.active);
            view.setImageResource(button.iconRes);
        }
        return Unit.INSTANCE;
    }
}
