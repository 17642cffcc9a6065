/*
 * Handler that turns a delayed message into a long-press callback for the key the message carries.
 */
package com.qualeren.keyboard.inputmethod.accessibility;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.qualeren.keyboard.inputmethod.keyboard.Key;
import com.redraw.keyboard.theme.newkeyboard2018.R;

final class AccessibilityLongPressTimer extends Handler {
    public final LongPressTimerCallback callback;
    public final long timeoutMillis;

    public interface LongPressTimerCallback {
        void onLongPress(Key key);
    }

    public AccessibilityLongPressTimer(LongPressTimerCallback longPressTimerCallback, Context context) {
        this.callback = longPressTimerCallback;
        // Timeout read once from an integer resource.
        this.timeoutMillis = context.getResources().getInteger(R.integer.mocha_config_accessibility_long_press_key_timeout);
    }

    @Override
    public final void handleMessage(Message message) {
        // Only message code 1 is handled, and its obj must be a Key; other codes go to the default
        // Handler.
        if (message.what != 1) {
            super.handleMessage(message);
            return;
        }
        // Drops any other queued code-1 messages so one long press fires one callback.
        removeMessages(1);
        Object obj = message.obj;
        callback.onLongPress((Key) obj);
    }
}
