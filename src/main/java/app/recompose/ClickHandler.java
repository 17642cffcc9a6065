/*
 * Handles taps on chat-screen buttons through the shared ChatScreenPresenter, with the variant
 * given at construction choosing what a tap does. Variants 0 and 1 only close the full-screen
 * view. Variant 2 closes it, records an analytics event and hands a LoadSequenceContinuation to
 * the view model's scope. Any other variant hands an AwaitBusyContinuation to that scope and
 * leaves the full-screen view in place.
 */
package app.recompose;

import android.view.View;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;
import app.core.model.ImeViewLayoutManager;
import analytics.Analytics;

public final class ClickHandler implements View.OnClickListener {
    public final int variant;
    public final ChatScreenPresenter presenter;

    public ClickHandler(ChatScreenPresenter chatScreenPresenter, int i) {
        this.variant = i;
        this.presenter = chatScreenPresenter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ChatScreenPresenter this$0 = this.presenter;
                wi.q_2.q(this$0, "this$0");
                ((ImeViewLayoutManager) this$0.viewsHandler).removeFullScreenView();
                return;
            case 1:
                ChatScreenPresenter this$02 = this.presenter;
                wi.q_2.q(this$02, "this$0");
                ((ImeViewLayoutManager) this$02.viewsHandler).removeFullScreenView();
                return;
            case 2:
                ChatScreenPresenter this$03 = this.presenter;
                wi.q_2.q(this$03, "this$0");
                ((ImeViewLayoutManager) this$03.viewsHandler).removeFullScreenView();
                JalbedorTextViewModel jalbedorTextViewModel = this$03.viewModel;
                // The session id is read from the repository before the event is built, so it can
                // go into the session_id parameter.
                String sessionId = jalbedorTextViewModel.repository.session.id();
                Analytics analytics = jalbedorTextViewModel.analytics;
                analytics.getClass();
                AnalyticsEvent event = new AnalyticsEvent("openai_button_tapped", 4);
                event.putParam("name", "clearchat");
                event.putParam("screen_name", AnalyticsEventType.CHAT_SCREEN.screenName);
                event.putParam("session_id", sessionId);
                analytics.track(event);
                // This comes after removeFullScreenView and track, so the view is already gone and
                // the tap already logged before the continuation is passed to dk.f0_2.F0 with the
                // view model's scope.
                dk.f0_2.F0(jalbedorTextViewModel.scope, null, new LoadSequenceContinuation(jalbedorTextViewModel, null), 3);
                return;
            default:
                ChatScreenPresenter this$04 = this.presenter;
                wi.q_2.q(this$04, "this$0");
                JalbedorTextViewModel jalbedorTextViewModel2 = this$04.viewModel;
                // Unlike variants 0 to 2, this branch neither removes the full-screen view nor
                // tracks an event.
                dk.f0_2.F0(jalbedorTextViewModel2.scope, null, new AwaitBusyContinuation(jalbedorTextViewModel2, null), 3);
                return;
        }
    }
}
