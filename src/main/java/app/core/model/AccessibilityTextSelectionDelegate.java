/*
 * Keeps the IME told of caret and selection moves in a TextView by reacting to the accessibility
 * event the view sends when its selection changes. The previous range lives in two shared IntRef
 * holders, which are read as the old range and then overwritten.
 */
package app.core.model;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import com.qualeren.keyboard.framework.MochaIME;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Forwards selection changes announced through accessibility to the IME as selection updates.
public final class AccessibilityTextSelectionDelegate extends View.AccessibilityDelegate {
    public final TextView textView;
    public final MochaIME ime;
    public final Ref.IntRef lastSelectionStart;
    public final Ref.IntRef lastSelectionEnd;

    public AccessibilityTextSelectionDelegate(TextView textView, MochaIME ime, Ref.IntRef lastSelectionStart, Ref.IntRef lastSelectionEnd) {
        this.textView = textView;
        this.ime = ime;
        this.lastSelectionStart = lastSelectionStart;
        this.lastSelectionEnd = lastSelectionEnd;
    }

    @Override
    public final void sendAccessibilityEvent(View host, int eventType) {
        Intrinsics.checkNotNullParameter(host, "host");
        super.sendAccessibilityEvent(host, eventType);
        if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
            final int selectionStart = textView.getSelectionStart();
            final int selectionEnd = textView.getSelectionEnd();
            // The refs are updated only after this call, so it receives the old range. For
            // example, refs at 3,3 and a caret moved to 5 give onUpdateSelection(3, 3, 5, 5, 0,
            // 0), after which both refs hold 5.
            ime.onUpdateSelection(
                    lastSelectionStart.element,
                    lastSelectionEnd.element,
                    selectionStart,
                    selectionEnd,
                    0,
                    0
            );
            this.lastSelectionStart.element = selectionStart;
            this.lastSelectionEnd.element = selectionEnd;
        }
    }
}
