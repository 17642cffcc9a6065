/*
 * Turns a touch on the delete key into one delete at once and, while the key is held, a chain of
 * repeats on a handler bound to the main looper. The repeat runnable posts itself again each time
 * it runs, so the chain keeps going until ACTION_UP or ACTION_CANCEL removes it. While ime is
 * null, presses and repeats send nothing.
 */
package com.qualeren.keyboard.inputmethod.keyboard;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/** Sends one delete when pressed and repeats it while held, to the listener in ime (the input method). */
public final class DeleteKeyOnTouchListener implements View.OnTouchListener {
    public static final long REPEAT_START_DELAY_MILLIS = 400L;
    public static final long REPEAT_INTERVAL_MILLIS = 50L;

    public KeyboardActionListener ime;
    private final Handler handler;
    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            sendDelete();
            handler.postDelayed(this, REPEAT_INTERVAL_MILLIS);
        }
    };

    public DeleteKeyOnTouchListener(Context context) {
        this.handler = new Handler(context.getMainLooper());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setPressed(true);
                sendDelete();
                // Removing any pending repeat first keeps a second down from starting a second
                // chain. Example: by 450 ms a hold has sent three deletes, at 0, 400 and 450 ms.
                handler.removeCallbacks(repeat);
                handler.postDelayed(repeat, REPEAT_START_DELAY_MILLIS);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeat);
                view.setPressed(false);
                return true;
            default:
                return true;
        }
    }

    private void sendDelete() {
        // Read into a local so the null check and the call use the same listener.
        KeyboardActionListener listener = this.ime;
        if (listener != null) {
            listener.onCodeInput(Keyboard.CODE_DELETE);
        }
    }
}
