/*
 * Shows the themes button panel's bad feedback when an error arrives, with index choosing where
 * the panel comes from. Index 0 reads it from a ThemePickerPresenter's itemController and does
 * nothing when that is null. Any other index casts the target straight to the panel. The
 * Object-typed invoke casts its argument to Throwable and returns Unit.
 */
package app.themes;

import kotlin.Unit;

/**
 * Error callback that lets the themes panel show its error feedback.
 */
public final class DisposeCallback extends lambdas.FunctionBase implements functions.Callback1 {

    public final Object target;
    public final int index;

    public DisposeCallback(Object target, int index) {
        super(1);
        this.index = index;
        this.target = target;
    }

    public final void invoke(Throwable th) {
        int i = index;
        Object target = this.target;
        switch (i) {
            case 0: {
                ThemePickerPresenter viewModel = (ThemePickerPresenter) target;
                ThemesPanel panel = viewModel.itemController;
                if (panel != null) {
                    ThemesButtonPanel adapter = (ThemesButtonPanel) panel;
                    adapter.showBadFeedback();
                }
                return;
            }

            // Unlike case 0 there is no null check here, so the target must be a non-null
            // ThemesButtonPanel.
            default: {
                ThemesPanel holder = (ThemesPanel) target;
                ThemesButtonPanel adapter = (ThemesButtonPanel) holder;
                adapter.showBadFeedback();
            }
        }
    }

    @Override
    public Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                invoke((Throwable) arg);
                return unit;

            default:
                invoke((Throwable) arg);
                return unit;
        }
    }
}
