/*
 * A no-argument function whose kind field picks its behaviour. Kinds 0, 1 and 2 return the toolbar
 * theme's active color, and any other kind logs an icon-button event and shows the tooltip
 * toolbar. To show it, the toolbar container slides off to the right by the display width, and the
 * tooltip view is made visible, added as a lifecycle listener, given a close action, sent Unit
 * through its connectionObserver and slid into place, and a hide is scheduled for five seconds
 * later. If a ChatViewBinder is on top of the navigator, the event is still logged but nothing is
 * shown.
 */
package app.toolbar.badge;

import app.recompose.ChatViewBinder;

import com.qualeren.keyboard.framework.toolbar.internal.ToolbarView;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import com.jalbedor.tappatext.tooltips.JalbedorTextTooltipToolbarView;

import events.AnalyticsEventFactory;

import app.core.model.ButtonListenerRegistry;
import app.core.model.KeyboardMarker;
import app.core.model.LifecycleListenerRegistry;
import app.core.model.ScreenNavigator;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;

import app.keyboard.AnalyticsTracker;

import ai.JalbedorTextComponent;
import ai.ServiceAction;
import tracking.AnalyticsHelper;

import app.livescore.util.DisplayMetricsUtils;

import app.datastore.DispatchLambda;

import core.TooltipUiState;

import util.Intrinsics;

import functions.ClickAction;

import functions.FunctionBase;

public final class TooltipShowAction extends FunctionBase implements ClickAction {
    /**
     * 0, 1 and 2 return a color, and every other value runs the tooltip path in invoke.
     */
    public final int kind;
    public final ToolbarView toolbar;

    public TooltipShowAction(ToolbarView toolbar, int i) {
        super(0);
        this.kind = i;
        this.toolbar = toolbar;
    }

    /**
     * All three branches return the theme's active color, so the result is the same for every
     * kind.
     */
    public final Integer currentCount() {
        switch (kind) {
            case 0:
                return toolbar.theme.colors().activeColor();
            case 1:
                return toolbar.theme.colors().activeColor();
            default:
                return toolbar.theme.colors().activeColor();
        }
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return currentCount();
            case 1:
                return currentCount();
            case 2:
                return currentCount();
        }

        // checkNotNull throws if no component is available, before any event is posted.
        JalbedorTextComponent serviceLocator = ServiceAction.getComponent();
        Intrinsics.checkNotNull(serviceLocator);
        AnalyticsHelper serviceResult = serviceLocator.jalbedorTextService();
        
        // The event's detail is "error" when the service's errorCode is non-empty, and null
        // otherwise.
        String detailMessage = DisplayMetricsUtils.isEmpty(serviceResult.errorCode) ? null : "error";
        ((AnalyticsTracker) serviceResult.tracker).postEvent(
                AnalyticsEventFactory.create(AnalyticsEvent.DEFAULT_CATEGORY, "icon", AnalyticsEventType.BUTTON, detailMessage, null, 8), 
                false
        );

        KeyboardMarker keyboardMarker = toolbar.navigator;
        if (keyboardMarker == null) {
            Intrinsics.throwUninitialized("navigator");
            throw null;
        }
        
        // When a ChatViewBinder is on top, the method returns early and the toolbar and tooltip
        // are left as they are.
        if (((ScreenNavigator) keyboardMarker).peekTop() instanceof ChatViewBinder) {
            return TooltipUiState.INSTANCE;
        }

        // Moving by the screen width in pixels pushes the container fully off the right edge; on a
        // 1080 px wide screen it moves 1080 px.
        toolbar.container.animate().translationX(toolbar.getResources().getDisplayMetrics().widthPixels);
        
        JalbedorTextTooltipToolbarView jalbedorTextTooltipToolbarView = (JalbedorTextTooltipToolbarView) toolbar.findViewById(R.id.jalbedor_text_tooltip_toolbar);
        Intrinsics.checkNotNull(jalbedorTextTooltipToolbarView);
        jalbedorTextTooltipToolbarView.setVisibility(0);
        
        // The tooltip view is added to the toolbar's inputStateHolder, which throws if it is
        // unset.
        ButtonListenerRegistry buttonListenerRegistry = toolbar.inputStateHolder;
        if (buttonListenerRegistry == null) {
            Intrinsics.throwUninitialized("lifecycleOwner");
            throw null;
        }
        ((LifecycleListenerRegistry) buttonListenerRegistry).addLifecycleListener(jalbedorTextTooltipToolbarView);
        
        // The close action gets both the toolbar and the tooltip view, so closing can act on both.
        jalbedorTextTooltipToolbarView.setCloseAction((kotlin.jvm.functions.Function0) new DispatchLambda(11, toolbar, jalbedorTextTooltipToolbarView));
        jalbedorTextTooltipToolbarView.connectionObserver.b(kotlin.Unit.INSTANCE);
        jalbedorTextTooltipToolbarView.animate().translationX(0.0f);

        // The hide runs 5000 ms later, and each call posts another delayed hide.
        jalbedorTextTooltipToolbarView.postDelayed(jalbedorTextTooltipToolbarView.hideRunnable, 5000L);

        return TooltipUiState.INSTANCE;
    }
}
