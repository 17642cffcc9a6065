/*
 * Makes the keyboard view explorable by touch. Hover events are mapped to keys, and the hovered
 * key is highlighted and focused through a node provider that is created on first use. On hover
 * exit a synthetic tap is replayed on the key under the finger. hoverKey carries the key under the
 * finger between enter, move and exit, so the handlers rely on events arriving in that order.
 * setKeyboard keeps the current keyboard both here and in the provider, once the provider exists.
 */
package com.qualeren.keyboard.inputmethod.accessibility;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import com.qualeren.keyboard.inputmethod.keyboard.Key;
import com.qualeren.keyboard.inputmethod.keyboard.KeyDetector;
import com.qualeren.keyboard.inputmethod.keyboard.Keyboard;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardView;

import app.utils.Logs;

public class KeyboardAccessibilityDelegate<KV extends KeyboardView> extends AccessibilityDelegateCompat {
    public Key hoverKey;
    public final KeyboardView keyboardView;
    public final KeyDetector keyDetector;
    public Keyboard keyboard;
    public KeyboardAccessibilityNodeProvider nodeProvider;

    public KeyboardAccessibilityDelegate(KeyboardView keyboardView, KeyDetector keyDetector) {
        this.keyboardView = keyboardView;
        this.keyDetector = keyDetector;
        ViewCompat.setAccessibilityDelegate(keyboardView, this);
    }

    @Override
    public final AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
        return getNodeProvider();
    }

    public final KeyboardAccessibilityNodeProvider getNodeProvider() {
        // Created on first use and reused afterwards, so focus state set on it persists across
        // hover events.
        if (this.nodeProvider == null) {
            this.nodeProvider = new KeyboardAccessibilityNodeProvider<>(this.keyboardView, this);
        }
        return this.nodeProvider;
    }

    public final Key findKeyAt(MotionEvent event) {
        int actionIndex = event.getActionIndex();
        return this.keyDetector.detectHitKey((int) event.getX(actionIndex), (int) event.getY(actionIndex));
    }

    public final void dispatchHoverEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // 7, 9 and 10 are MotionEvent ACTION_HOVER_MOVE, ACTION_HOVER_ENTER and ACTION_HOVER_EXIT;
        // any other action is only logged.
        if (actionMasked != 7) {
            if (actionMasked != 9) {
                if (actionMasked != 10) {
                    StringBuilder sb = new StringBuilder("Unknown hover event: ");
                    sb.append(event);
                    Logs.logInfo(sb.toString());
                    return;
                } else {
                    onHoverExit(event);
                    return;
                }
            }
            onHoverEnter(event);
            return;
        }
        onHoverMove(event);
    }

    public void onHoverEnter(MotionEvent event) {
        Key key = findKeyAt(event);
        if (key != null) {
            enterKey(key);
        }
        this.hoverKey = key;
    }

    public void enterKey(Key key) {
        int virtualViewId;
        // The key is flagged and redrawn before the events go out, so the highlight matches the
        // announced focus.
        key.hovered = true;
        this.keyboardView.invalidateKey(key);
        KeyboardAccessibilityNodeProvider nodeProvider = getNodeProvider();
        virtualViewId = nodeProvider.getVirtualViewIdOf(key);
        // -1 means the provider has no id for the key. Then no focus id is set and no events are
        // sent, though the accessibility-focus action (64) below is still requested. 2048 and 128
        // are AccessibilityEvent TYPE_WINDOW_CONTENT_CHANGED and TYPE_VIEW_HOVER_ENTER.
        if (virtualViewId != -1) {
            nodeProvider.focusedVirtualViewId = virtualViewId;
            nodeProvider.sendAccessibilityEventForKey(2048, key);
            nodeProvider.sendAccessibilityEventForKey(128, key);
        }
        nodeProvider.performActionForKey(64, key);
    }

    // lifting the finger over a key clicks it
    public void onHoverExit(MotionEvent event) {
        Key key = this.hoverKey;
        if (key != null) {
            exitKey(key);
        }
        // The click goes to the key under the lift point, not the last hovered key; lifting over
        // empty space clicks nothing.
        Key key2 = findKeyAt(event);
        if (key2 != null) {
            clickKey(key2);
            exitKey(key2);
        }
        this.hoverKey = null;
    }

    public void exitKey(Key key) {
        key.hovered = false;
        this.keyboardView.invalidateKey(key);
        KeyboardAccessibilityNodeProvider nodeProvider = getNodeProvider();
        nodeProvider.focusedVirtualViewId = Integer.MAX_VALUE;
        nodeProvider.sendAccessibilityEventForKey(2048, key);
        // 256 is AccessibilityEvent TYPE_VIEW_HOVER_EXIT.
        nodeProvider.sendAccessibilityEventForKey(256, key);
    }

    public void onHoverMove(MotionEvent event) {
        Key key = this.hoverKey;
        Key key2 = findKeyAt(event);
        // Events fire only when the key changes: moving from key A to key B exits A and then
        // enters B, while moving within A sends nothing.
        if (key2 != key) {
            if (key != null) {
                exitKey(key);
            }
            if (key2 != null) {
                enterKey(key2);
            }
        }
        this.hoverKey = key2;
    }

    public void onKeyFocused(Key key) {
    }

    public void clickKey(Key key) {
        sendTouchEvent(0, key);
        // 0 and 1 are ACTION_DOWN and ACTION_UP, so the view sees a complete tap.
        sendTouchEvent(1, key);
    }

    public final void announceResId(int resId) {
        if (resId == 0) {
            return;
        }
        announceText(this.keyboardView.getContext().getString(resId));
    }

    public final void announceText(String text) {
        // 32 is AccessibilityEvent TYPE_WINDOW_STATE_CHANGED.
        AccessibilityEvent obtain = AccessibilityEvent.obtain(32);
        View view = this.keyboardView;
        view.onInitializeAccessibilityEvent(obtain);
        obtain.getText().add(text);
        obtain.setContentDescription(null);
        ViewParent parent = view.getParent();
        // A view without a parent is not attached, so nothing is announced.
        if (parent != null) {
            parent.requestSendAccessibilityEvent(view, obtain);
        }
    }

    public void setKeyboard(Keyboard keyboard) {
        if (keyboard == null) {
            return;
        }
        KeyboardAccessibilityNodeProvider keyboardAccessibilityNodeProvider = this.nodeProvider;
        if (keyboardAccessibilityNodeProvider != null) {
            keyboardAccessibilityNodeProvider.keyboard = keyboard;
        }
        this.keyboard = keyboard;
    }

    public final void sendTouchEvent(int i, Key key) {
        Rect touchZone = key.hitBox;
        int centerX = touchZone.centerX();
        int centerY = touchZone.centerY();
        long uptimeMillis = SystemClock.uptimeMillis();
        // The event is placed at the hitbox center, with the down time equal to the event time and
        // no meta state. It is recycled back to the pool after the view handles it.
        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, i, centerX, centerY, 0);
        this.keyboardView.onTouchEvent(obtain);
        obtain.recycle();
    }
}
