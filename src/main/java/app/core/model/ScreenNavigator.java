/*
 * Keeps the list of toolbar screens shown over the keyboard. push replaces the top screen instead
 * of stacking on it, so push, pop and clear by themselves keep at most one entry. Every change
 * ends in notifyStateChanged, which tells listeners only when the list flips between empty and
 * non-empty; on becoming empty it also posts an analytics event chosen from the current keyboard's
 * element id. clear also refreshes the toolbar from the editor's current text.
 */
package app.core.model;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;
import app.keyboard.AnalyticsTracker;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.inputmethod.keyboard.Keyboard;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardId;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardView;
import events.AnalyticsEventFactory;
import injection.AppComponent;
import java.util.ArrayList;
import java.util.List;
import ratelimit.RateLimiter;

public final class ScreenNavigator implements KeyboardMarker {
    /**
     * Last emptiness state reported; it starts false to match the empty list, so the first push
     * notifies listeners.
     */
    public boolean hasScreens;
    public final MochaIME ime;
    public final ArrayList screens = new ArrayList();
    public final ArrayList stateListeners = new ArrayList();

    public ScreenNavigator(MochaIME mochaIME) {
        this.ime = mochaIME;
    }

    public final ToolbarController peekTop() {
        return (ToolbarController) kj.p_2.i1(this.screens);
    }

    public final void push(ToolbarController toolbarController) {
        ArrayList list = this.screens;
        ToolbarController toolbarController2 = (ToolbarController) kj.p_2.i1(list);
        // A second tap on the button of the screen on top closes that screen.
        if (toolbarController2 == toolbarController) {
            clear();
            return;
        }
        // Any other screen on top is dismissed and removed before the new one is added, so pushing
        // B while A is shown leaves only B.
        if (toolbarController2 != null) {
            toolbarController2.dismiss();
            list.remove(list.size() - 1);
        }
        list.add(toolbarController);
        // reset runs only after the screen is in the list; when the list was empty, the
        // notification that follows flips hasScreens to true.
        toolbarController.reset();
        notifyStateChanged();
    }

    public final void addListener(BooleanCallback listener) {
        this.stateListeners.add(listener);
    }

    public final void removeListener(BooleanCallback listener) {
        this.stateListeners.remove(listener);
    }

    public final void notifyStateChanged() {
        boolean z = !this.screens.isEmpty();
        if (z != this.hasScreens) {
            this.hasScreens = z;
            for (BooleanCallback booleanCallback : (List<BooleanCallback>) kj.p_2.z1(this.stateListeners)) {
                booleanCallback.accept(z);
            }
            // Only the change to empty posts an event, and an element id with no mapped event type
            // posts nothing.
            if (!z) {
                MochaIME mochaIME = this.ime;
                KeyboardView keyboardView = mochaIME.getKeyboardView$keyboard_sdk_release();
                if (keyboardView != null) {
                    Keyboard keyboard = keyboardView.getKeyboard();
                    if (keyboard != null) {
                        KeyboardId keyboardId = keyboard.keyboardId;
                        if (keyboardId != null) {
                            AnalyticsEventType analyticsEventType = AnalyticsEventType.NONE;
                            AnalyticsEventType eventTypeFor = RateLimiter.eventTypeFor(keyboardId.elementId);
                            if (eventTypeFor != null) {
                                Analytics keyboardAnalytics = ((AppComponent) MochaIME.access$getDependenciesContainer(mochaIME)).getKeyboardAnalytics();
                                AnalyticsEvent event = AnalyticsEventFactory.createForType(eventTypeFor, null);
                                ((AnalyticsTracker) keyboardAnalytics).postEvent(event, false);
                            }
                        }
                    }
                }
            }
        }
    }

    /** Dismisses and removes the top screen. */
    public final void pop() {
        ToolbarController top = (ToolbarController) kj.p_2.i1(this.screens);
        if (top != null) {
            top.dismiss();
            this.screens.remove(this.screens.size() - 1);
        }
        // Runs even when the list was already empty; in that case hasScreens does not change, so
        // nothing is reported.
        notifyStateChanged();
    }

    /**
     * Dismisses only the top screen, empties the whole list, and notifies listeners. It then
     * refreshes the toolbar with the editor's full text, which is empty when no editor is
     * connected.
     */
    public final void clear() {
        ArrayList list = this.screens;
        ToolbarController toolbarController = (ToolbarController) kj.p_2.i1(list);
        if (toolbarController != null) {
            toolbarController.dismiss();
        }
        list.clear();
        notifyStateChanged();
        MochaIME mochaIME = this.ime;
        mochaIME.updateToolbarState(((ImeEditorConnection) mochaIME.getEditor()).getEditorText());
    }
}
