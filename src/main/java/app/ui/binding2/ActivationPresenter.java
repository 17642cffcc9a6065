/*
 * Ten Object slots that each constructor fills with a different kind of value, so which methods
 * work depends on how the instance was built. The seven-argument constructor supports the
 * activation flow: finishActivation ends the flow, and initialize records the current keyboard so
 * that trackKeyboardChange can report a later switch. inflate and the ten-view constructor give
 * the success-screen views read by getRoot, getFinishButton and getSpinner. bind gives the
 * browser-layout views. The remaining constructors store a ConfigSource, or wire providers from a
 * context, preferences and a string.
 */
package app.ui.binding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import activation.ActivationData;
import td.ActivationExtensions;

import analytics.Analytics;
import analytics.AnalyticsEvent;

import app.holder.TaggedHolder;
import app.keyboard.AnalyticsTracker;
import app.theme2.ThemeServiceFactory;

import callbacks.Callback1;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import com.jalbedor.browser.presentation.screen.BrowserWebView;
import com.jalbedor.browser.presentation.screen.ExpandableNestedLayout;

import config.ConfigSource;
import app.livescore.util.DisplayMetricsUtils;
import ui.activation.ActivationHistory;
import ui.activation.ActivationNavigator;
import overlay.RateLimitOverlayBinding;
import preferences.PreferencesModule;
import errors.ServiceFactory;
import core.TooltipUiState;

public final class ActivationPresenter {

    /**
     * Each slot is declared Object because constructors store unrelated types in it; the casts
     * below hold only for instances made by the matching constructor.
     */
    public Object analytics;
    public Object navigator;
    public Object settings;
    public Object appContext;
    public Object activity;
    public Object browserSession;
    public Object flowNavigator;
    public Object keyboardName;
    public Object handler;
    public Object webView;

    /**
     * The activation-flow variant keeps aidl in settings, holder in browserSession and history in
     * flowNavigator, and it fills handler from ActivationExtensions rather than from an argument.
     */
    public ActivationPresenter(Analytics analytics, ActivationNavigator navigator, RateLimitOverlayBinding aidl,
                               Context context, ActivationActivity activationActivity,
                               TaggedHolder holder, ActivationHistory history) {

        wi.q_2.q(analytics, "analytics");
        wi.q_2.q(navigator, "navigator");
        wi.q_2.q(context, "context");
        wi.q_2.q(activationActivity, "activationActivity");
        this.analytics = analytics;
        this.navigator = navigator;
        this.settings = aidl;
        this.appContext = context;
        this.activity = activationActivity;
        this.browserSession = holder;
        this.flowNavigator = history;
        // This is read once, at construction, so finishActivation uses the activation data as it
        // stood then.
        handler = ActivationExtensions.activationData;
    }

