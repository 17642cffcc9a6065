/*
 * Runs one of many small UI actions, chosen by actionId, on the object it was given; each case
 * casts that object to the type it needs. The actions include finishing lifecycle listeners,
 * syncing scroll and expand state to the keyboard height, clearing toolbar screens, scrolling
 * lists to their start, and reporting shown suggestions. The default action makes a TextView
 * selectable with tappable links. Action 5 posts a new action-3 runnable to a list view, so that
 * scroll runs later.
 */
package app.core.model;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.emoji.suggestions.SearchPanel;
import app.keyboard.AnalyticsTracker;
import core.ComponentHolder;
import app.settings.ToggleableSetting;
import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView;
import com.qualeren.keyboard.inputmethod.latin.suggestions.StripVisibilityGroup;
import com.qualeren.sdk.search.MochaSearchWidget;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;
import com.jalbedor.browser.presentation.screen.ExpandableNestedLayout;
import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView;
import events.AnalyticsEventFactory;
import injection.AppComponent;
import java.util.Set;
import app.ui.binding2.SearchWidgetBinding;
import vibes.VibesPanel;

public final class SwitchRunnable implements Runnable {
    /**
     * Any value without its own case, including 7 and anything above 12, falls to the default
     * TextView action. $view must match the type the chosen case casts to, or a ClassCastException
     * is thrown.
     */
    public final int actionId;
    public final Object $view;

    public SwitchRunnable(Object obj, int i) {
        this.actionId = i;
        this.$view = obj;
    }

    @Override
    public final void run() {
        Object obj = this.$view;
        switch (this.actionId) {
            case 0:
                MochaIME mochaIME = (MochaIME) obj;
                // Each registered lifecycle listener gets onFinish in turn.
                for (LifecycleListener lifecycleListener : (Set<LifecycleListener>) kj.p_2.D1((Iterable) mochaIME.lifecycleEventListeners)) {
                    lifecycleListener.onFinish();
                }
                return;
            case 1:
                ExpandableRecyclerView expandableRecyclerView = (ExpandableRecyclerView) obj;
                ViewsHandler viewsHandler = expandableRecyclerView.viewsHandler;
                int keyboardContentHeight = ((ImeViewLayoutManager) viewsHandler).getKeyboardContentHeight();
                // Compares the keyboard content height with both limits. At the maximum, scrolling
                // is enabled and the expand listener runs. At the collapsed height, scrolling is
                // disabled and the collapse listener runs. Any height in between changes nothing.
                if (keyboardContentHeight == expandableRecyclerView.getMaxExpandHeight()) {
                    ToggleableSetting toggleableSetting = expandableRecyclerView.scrollControl;
                    if (toggleableSetting != null) {
                        toggleableSetting.setEnabled(true);
                    }
                    vj.a_2 expandListener = expandableRecyclerView.expandListener;
                    if (expandListener != null) {
                        expandListener.c();
                    }
                } else if (keyboardContentHeight == expandableRecyclerView.getCollapsedHeight()) {
                    ToggleableSetting toggleableSetting2 = expandableRecyclerView.scrollControl;
                    if (toggleableSetting2 != null) {
                        toggleableSetting2.setEnabled(false);
                    }
                    vj.a_2 collapseListener = expandableRecyclerView.collapseListener;
                    if (collapseListener != null) {
                        collapseListener.c();
                    }
                }
                return;
            case 2:
                // Clears every toolbar screen, which also refreshes the toolbar from the editor
                // text.
                ToolbarView toolbarView = (ToolbarView) obj;
                KeyboardMarker keyboardMarker = toolbarView.navigator;
                ((ScreenNavigator) keyboardMarker).clear();
                return;
            case 3:
                RecyclerView recyclerView = (RecyclerView) obj;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // A list without a layout manager is left as it is.
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(0);
                }
                return;
            case 4:
                SearchPanel searchPanel = (SearchPanel) obj;
                RecyclerView.LayoutManager vibesLayoutManager = searchPanel.vibesLayoutManager;
                vibesLayoutManager.scrollToPosition(0);
                return;
            case 5:
                // The VibesPanel is used through its SearchPanel type to reach the preview list.
                SearchPanel vibesPanel = (VibesPanel) obj;
                View view = vibesPanel.contentPreviewList;
                // The scroll is posted to the list's message queue instead of running now, so it
                // runs after any work already queued for that view.
                view.post(new SwitchRunnable(view, 3));
                return;
            case 6:
                StripVisibilityGroup stripVisibilityGroup = (StripVisibilityGroup) obj;
                // The suggestions event is posted only while the strip is shown on screen, and it
                // uses the app-wide component.
                if (stripVisibilityGroup.suggestionStripView.isShown()) {
                    AppComponent component = ComponentHolder.component;
                    Analytics keyboardAnalytics = component.getKeyboardAnalytics();
                    AnalyticsEvent event = AnalyticsEventFactory.createForType(AnalyticsEventType.SUGGESTIONS_SHOWN, null);
                    ((AnalyticsTracker) keyboardAnalytics).postEvent(event, false);
                }
                return;
            case 8:
                MochaSearchWidget.scrollRecyclerToStart((MochaSearchWidget) obj);
                return;
            case 9:
                MochaSearchWidget.resetQuickLinksScroll((SearchWidgetBinding) obj);
                return;
            case 10:
                YouTubePlayerSeekBar youTubePlayerSeekBar = (YouTubePlayerSeekBar) obj;
                youTubePlayerSeekBar.g.setText("");
                return;
            case 11:
                ExpandableNestedLayout.notifyHeightSettled((ExpandableNestedLayout) obj);
                return;
            case 12:
                JalbedorTextChatView.notifyListeners((JalbedorTextChatView) obj);
                return;
            default:
                // Default action: the text becomes selectable, and LinkMovementMethod makes link
                // spans respond to taps.
                TextView textView = (TextView) obj;
                textView.setTextIsSelectable(true);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                return;
        }
    }
}
