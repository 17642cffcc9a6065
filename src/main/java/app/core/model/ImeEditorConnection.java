/*
 * Connects the keyboard's editor features to the input method service. It reads and writes editor
 * text through the service's current input connection, reads the primary clipboard, commits rich
 * content such as images, and swaps the service's connection to a view inside the keyboard and
 * back again. The clipboard manager is reached through clipboardLazy, while clipboard change
 * events go to overlayHelper, which getClipListener exposes. Text-type callbacks are kept on the
 * service itself, and key enable state is written straight onto the keyboard's Key before that key
 * is redrawn.
 */
package app.core.model;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

import app.datastore.DispatchLambda;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.inputmethod.keyboard.Key;
import com.qualeren.keyboard.inputmethod.keyboard.Keyboard;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardView;
import java.util.ArrayList;

public final class ImeEditorConnection implements EditorAccess, ime.ClipboardWatcher {
    /**
     * Holds the clipboard manager; getClipboardText casts its value to ClipboardManager on every
     * read.
     */
    public final jj.n_2 clipboardLazy;
    public final MochaIME ime;
    public final ClipboardListener overlayHelper;
    /**
     * Cleared whenever a text-type callback is added or removed, and by the paste action in
     * PluginSetProvider; nothing in this class sets it to true.
     */
    public boolean textTypeActive;
    public final ArrayList listeners = new ArrayList();

    public ImeEditorConnection(MochaIME mochaIME) {
        this.ime = mochaIME;
        this.clipboardLazy = new jj.n_2(new DispatchLambda(9, mochaIME, this));
        this.overlayHelper = new ClipboardListener(this, mochaIME);
    }

    @Override
    public final android.content.ClipboardManager.OnPrimaryClipChangedListener getClipListener() {
        return this.overlayHelper;
    }

    /**
     * The callback goes into the service's own list rather than a field here, and registering it
     * also clears textTypeActive.
     */
    public final void addTextTypeCallback(vj.b_2 callback) {
        this.textTypeActive = false;
        this.ime.textTypeCallbacks.add(callback);
    }