    /**
     * Looks up each required child in a fixed order and sets id before every lookup, so when one
     * is missing the exception names the first absent view. The root is passed twice and lands in
     * both navigator and handler.
     */
    public static ActivationPresenter bind(View view) {
        int id = R.id.browser_error_message;
        TextView errorMessage = (TextView) common.CommonUtils.findChildViewById(view, R.id.browser_error_message);
        if (errorMessage != null) {
            id = R.id.browser_header;
            ConstraintLayout header = (ConstraintLayout) common.CommonUtils.findChildViewById(view, R.id.browser_header);
            if (header != null) {
                id = R.id.browser_toolbar;
                View toolbarView = common.CommonUtils.findChildViewById(view, R.id.browser_toolbar);
                if (toolbarView != null) {
                    BrowserToolbarBinding toolbarBinding = BrowserToolbarBinding.bind(toolbarView);
                    id = R.id.curved_drag_bar_group;
                    Group dragBarGroup = (Group) common.CommonUtils.findChildViewById(view, R.id.curved_drag_bar_group);
                    if (dragBarGroup != null) {
                        id = R.id.curved_top;
                        ImageView curvedTop = (ImageView) common.CommonUtils.findChildViewById(view, R.id.curved_top);
                        if (curvedTop != null) {
                            id = R.id.drag_bar;
                            View dragBar = common.CommonUtils.findChildViewById(view, R.id.drag_bar);
                            if (dragBar != null) {
                                id = R.id.no_connection_symbol;
                                ImageView noConnectionSymbol = (ImageView) common.CommonUtils.findChildViewById(view, R.id.no_connection_symbol);
                                if (noConnectionSymbol != null) {
                                    // The cast runs only after the six lookups above succeed; a
                                    // root of another type fails with ClassCastException rather
                                    // than the missing-view message.
                                    ExpandableNestedLayout expandableLayout = (ExpandableNestedLayout) view;
                                    id = R.id.webview;
                                    BrowserWebView webView = (BrowserWebView) common.CommonUtils.findChildViewById(view, R.id.webview);
                                    if (webView != null) {
                                        return new ActivationPresenter(
                                                expandableLayout,
                                                errorMessage,
                                                header,
                                                toolbarBinding,
                                                dragBarGroup,
                                                curvedTop,
                                                dragBar,
                                                noConnectionSymbol,
                                                expandableLayout,
                                                webView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If curved_top is absent, for example, id still holds R.id.curved_top, and the message
        // ends with that resource's name.
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    /**
     * Clears the history state first, then gives the activity to the activation data's callback
     * when both exist; only when there is no data or no callback does it finish the navigator's
     * activity itself.
     */
    public final void finishActivation() {
        ((ActivationHistory) flowNavigator).setState(false);
        ActivationData handlerData = (ActivationData) handler;
        Callback1 callback;
        // result serves only as a marker that the callback ran, which is why the navigator's
        // activity is not also finished in that case.
        TooltipUiState result = null;
        if (handlerData != null && (callback = handlerData.callback) != null) {
            callback.invoke((ActivationActivity) activity);
            result = TooltipUiState.INSTANCE;
        }
        if (result == null) {
            ((ActivationNavigator) navigator).activity.finish();
        }
    }

    /**
     * Records the keyboard in use each time the success screen resumes, so that trackKeyboardChange
     * reports a later switch.
     */
    public final void initialize() {
        keyboardName = DisplayMetricsUtils.getCurrentKeyboardPackage((Context) appContext);
    }

    /**
     * Compares the current keyboard package with the one stored by initialize or by the last
     * reported switch; nothing is sent when either is null or they match.
     */
    public final void trackKeyboardChange() {
        String currentKeyboard = DisplayMetricsUtils.getCurrentKeyboardPackage((Context) appContext);
        if (currentKeyboard == null) return;
        String keyboardName = (String) this.keyboardName;
        if (keyboardName == null) return;
        if (!wi.q_2.d(currentKeyboard, keyboardName)) {
            // If the stored package is p and the current one equals this app's package name, the
            // event is keyboard_switched_to_us with from=p; any other new package gives
            // keyboard_switched_to_other.
            String switchedTo = wi.q_2.d(currentKeyboard, ((Context) appContext).getPackageName())
                    ? "keyboard_switched_to_us"
                    : "keyboard_switched_to_other";
            AnalyticsEvent event = new AnalyticsEvent(switchedTo, 4);
            event.put("from", keyboardName);
            event.put("to", currentKeyboard);
            event.put("reason", "onboarding");
            ((AnalyticsTracker) (Analytics) analytics).track(event);
            // Storing the new package means each switch is reported once, and the next call
            // compares against this value.
            this.keyboardName = currentKeyboard;
        }
    }

    /**
     * The ConfigSource variant sets only webView; every other slot stays null, so the other
     * methods cannot be used on it.
     */
    public ActivationPresenter(ConfigSource configSource) {
        webView = configSource;
    }

    /**
     * The success-screen variant used by inflate: analytics holds the root, navigator the finish
     * button and webView the spinner frame, which is what getRoot, getFinishButton and getSpinner
     * cast back. keyboardName holds the second text view.
     */
    public ActivationPresenter(ConstraintLayout root, Button button, Guideline guideline1, Guideline guideline2, ImageView imageView1, ImageView imageView2, TextView textView1, ProgressBar progressBar, FrameLayout frameLayout, TextView textView2) {
        analytics = root;
        navigator = button;
        settings = guideline1;
        appContext = guideline2;
        activity = imageView1;
        browserSession = imageView2;
        flowNavigator = textView1;
        handler = progressBar;
        webView = frameLayout;
        keyboardName = textView2;
    }

    /**
     * The browser-layout variant used by bind. expandableLayout goes to navigator and layout to
     * handler, and bind passes the same root for both.
     */
    public ActivationPresenter(ExpandableNestedLayout expandableLayout,
                               TextView errorMessage,
                               ConstraintLayout header,
                               BrowserToolbarBinding toolbarBinding,
                               Group dragBarGroup,
                               ImageView curvedTop,
                               View dragBar,
                               ImageView noConnectionSymbol,
                               ExpandableNestedLayout layout,
                               BrowserWebView webView) {
        navigator = expandableLayout;
        flowNavigator = errorMessage;
        analytics = header;
        settings = toolbarBinding;
        appContext = dragBarGroup;
        activity = curvedTop;
        keyboardName = dragBar;
        browserSession = noConnectionSymbol;
        handler = layout;
        this.webView = webView;
    }

    /** Inflates the activation success screen and binds its views through the ten-view constructor. */
    public static ActivationPresenter inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and added by hand, so the returned view
        // is always the layout's own root; that keeps the ConstraintLayout cast below valid even
        // when attaching.
        View view = inflater.inflate(R.layout.mocha_activation_success_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The argument order must match the ten-view constructor's parameters, since each position
        // decides which slot a view ends up in.
        return new ActivationPresenter((ConstraintLayout) view, view.findViewById(R.id.finish_button),
                view.findViewById(R.id.guideline_start), view.findViewById(R.id.guideline_end),
                view.findViewById(R.id.success_image), view.findViewById(R.id.success_icon),
                view.findViewById(R.id.success_title), view.findViewById(R.id.progress),
                view.findViewById(R.id.spinner), view.findViewById(R.id.success_text));
    }

    /** The success screen's root, for instances made by inflate. */
    public final ConstraintLayout getRoot() {
        return (ConstraintLayout) analytics;
    }

    /**
     * Valid only for instances made by inflate; other variants hold a different type in navigator,
     * and the cast fails.
     */
    public final Button getFinishButton() {
        return (Button) navigator;
    }

    /** The overlay shown while the consent update runs. */
    public final FrameLayout getSpinner() {
        return (FrameLayout) webView;
    }

    /**
     * The provider variant stores the instance itself in analytics. Each later slot is built from
     * the arguments or from earlier slots, so the assignments must stay in this order.
     */
    public ActivationPresenter(Context context, AppPreferences aidl, String str) {
        analytics = this;
        navigator = ii.d_2.a(context);
        settings = ii.d_2.a(aidl);
        appContext = ii.b_2.b(DisplayMetricsUtils.factory);
        activity = ii.b_2.b(PreferencesModule.factory);
        ij.a_2 navigatorProvider = (ij.a_2) navigator;
        // This must come after navigator is set, because it takes that slot's value.
        browserSession = ii.b_2.b(new ServiceFactory(navigatorProvider, 9));
        ii.d_2 factory = ii.d_2.a(str);
        flowNavigator = factory;
        ii.d_2 instanceFactory = ii.d_2.b;
        keyboardName = instanceFactory;
        ij.a_2 provider2 = (ij.a_2) navigator;
        ij.a_2 provider3 = (ij.a_2) settings;
        ij.a_2 provider4 = (ij.a_2) appContext;
        ij.a_2 provider5 = (ij.a_2) activity;
        ij.a_2 provider6 = (ij.a_2) browserSession;
        // Takes five earlier slots plus factory and instanceFactory, so it can only be built once
        // all of them exist.
        ij.a_2 provider7 = ii.b_2.b(new ThemeServiceFactory(provider2, provider3, provider4, provider5, provider6, factory, instanceFactory, 3));
        handler = provider7;
        // Depends on provider7, which is why webView is assigned last.
        webView = ii.b_2.b(new ServiceFactory(provider7, 8));
    }
}
