/*
 * Forwards each global layout pass of the view tree it is registered on to the presenter's
 * trackKeyboardChange, so the presenter can react whenever the layout changes.
 */
package activation2;

import android.view.ViewTreeObserver;

import app.ui.binding2.ActivationPresenter;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final ActivationPresenter target;

    public LayoutListener(ActivationPresenter activationPresenter, int kind) {
        this.kind = kind;
        this.target = activationPresenter;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int kind = this.kind;
        ActivationPresenter activationPresenter = this.target;
        // Every kind value ends in the same call, so kind only matters once another case is added.
        switch (kind) {
            case 0:
                activationPresenter.trackKeyboardChange();
                return;
            default:
                activationPresenter.trackKeyboardChange();
                return;
        }
    }
}
