/*
 * Maps the clicked view to the controller's stored message for that button and sends a copy. It
 * then always queues a dismiss request on the controller's handler.
 */
package app.dialog;

import android.os.Message;
import android.view.View;

/**
 * The button click handler of an alert controller (kind 0): sends the clicked button's message, then asks the
 * controller's handler to dismiss the dialog.
 */
public final class SuccessStatus implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public SuccessStatus(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The owner is cast to the controller on every click, whatever kind holds.
        AlertDialogController controller = (AlertDialogController) owner;
        Message message;
        if (view == controller.positiveButton && controller.positiveButtonMessage != null) {
            // Message.obtain copies the stored message, so the original stays available for later
            // clicks while sendToTarget consumes the copy.
            message = Message.obtain(controller.positiveButtonMessage);
        } else if (view == controller.negativeButton && controller.negativeButtonMessage != null) {
            message = Message.obtain(controller.negativeButtonMessage);
        } else if (view == controller.neutralButton && controller.neutralButtonMessage != null) {
            message = Message.obtain(controller.neutralButtonMessage);
        } else {
            message = null;
        }
        if (message != null) {
            message.sendToTarget();
        }
        // Sent on every click, including a click on a button that has no message.
        controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
    }
}
