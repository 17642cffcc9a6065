/*
 * Return-button state whose dismiss runs the supplied callback and whose notifyChanged enforces
 * three rules: no notification count, no back button, and no tint.
 */
package app.core.model;

public final class ReturnButtonState extends ButtonState {
    public final vj.a_2 callback;

    public ReturnButtonState(app.datastore.DispatchLambda callback) {
        this.callback = callback;
        // This is needed because the base class defaults tinted to true, which would make the
        // first setter call fail the tint check.
        this.tinted = false;
    }

    @Override
    public final void dismiss() {
        this.callback.invoke();
    }

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(("ReturnButton (" + ReturnButtonState.class.getSimpleName() + ") " + message).toString());
        }
    }

    @Override
    public final void notifyChanged() {
        // A setter has already stored its value before these checks throw IllegalStateException,
        // so setBackButtonShown(true) leaves the field true and notifies no observer.
        require("shouldn't have notifications", this.notificationCount == 0);
        require("shouldn't have back button", !this.backButtonShown);
        require("should have tint", !this.tinted);
        super.notifyChanged();
    }
}
