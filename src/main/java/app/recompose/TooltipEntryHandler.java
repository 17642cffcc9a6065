/*
 * One-argument handler for a message entry in the tooltip chat, with its action chosen by
 * actionKind. Kind 0 copies the message text to the clipboard and logs a copy event. Any other
 * kind replaces the text of the field being edited with the message, logs a paste_above event and
 * clears the navigator. Both kinds expect the entry to be a MessageItem and the binder's
 * tooltipTask to be set.
 */
package app.recompose;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.inputmethod.InputConnection;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;
import events.AnalyticsEventFactory;
import app.core.model.ImeEditorConnection;
import app.core.model.ScreenNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.messages.ChatMessage;
import ai.tooltip.AiPrompt;
import app.keyboard.AnalyticsTracker;
import tracking.TooltipAnalytics;
import util.Checks;

public final class TooltipEntryHandler extends Lambda implements Function1 {
    public final int actionKind;
    public final ChatViewBinder state;
    public TooltipEntryHandler(ChatViewBinder state, int actionKind) {
        super(1);
        this.actionKind = actionKind;
        this.state = state;
    }
    @Override public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.actionKind) {
            case 0: {
                // Both branches call handleEntry, which switches on actionKind itself.
                handleEntry((ViewItem) p1);
                return unit;
            }
            default: {
                handleEntry((ViewItem) p1);
                return unit;
            }
        }
    }

    public final void handleEntry(ViewItem entry) {
        switch (actionKind) {
            case 0: {
                Checks.requireParameter(entry, "entry");
                // Entries that are not a MessageItem fail this cast.
                MessageItem item = (MessageItem) entry;
                RecomposeViewModel holder = state.tooltipViewModel;
                AiPrompt task = state.tooltipTask;
                Checks.requireParameter(task, "tooltipTask");
                ChatMessage chatMessage = item.message;
                ClipboardManager cm = holder.clipboardManager;
                // Without a clipboard manager the copy is skipped, but the event is still logged.
                if (cm != null) {
                    cm.setPrimaryClip(ClipData.newPlainText("JalbedorTextTooltip", chatMessage.text));
                }
                String id = chatMessage.topicId;
                TooltipAnalytics analytics = holder.analytics;
                Checks.requireParameter(id, "topicId");
                AnalyticsEvent create = AnalyticsEventFactory.buttonEvent(AnalyticsEvent.Companion, "copy", AnalyticsEventType.TOOLTIP_SCREEN, null, null, 12);
                create.put("screen_types", task.action);
                create.put("session_id", id);
                ((AnalyticsTracker) analytics.tracker).send(create, false);
                return;
            }
            default: {
                Checks.requireParameter(entry, "entry");
                MessageItem item = (MessageItem) entry;
                RecomposeViewModel holder = state.tooltipViewModel;
                AiPrompt task = state.tooltipTask;
                Checks.requireParameter(task, "tooltipTask");
                ChatMessage chatMessage = item.message;
                String text = chatMessage.text;
                ImeEditorConnection editor = (ImeEditorConnection) holder.editor;
                Checks.requireParameter(text, "text");
                // Requires a current input connection; with none, requireNonNull fails before any
                // text changes.
                InputConnection ic = editor.ime.getCurrentInputConnection();
                Checks.requireNonNull(ic);
                ic.finishComposingText();
                // Integer.MAX_VALUE on both sides removes all text before and after the cursor,
                // bounded by what the field holds.
                ic.deleteSurroundingText(Integer.MAX_VALUE, Integer.MAX_VALUE);
                // A positive new cursor position is counted from the end of the committed text, so
                // the cursor ends after the pasted message.
                ic.commitText(text, text.length());
                TooltipAnalytics analytics = holder.analytics;
                String topicId = chatMessage.topicId;
                Checks.requireParameter(topicId, "topicId");
                AnalyticsEvent create = AnalyticsEventFactory.buttonEvent(AnalyticsEvent.Companion, "paste_above", AnalyticsEventType.TOOLTIP_SCREEN, null, null, 12);
                create.put("screen_types", task.action);
                create.put("session_id", topicId);
                ((AnalyticsTracker) analytics.tracker).send(create, false);
                ((ScreenNavigator) holder.navigator).clear();
                return;
            }
        }
    }
}
