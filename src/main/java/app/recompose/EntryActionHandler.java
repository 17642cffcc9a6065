/*
 * Per-message action for the chat screen's list, chosen by actionKind: kind 0 copies the message
 * text to the clipboard, and any other kind inserts it into the host field. Both read the
 * presenter's view model and send an openai_button_tapped event that names the button and the chat
 * screen and uses the message's topic id as the session id.
 */
package app.recompose;

import android.content.ClipData;
import android.content.ClipboardManager;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;
import ext.Coroutines;
import app.core.model.ImeEditorConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.messages.ChatMessage;
import analytics.Analytics;
import util.Checks;

public final class EntryActionHandler extends Lambda implements Function1 {
    public final int actionKind;
    public final ChatScreenPresenter presenter;
    public EntryActionHandler(ChatScreenPresenter presenter, int actionKind) {
        super(1);
        this.actionKind = actionKind;
        this.presenter = presenter;
    }
    @Override public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        // Both cases do the same thing; the branch that matters is inside handleEntry.
        switch (this.actionKind) {
            case 0: {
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
                // Any entry other than a MessageItem makes this cast throw.
                MessageItem item = (MessageItem) entry;
                ClipboardManager cm = presenter.clipboardManager;
                ChatMessage message = item.message;
                // With no clipboard manager nothing is copied, but the event is still tracked.
                if (cm != null) {
                    cm.setPrimaryClip(ClipData.newPlainText("JalbedorText", message.text));
                }
                String topicId = message.topicId;
                JalbedorTextViewModel viewModel = presenter.viewModel;
                // A null topicId throws here, after the clip has already been set.
                Checks.requireParameter(topicId, "topicId");
                Analytics analytics = viewModel.analytics;
                AnalyticsEvent event = new AnalyticsEvent("openai_button_tapped", 4);
                event.put("name", "copy");
                event.put("screen_name", AnalyticsEventType.CHAT_SCREEN.screenName);
                event.put("session_id", topicId);
                analytics.track(event);
                return;
            }
            default: {
                Checks.requireParameter(entry, "entry");
                // Unlike the copy branch, this one does not touch the clipboard.
                MessageItem item = (MessageItem) entry;
                JalbedorTextViewModel viewModel = presenter.viewModel;
                ChatMessage message = item.message;
                String topicId = message.topicId;
                Checks.requireParameter(topicId, "topicId");
                Analytics analytics = viewModel.analytics;
                AnalyticsEvent event = new AnalyticsEvent("openai_button_tapped", 4);
                event.put("name", "pasteabove");
                event.put("screen_name", AnalyticsEventType.CHAT_SCREEN.screenName);
                event.put("session_id", topicId);
                analytics.track(event);
                // Launches EmitEventAction on the view model's scope and default dispatcher,
                // independent of the text insertion below.
                EmitEventAction action = new EmitEventAction(viewModel, null);
                Coroutines.launch(viewModel.scope, viewModel.defaultDispatcher, action, 2);
                // This cast requires the presenter's editor to be an ImeEditorConnection.
                ImeEditorConnection editor = (ImeEditorConnection) presenter.editor;
                // Restoring first sends the paste to the host field rather than the chat's own
                // input field.
                editor.restoreInputConnection();
                editor.commitText(message.text);
                return;
            }
        }
    }
}
