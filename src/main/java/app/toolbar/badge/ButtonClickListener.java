/*
 * Handles a tap on a toolbar button by posting analytics events for the button's title and then
 * passing the button to ToolbarView.handleButtonClick. The constructor used fixes which variant
 * runs: the toolbar-first constructor sets kind 0 and the button-first one sets kind 1. Both
 * variants read the app component from ComponentHolder, so that component must be set before any
 * titled button is clicked.
 */
package app.toolbar.badge;

import android.view.View;

import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView;

import events.AnalyticsEventFactory;

import app.core.model.ButtonState;

import app.keyboard.AnalyticsTracker;
import core.ComponentHolder;
import injection.AppComponent;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;

import util.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0 takes the first branch, and every other value takes
     * the default branch.
     */
    public final int kind;
    public final ToolbarView toolbar;
    public final ButtonState button;

    public ButtonClickListener(ToolbarView toolbar, ButtonState button) {
        kind = 0;
        this.toolbar = toolbar;
        this.button = button;
    }

    public ButtonClickListener(ButtonState button, ToolbarView toolbar) {
        kind = 1;
        this.button = button;
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Kind 0 checks the component before it looks at the title, so a missing component
            // throws even for an untitled button. A titled button produces two events: a
            // return-button event named after the title, and a generic button event carrying the
            // subtitle.
            case 0: {
                int i = ToolbarView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                Intrinsics.checkNotNullParameter(button, "$button");
                AppComponent appComponent = ComponentHolder.component;
                if (appComponent != null) {
                    Analytics analytics = appComponent.getKeyboardAnalytics();
                    String str = button.title;
                    if (str != null) {
                        AnalyticsEvent event = new AnalyticsEvent("bli_return_button", 4);
                        event.addParam("name", str);
                        ((AnalyticsTracker) analytics).postEvent(event, false);
                        ((AnalyticsTracker) analytics).postEvent(AnalyticsEventFactory.create(AnalyticsEvent.DEFAULT_CATEGORY, str, AnalyticsEventType.BUTTON, button.subtitle, null, 8), false);
                    }
                } else {
                    // throwUninitialized raises for the unset component, and the throw that
                    // follows ends the branch, so the click is never handled without analytics.
                    Intrinsics.throwUninitialized("component");
                    throw null;
                }
                ToolbarView.handleButtonClick(button);
                break;
            }
            // Kind 1 posts only the generic button event and checks the component only when the
            // title is set. After the click it refreshes the expand button, which kind 0 does not
            // do.
            default: {
                int i2 = ToolbarView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(button, "$button");
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                String str2 = button.title;
                if (str2 != null) {
                    AppComponent appComponent2 = ComponentHolder.component;
                    if (appComponent2 != null) {
                        ((AnalyticsTracker) appComponent2.getKeyboardAnalytics()).postEvent(AnalyticsEventFactory.create(AnalyticsEvent.DEFAULT_CATEGORY, str2, AnalyticsEventType.BUTTON, button.subtitle, null, 8), false);
                    } else {
                        Intrinsics.throwUninitialized("component");
                        throw null;
                    }
                }
                ToolbarView.handleButtonClick(button);
                toolbar.updateExpandButton();
                break;
            }
        }
    }
}
