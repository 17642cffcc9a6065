/*
 * One click listener class serves several toolbar buttons, and the action number fixed at
 * construction picks the branch that runs on each click. Action 0 calls the expand callback and
 * then refreshes the expand button. Action 1 logs a return-button event for the screen on top of
 * the navigator and then clears the navigator. Action 2 logs a clipboard event and calls the
 * clipboard callback if one is set. Any other value calls the switcher callback. The navigator and
 * the app component are checked before use, and if either is unset the click throws.
 */
package app.toolbar.badge;

import android.view.View;

import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView;

import events.AnalyticsEventFactory;

import app.core.model.KeyboardMarker;
import app.core.model.ScreenNavigator;
import app.core.model.ToolbarController;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;

import app.keyboard.AnalyticsTracker;
import core.ComponentHolder;
import injection.AppComponent;

import util.Intrinsics;

import functions.ClickAction;

public final class ToolbarClickListener implements View.OnClickListener {
    
    /**
     * Values 0, 1 and 2 select their own branches, and every other value, negatives included,
     * falls to the switcher branch.
     */
    public final int action;
    public final ToolbarView toolbar;

    public ToolbarClickListener(ToolbarView toolbar, int action) {
        this.action = action;
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View view) {
        // Use the integer identifier to decide which block of logic to run
        switch (this.action) {
            case 0:
                int i0 = ToolbarView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                // The callback runs before updateExpandButton, so the button is redrawn after
                // whatever the callback changed.
                toolbar.getOnExpandPressed().invoke();
                toolbar.updateExpandButton();
                break;
                
            case 1:
                int i1 = ToolbarView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                KeyboardMarker keyboardMarker = toolbar.navigator;
                if (keyboardMarker == null) {
                    Intrinsics.throwUninitialized("navigator");
                    throw null;
                }
                // If the top controller or its category is null, the event is skipped, but the
                // navigator is still cleared below.
                ToolbarController controller = ((ScreenNavigator) keyboardMarker).peekTop();
                
                if (controller != null) {
                    AnalyticsEventType category = controller.getCategory();
                    if (category != null) {
                        AppComponent appComponent = ComponentHolder.component;
                        if (appComponent == null) {
                            Intrinsics.throwUninitialized("component");
                            throw null;
                        }
                        AnalyticsTracker analyticsTracker = (AnalyticsTracker) appComponent.getKeyboardAnalytics();
                        
                        // The event records the return button's name and the screen name from the
                        // top controller's category.
                        AnalyticsEvent event = new AnalyticsEvent("bli_return_button", 4);
                        event.addParam("name", "return");
                        event.addParam("screen_name", category.screenName);
                        
                        // screen_type is added only when the category has one, so some return
                        // events lack that parameter.
                        if (category.screenType != null) {
                            event.addParam("screen_type", category.screenType);
                        }
                        
                        analyticsTracker.postEvent(event, false);
                    }
                }
                
                // The navigator is read and checked again before clearing, so an unset navigator
                // throws here as well.
                KeyboardMarker keyboardMarker2 = toolbar.navigator;
                if (keyboardMarker2 == null) {
                    Intrinsics.throwUninitialized("navigator");
                    throw null;
                }
                ((ScreenNavigator) keyboardMarker2).clear();
                break;
                
            case 2:
                int i2 = ToolbarView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                AppComponent appComponent2 = ComponentHolder.component;
                if (appComponent2 == null) {
                    Intrinsics.throwUninitialized("component");
                    throw null;
                }
                AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) appComponent2.getKeyboardAnalytics();
                
                // The event is posted before the callback runs, so it is logged even when no
                // clipboard callback is set.
                AnalyticsEvent event2 = AnalyticsEventFactory.create(
                        AnalyticsEvent.DEFAULT_CATEGORY, 
                        "clipboard", 
                        AnalyticsEventType.CLIPBOARD, 
                        null, 
                        null, 
                        12
                );
                analyticsTracker2.postEvent(event2, false);
                
                // This callback is nullable and is skipped when null, while the other branches
                // invoke their callbacks without a check.
                kotlin.jvm.functions.Function0 clipboardListener = toolbar.getOnClipboardClicked();
                if (clipboardListener != null) {
                    clipboardListener.invoke();
                }
                break;
                
            // Reached for every action other than 0, 1 and 2.
            default:
                int i3 = ToolbarView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(toolbar, "this$0");
                toolbar.getOnSwitcherButtonPressed().invoke();
                break;
        }
    }
}
