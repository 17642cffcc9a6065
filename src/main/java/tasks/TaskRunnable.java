package tasks;

import android.widget.Toast;

import app.utils.ToastHelper;

/** The app's merged Runnable lambdas under an invented name; kind picks the body. 8: show a message as a toast. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
            default: {
                // The toast helper keeps the toast it shows last, so a new message replaces the one on screen.
                ToastHelper helper = (ToastHelper) first;
                Toast current = helper.currentToast;
                if (current != null) {
                    current.cancel();
                }
                Toast toast = Toast.makeText(helper.context, (String) second, Toast.LENGTH_SHORT);
                helper.currentToast = toast;
                toast.show();
                return;
            }
        }
    }
}
