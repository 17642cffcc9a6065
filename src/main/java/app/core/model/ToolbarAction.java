/*
 * Handles toolbar taps as a no-argument function: $arity picks the behaviour, and c() always runs
 * performAction and returns jj.q_2.a. Value 0 closes the toolbar clipboard by returning the
 * toolbar to idle. Other values act as the expand button. When it is collapsed, a "more" tap is
 * logged and the keyboard handler screen is pushed. When it is expanded, the tap goes to the first
 * visible button's secondary listener, or else a "back" tap is logged and that screen is pushed.
 * With no active hidden button, the toolbar instead goes to idle, the screens are cleared, and the
 * state ends as loading.
 */
package app.core.model;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;
import app.keyboard.AnalyticsTracker;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView;
import events.AnalyticsEventFactory;
import injection.AppComponent;
import injection.ImeComponent;
import injection.ImeGraph;
import java.util.Iterator;

public final class ToolbarAction extends wj.l_2 implements vj.a_2 {
    public final int $arity;
    public final ToolbarView toolbar;
    public final MochaIME ime;

    public ToolbarAction(ToolbarView toolbarView, MochaIME mochaIME, int i) {
        super(0);
        this.$arity = i;
        this.toolbar = toolbarView;
        this.ime = mochaIME;
    }

    public final void performAction() {
        SimpleToolbarState idle = SimpleToolbarState.IDLE;
        MochaIME mochaIME = this.ime;
        ToolbarView toolbarView = this.toolbar;
        switch (this.$arity) {
            case 0:
                toolbarView.setState(idle);
                // Resets the service's clipboard flag as well, so the clipboard state does not
                // come back on the next toolbar refresh.
                mochaIME.showToolbarClipboard = false;
                return;
            default:
                // Collapsed case: pushing the keyboard handler goes through ScreenNavigator.push,
                // so if that same screen is already on top the second tap closes it.
                if (!toolbarView.getExpandButton().isExpanded) {
                    Analytics keyboardAnalytics = ((AppComponent) MochaIME.access$getDependenciesContainer(mochaIME)).getKeyboardAnalytics();
                    AnalyticsEvent event = AnalyticsEventFactory.create$default(AnalyticsEvent.Companion, "more", AnalyticsEventType.BUTTON_TAP, null, null, 12);
                    ((AnalyticsTracker) keyboardAnalytics).postEvent(event, false);
                    KeyboardMarker navigator = mochaIME.getNavigator();
                    ImeGraph imeGraph = mochaIME.imeComponent;
                    ((ScreenNavigator) navigator).push(((ImeComponent) imeGraph).createKeyboardHandler());
                } else {
                    if (toolbarView.getHasActiveHiddenButton()) {
                        // The first visible button handles the tap; without one the keyboard handler screen opens
                        Iterator it = ((Iterable) mochaIME.toolbarButtons).iterator();
                        Object next;
                        do {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                        } while (!((ButtonState) next).visible);
                        ButtonState buttonState = (ButtonState) next;
                        vj.a_2 secondaryListener;
                        jj.q_2 result;
                        // A visible button with no secondary listener counts as no handler, so the
                        // "back" event and the keyboard handler screen follow.
                        if (buttonState != null && (secondaryListener = buttonState.secondaryListener) != null) {
                            secondaryListener.c();
                            result = jj.q_2.a;
                        } else {
                            result = null;
                        }
                        if (result == null) {
                            Analytics keyboardAnalytics2 = ((AppComponent) MochaIME.access$getDependenciesContainer(mochaIME)).getKeyboardAnalytics();
                            AnalyticsEvent event2 = AnalyticsEventFactory.create$default(AnalyticsEvent.Companion, "back", AnalyticsEventType.BUTTON_TAP, null, null, 12);
                            ((AnalyticsTracker) keyboardAnalytics2).postEvent(event2, false);
                            KeyboardMarker navigator2 = mochaIME.getNavigator();
                            ImeGraph imeGraph2 = mochaIME.imeComponent;
                            ((ScreenNavigator) navigator2).push(((ImeComponent) imeGraph2).createKeyboardHandler());
                        }
                        // Returning here skips the idle, clear and loading sequence below.
                        return;
                    }
                    ((ToolbarStateController) mochaIME.getToolbar()).setState(idle);
                    ((ScreenNavigator) mochaIME.getNavigator()).clear();
                    Toolbar2 toolbar2 = mochaIME.getToolbar();
                    ((ToolbarStateController) toolbar2).setState(SimpleToolbarState.LOADING);
                }
                return;
        }
    }

    @Override
    public final Object c() {
        jj.q_2 unit = jj.q_2.a;
        // Both branches run the same method; the difference between them is carried by the switch
        // inside performAction.
        switch (this.$arity) {
            case 0:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }
}
