/*
 * Zero-argument click action over a ChatViewBinder whose behaviour is picked by actionKind. Kind 0
 * retries a tooltip: it stops the chat list stacking from the end, logs a retry button event and
 * launches the tooltip request again in the view model's scope. Any other kind makes the list
 * stack from the end and scrolls to its last item. Both list steps are skipped while the binder
 * has no binding.
 */
package app.recompose;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;
import app.ui.binding2.ChatViewBinding;
import com.qualeren.sdk.internal.SdkUtilsKt;
import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView;
import events.AnalyticsEventFactory;
import ext.Coroutines;
import functions.ClickAction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import hashing.Hasher;
import ai.tooltip.AiPrompt;
import app.keyboard.AnalyticsTracker;
import tracking.TooltipAnalytics;
import util.Checks;

public final class TooltipAction extends Lambda<Object> implements ClickAction {
    public final int actionKind;
    public final ChatViewBinder chat;
    public TooltipAction(ChatViewBinder chat, int actionKind) {
        super(0);
        this.actionKind = actionKind;
        this.chat = chat;
    }
    @Override public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call runTooltipAction, which does the switching on actionKind itself.
        switch (this.actionKind) {
            case 0: {
                runTooltipAction();
                return unit;
            }
            default: {
                runTooltipAction();
                return unit;
            }
        }
    }

    public final void runTooltipAction() {
        switch (actionKind) {
            case 0: {
                ChatViewBinding state = chat.binding;
                if (state != null) {
                    RecyclerView list = (JalbedorTextChatView) state.list;
                    if (list != null) {
                        LinearLayoutManager lm = null;
                        Hasher sdkState = SdkUtilsKt.heightRegex;
                        RecyclerView.LayoutManager lm2 = list.getLayoutManager();
                        LinearLayoutManager lm3;
                        // Any other layout manager, or none, leaves stacking unchanged.
                        if (lm2 instanceof LinearLayoutManager) {
                            lm3 = (LinearLayoutManager) lm2;
                        } else {
                            lm3 = lm;
                        }
                        if (lm3 != null) {
                            lm3.setStackFromEnd(false);
                        }
                    }
                }
                // The retry is logged and launched even when there is no binding, since only the
                // list steps above depend on it.
                RecomposeViewModel holder = chat.tooltipViewModel;
                AiPrompt task = chat.tooltipTask;
                // tooltipTask must be set before a retry; its action fills the screen_types field.
                Checks.requireParameter(task, "tooltipTask");
                TooltipAnalytics analytics = holder.analytics;
                AnalyticsEvent create = AnalyticsEventFactory.buttonEvent(AnalyticsEvent.Companion, "retry", AnalyticsEventType.TOOLTIP_SCREEN, null, null, 12);
                create.put("screen_types", task.action);
                // session_id is added only when a topic id is stored under topic_id in shared
                // preferences.
                String id = analytics.storage.sharedPreferences.getString("topic_id", null);
                if (id != null) {
                    create.put("session_id", id);
                }
                ((AnalyticsTracker) analytics.tracker).send(create, false);
                TooltipShowContinuation retryTask = new TooltipShowContinuation(holder, task, null);
                // The new request is launched in the view model's own scope on its dispatcher.
                Coroutines.launch(holder.scope, holder.dispatcher, retryTask, 2);
                return;
            }
            default: {
                ChatViewBinding state = chat.binding;
                if (state != null) {
                    RecyclerView list = (JalbedorTextChatView) state.list;
                    if (list != null) {
                        Hasher sdkState = SdkUtilsKt.heightRegex;
                        RecyclerView.LayoutManager lm2 = list.getLayoutManager();
                        LinearLayoutManager lm3 = null;
                        if (lm2 instanceof LinearLayoutManager) {
                            lm3 = (LinearLayoutManager) lm2;
                        }
                        if (lm3 != null) {
                            lm3.setStackFromEnd(true);
                        }
                        RecyclerView.Adapter a = list.getAdapter();
                        if (a != null) {
                            // An empty adapter gives last = -1 and no scroll; with 5 items the
                            // list scrolls to position 4.
                            int last = a.getItemCount() - 1;
                            if (last >= 0) {
                                list.scrollToPosition(last);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
