/*
 * Input connection for the web view that keeps the base editing behaviour and also notifies page
 * script of backspace and done actions through evaluateJavascript. getEditable always hands out
 * the same AdvertViewHolder, which is built with this connection.
 */
package app.browser;

import android.text.Editable;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import util.Intrinsics;

public final class KeyboardInputConnection extends BaseInputConnection {
    public final WebView webView;
    public final KeyboardHandler keyboardHandler;
    public final AdvertViewHolder editable;

    public KeyboardInputConnection(WebView webView, KeyboardHandler keyboardHandler) {
        // Passing true makes the base class act as a full editor, which relies on getEditable
        // below.
        super(webView, true);
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(keyboardHandler, "keyboardHandler");
        this.webView = webView;
        this.keyboardHandler = keyboardHandler;
        this.editable = new AdvertViewHolder(this);
    }

    // Forwards the backspace key to the page script.
    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // The script call comes before the base deletion, and its result is dropped because the
        // callback is null.
        webView.evaluateJavascript("onBackspaceClicked()", null);
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final Editable getEditable() {
        return editable;
    }

    // Forwards the "done" action to the page script.
    @Override
    public final boolean performEditorAction(int actionCode) {
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            // Other action codes reach the base class without any script call.
            webView.evaluateJavascript("onEnterClicked();", null);
        }
        return super.performEditorAction(actionCode);
    }

    @Override
    public final boolean requestCursorUpdates(int cursorUpdateMode) {
        // Accepts every cursor update mode without using the requested mode.
        return true;
    }
}
