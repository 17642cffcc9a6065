/*
 * Polls on each message whether this input method is enabled, using the activity held by weak
 * reference. Once it is enabled, the handler starts the activation activity class with fixed flags
 * and runs the optional callback. Otherwise it posts message 0 back to itself after retryDelayMs,
 * so the loop repeats every 200 ms until the keyboard is enabled or the activity is gone.
 */
package ui.activation;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;
import com.qualeren.keyboard.inputmethod.latin.utils.UncachedInputMethodManagerUtils;

import java.lang.ref.WeakReference;

import td.ActivationExtensions;

/** Polls until the keyboard is enabled, then brings the activation screen back to the front. */
public final class KeyboardCheckHandler extends Handler {
    /**
     * A weak reference lets the activity be collected while retry messages are still queued. A
     * collected activity then ends the polling.
     */
    public final WeakReference activityRef;
    public final InputMethodManager inputMethodManager;
    public final int initialDelayMs;
    public final int retryDelayMs;
    /**
     * The callback is held weakly as well. If it has been collected, the activity is still started
     * but nothing else runs.
     */
    public final WeakReference runnableRef;

    public KeyboardCheckHandler(ActivationActivity activityRef, DispatchRunnable runnable) {
        this.activityRef = new WeakReference(activityRef);
        this.initialDelayMs = 200;
        this.retryDelayMs = 200;
        this.runnableRef = new WeakReference(runnable);
        this.inputMethodManager = (InputMethodManager) activityRef.getSystemService("input_method");
    }

    @Override
    public void handleMessage(Message msg) {
        handleKeyboardCheck(msg);
    }

    public final void handleKeyboardCheck(Message msg) {
        Runnable runnable = (Runnable) this.runnableRef.get();
        Context context = (Context) this.activityRef.get();
        // Returns without rescheduling, which is the only exit from the loop other than success.
        if(context == null) {
            return;
        }
        if (UncachedInputMethodManagerUtils.isThisImeEnabled(context, this.inputMethodManager)) {
            Intent intent = new Intent();
            intent.setClass(context, ActivationExtensions.activityClass());
            intent.setFlags(606076928);
            context.startActivity(intent);
            if (runnable != null) {
                runnable.run();
            }
        } else {
            sendMessageDelayed(obtainMessage(0), (long)this.retryDelayMs);
        }
    }
}