    /**
     * Sends a content URI, its MIME type and an optional link URI to the focused editor, and
     * returns silently when there is no input connection or no editor info. On API 25 and newer it
     * uses the platform commit-content call with flags 1. Below that it first grants the editor's
     * package access to the URI, then falls back to a private command whose key prefix depends on
     * which compat library's MIME-type extras the editor advertised.
     */
    public final void commitContent(Uri contentUri, String mimeType, Uri linkUri) {
        // The description has an empty label and a single MIME type; below, this wrapper is read
        // both as a platform InputContentInfo and as its separate URI, description and link parts.
        s2.g_2 pendingContent = new s2.g_2(contentUri, new ClipDescription("", new String[]{mimeType}), linkUri);
        MochaIME mochaIME = this.ime;
        InputConnection currentInputConnection = mochaIME.getCurrentInputConnection();
        if (currentInputConnection == null) {
            return;
        }
        EditorInfo currentInputEditorInfo = mochaIME.getCurrentInputEditorInfo();
        if (currentInputEditorInfo == null) {
            return;
        }
        int flags = 0;
        if (Build.VERSION.SDK_INT >= 25) {
            flags = 1;
        } else {
            // Below API 25 no grant flag travels with the content, so access is granted to the
            // editor's package directly, before anything is sent.
            mochaIME.grantUriPermission(currentInputEditorInfo.packageName, contentUri, 1);
        }
        // This branch returns, so everything after it runs only below API 25.
        if (Build.VERSION.SDK_INT >= 25) {
            p0.e_2.a(currentInputConnection, (InputContentInfo) ((p0.g_2) pendingContent.c).h(), flags, null);
            return;
        }
        // Older editors advertise the supported commit-content protocol through their extras
        int m;
        if (Build.VERSION.SDK_INT >= 25) {
            m = 1;
        } else {
            BaseBundle extras = currentInputEditorInfo.extras;
            if (extras != null) {
                boolean hasAndroidX = extras.containsKey("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
                boolean hasSupport = currentInputEditorInfo.extras.containsKey("android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
                // Example: extras holding both keys give m = 4, only the androidx key gives 3,
                // only the support key gives 2, and no extras or neither key gives 0, in which
                // case nothing is sent.
                if (hasAndroidX && hasSupport) {
                    m = 4;
                } else if (hasAndroidX) {
                    m = 3;
                } else if (hasSupport) {
                    m = 2;
                } else {
                    m = 0;
                }
            } else {
                m = 0;
            }
        }
        if (m == 2 || m == 3 || m == 4) {
            // z is true only in the support-only case; cases 3 and 4 use the androidx key names,
            // so an editor that advertises both is addressed with androidx keys.
            boolean z = m == 2;
            Bundle bundle = new Bundle();
            bundle.putParcelable(z ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_URI" : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_URI", ((p0.g_2) pendingContent.c).b());
            bundle.putParcelable(z ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_DESCRIPTION" : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_DESCRIPTION", ((p0.g_2) pendingContent.c).getDescription());
            bundle.putParcelable(z ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_LINK_URI" : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_LINK_URI", ((p0.g_2) pendingContent.c).d());
            // Passes the flags value computed above, which is 0 on this path because access was
            // already granted explicitly.
            bundle.putInt(z ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_FLAGS" : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_FLAGS", flags);
            bundle.putParcelable(z ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_OPTS" : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_OPTS", null);
            currentInputConnection.performPrivateCommand(z ? "android.support.v13.view.inputmethod.InputConnectionCompat.COMMIT_CONTENT" : "androidx.core.view.inputmethod.InputConnectionCompat.COMMIT_CONTENT", bundle);
        }
    }

    /**
     * Finishes any composing span first so the pasted text does not merge into the current
     * composition. A cursor position of 1 leaves the cursor right after the inserted text.
     * There is no null check on the connection here, unlike commitContent.
     */
    public final void commitText(String str) {
        InputConnection currentInputConnection = this.ime.getCurrentInputConnection();
        currentInputConnection.finishComposingText();
        currentInputConnection.commitText(str, 1);
    }

    public final EditorInfo getEditorInfo() {
        return this.ime.getCurrentInputEditorInfo();
    }

    /**
     * Returns the text of the first clip item as a String, or null when there is no primary clip,
     * the clip has no items, or the first item carries no text.
     */
    public final String getClipboardText() {
        ClipData primaryClip = ((ClipboardManager) this.clipboardLazy.getValue()).getPrimaryClip();
        ClipData.Item item;
        CharSequence text;
        if (primaryClip == null) {
            return null;
        }
        String charSequence = (primaryClip.getItemCount() <= 0 || (item = primaryClip.getItemAt(0)) == null || (text = item.getText()) == null) ? null : text.toString();
        if (charSequence == null) {
            return null;
        }
        return charSequence;
    }

    /**
     * Requests the editor's extracted text with a default request and no flags. A missing
     * connection, a refused request and null text all become an empty string, so callers never
     * receive null.
     */
    public final CharSequence getEditorText() {
        CharSequence charSequence;
        ExtractedText extractedText;
        InputConnection currentInputConnection = this.ime.getCurrentInputConnection();
        if (currentInputConnection != null && (extractedText = currentInputConnection.getExtractedText(new ExtractedTextRequest(), 0)) != null) {
            charSequence = extractedText.text;
        } else {
            charSequence = null;
        }
        if (charSequence == null) {
            return "";
        }
        return charSequence;
    }

    public final void removeTextTypeCallback(vj.b_2 callback) {
        this.textTypeActive = false;
        this.ime.textTypeCallbacks.remove(callback);
    }

    /**
     * Redirects the service's input to a view inside the keyboard. It builds a fresh EditorInfo
     * carrying the service's package name and lets the view create its connection. The connection,
     * the info and the view are all stored on the service before onReplaceInputConnection runs, so
     * that hook sees the complete replacement.
     */
    public final void replaceInputConnection(View view) {
        EditorInfo editorInfo = new EditorInfo();
        MochaIME mochaIME = this.ime;
        editorInfo.packageName = mochaIME.getPackageName();
        mochaIME.replacedInputConnection = view.onCreateInputConnection(editorInfo);
        mochaIME.replacedEditorInfo = editorInfo;
        mochaIME._replacedInputConnectionView = view;
        mochaIME.onReplaceInputConnection();
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // For a TextView, the selection bounds at the moment of the swap are captured in
            // mutable holders and handed to the accessibility delegate together with the service.
            kotlin.jvm.internal.Ref.IntRef intRef = new kotlin.jvm.internal.Ref.IntRef();
            intRef.element = textView.getSelectionStart();
            kotlin.jvm.internal.Ref.IntRef intRef2 = new kotlin.jvm.internal.Ref.IntRef();
            intRef2.element = textView.getSelectionEnd();
            textView.setAccessibilityDelegate(new AccessibilityTextSelectionDelegate(textView, mochaIME, intRef, intRef2));
        }
    }

    /**
     * Clears all three replacement fields before notifying the service, then also calls
     * onReplaceInputConnection, so that hook runs after both a replace and a restore.
     */
    public final void restoreInputConnection() {
        MochaIME mochaIME = this.ime;
        mochaIME.replacedInputConnection = null;
        mochaIME.replacedEditorInfo = null;
        mochaIME._replacedInputConnectionView = null;
        mochaIME.onRestoreInputConnection();
        mochaIME.onReplaceInputConnection();
    }

    /**
     * Looks up the key with code i on the current keyboard and sets its enabled flag; if the view,
     * the keyboard or the key is missing, nothing changes. Only that key is invalidated, so only
     * it is redrawn.
     */
    public final void setKeyEnabled(int i, boolean z) {
        MochaIME mochaIME = this.ime;
        KeyboardView keyboardView = mochaIME.getKeyboardView$keyboard_sdk_release();
        if (keyboardView != null) {
            Keyboard keyboard = keyboardView.getKeyboard();
            if (keyboard != null) {
                Key findKeyWithCode = keyboard.findKeyWithCode(i);
                if (findKeyWithCode != null) {
                    findKeyWithCode.enabled = z;
                    KeyboardView currentView = mochaIME.getKeyboardView$keyboard_sdk_release();
                    if (currentView != null) {
                        currentView.invalidateKey(findKeyWithCode);
                    }
                }
            }
        }
    }
}
