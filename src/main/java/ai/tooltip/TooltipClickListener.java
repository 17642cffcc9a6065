/*
 * Routes a click on the tooltip toolbar by the variant index given at construction. Variants 0 to
 * 5 cancel the toolbar's pending hide. They then read the whole editor text through the
 * presenter's text source and pass it to TooltipPresenter.submitPrompt as a translate, spellcheck
 * or rephrase prompt, with two indices per kind. Any other index closes the flow instead: it hides
 * the toolbar at once, logs an analytics event tagged with the top screen's category, and pops
 * that screen off the navigator that submitPrompt pushes onto.
 */
package ai.tooltip;

import android.os.Handler;
import android.view.View;

import views.ViewRunnable;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;
import app.core.model.ImeEditorConnection;
import app.core.model.ToolbarController;
import app.core.model.ScreenNavigator;
import app.keyboard.AnalyticsTracker;
import app.recompose.ChatViewBinder;
import events.AnalyticsEventFactory;
import tracking.AnalyticsHelper;
import util.Intrinsics;

import com.jalbedor.tappatext.tooltips.JalbedorTextTooltipToolbarView;

public final class TooltipClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 and 1 translate, 2 and 3 spellcheck, 4 and 5 rephrase, and any
     * other value, negatives included, takes the close branch.
     */
    public final int variant;
    /**
     * The view whose handler, hide runnable and presenter every branch works through.
     */
    public final JalbedorTextTooltipToolbarView toolbar;

    public TooltipClickListener(JalbedorTextTooltipToolbarView jalbedorTextTooltipToolbarView, int i) {
        this.variant = i;
        this.toolbar = jalbedorTextTooltipToolbarView;
    }

    @Override
    public final void onClick(View view) {
        JalbedorTextTooltipToolbarView jalbedorTextTooltipToolbarView = this.toolbar;
        switch (variant) {
            case 0:
                int i = JalbedorTextTooltipToolbarView.NO_FLAGS;
                Intrinsics.q(jalbedorTextTooltipToolbarView, "this$0");
                // Removing the scheduled hide first keeps it from firing after the click; this
                // needs the view attached, since View.getHandler returns null when it is not.
                jalbedorTextTooltipToolbarView.getHandler().removeCallbacks(jalbedorTextTooltipToolbarView.hideRunnable);
                TooltipPresenter viewModel = jalbedorTextTooltipToolbarView.getViewModel();
                // The cast assumes the presenter was built with an ImeEditorConnection, else a
                // ClassCastException is thrown here; for example, editor text "helo" becomes
                // TranslatePrompt("helo").
                viewModel.submitPrompt(new TranslatePrompt(((ImeEditorConnection) viewModel.textSource).getEditorText().toString()));
                return;
            // Same steps as case 0; each prompt kind has two indices that behave identically, as
            // do 2 with 3 and 4 with 5.
            case 1:
                int i2 = JalbedorTextTooltipToolbarView.NO_FLAGS;
                Intrinsics.q(jalbedorTextTooltipToolbarView, "this$0");
                jalbedorTextTooltipToolbarView.getHandler().removeCallbacks(jalbedorTextTooltipToolbarView.hideRunnable);
                TooltipPresenter viewModel2 = jalbedorTextTooltipToolbarView.getViewModel();
                viewModel2.submitPrompt(new TranslatePrompt(((ImeEditorConnection) viewModel2.textSource).getEditorText().toString()));
                return;
            case 2:
                int i3 = JalbedorTextTooltipToolbarView.NO_FLAGS;
                Intrinsics.q(jalbedorTextTooltipToolbarView, "this$0");
                jalbedorTextTooltipToolbarView.getHandler().removeCallbacks(jalbedorTextTooltipToolbarView.hideRunnable);
                TooltipPresenter viewModel3 = jalbedorTextTooltipToolbarView.getViewModel();
                viewModel3.submitPrompt(new SpellcheckPrompt(((ImeEditorConnection) viewModel3.textSource).getEditorText().toString()));
                return;
            case 3:
                int i4 = JalbedorTextTooltipToolbarView.NO_FLAGS;
                Intrinsics.q(jalbedorTextTooltipToolbarView, "this$0");
                jalbedorTextTooltipToolbarView.getHandler().removeCallbacks(jalbedorTextTooltipToolbarView.hideRunnable);
                TooltipPresenter viewModel4 = jalbedorTextTooltipToolbarView.getViewModel();
                viewModel4.submitPrompt(new SpellcheckPrompt(((ImeEditorConnection) viewModel4.textSource).getEditorText().toString()));
                return;
            case 4:
                int i5 = JalbedorTextTooltipToolbarView.NO_FLAGS;
                Intrinsics.q(jalbedorTextTooltipToolbarView, "this$0");
                jalbedorTextTooltipToolbarView.getHandler().removeCallbacks(jalbedorTextTooltipToolbarView.hideRunnable);
                TooltipPresenter viewModel5 = jalbedorTextTooltipToolbarView.getViewModel();
                viewModel5.submitPrompt(new RephrasePrompt(((ImeEditorConnection) viewModel5.textSource).getEditorText().toString()));
                return;
            case 5:
                int i6 = JalbedorTextTooltipToolbarView.NO_FLAGS;
                Intrinsics.q(jalbedorTextTooltipToolbarView, "this$0");
                jalbedorTextTooltipToolbarView.getHandler().removeCallbacks(jalbedorTextTooltipToolbarView.hideRunnable);
                TooltipPresenter viewModel6 = jalbedorTextTooltipToolbarView.getViewModel();
                viewModel6.submitPrompt(new RephrasePrompt(((ImeEditorConnection) viewModel6.textSource).getEditorText().toString()));
                return;
            default:
                int i7 = JalbedorTextTooltipToolbarView.NO_FLAGS;
                Intrinsics.q(jalbedorTextTooltipToolbarView, "this$0");
                Handler handler = jalbedorTextTooltipToolbarView.getHandler();
                ViewRunnable runnable = jalbedorTextTooltipToolbarView.hideRunnable;
                handler.removeCallbacks(runnable);
                // Removing and then running the hide callback hides the toolbar now, and a queued
                // copy cannot run it a second time later.
                runnable.run();
                TooltipPresenter viewModel7 = jalbedorTextTooltipToolbarView.getViewModel();
                // sessionFlow must be a ScreenNavigator at runtime; a null top screen is handled
                // just below.
                ScreenNavigator navigator = (ScreenNavigator) viewModel7.sessionFlow;
                ToolbarController screen = navigator.peekTop();
                AnalyticsHelper helper = viewModel7.settings;
                AnalyticsEventFactory factory = AnalyticsEvent.Companion;
                AnalyticsEventType type;
                // Falls back to DEFAULT when there is no top screen or it reports no category, so
                // a null screen logs type DEFAULT.
                if (screen == null || (type = screen.getCategory()) == null) {
                    type = AnalyticsEventType.DEFAULT;
                }
                AnalyticsEvent event = AnalyticsEventFactory.create(factory, "x", type, null, null, 12);
                // Only a ChatViewBinder top screen, the kind submitPrompt pushes, gets the
                // session_id param, copied from the topic_id preference and skipped when that key
                // is unset.
                if (screen instanceof ChatViewBinder) {
                    String sessionId = helper.preferences.sharedPreferences.getString("topic_id", null);
                    if (sessionId != null) {
                        event.addParam("session_id", sessionId);
                    }
                }
                ((AnalyticsTracker) helper.tracker).postEvent(event, false);
                // The pop comes after the event is posted, so the category logged above belongs to
                // the screen being closed.
                navigator.pop();
                return;
        }
    }
}
