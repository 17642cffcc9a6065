/*
 * Hosts a web browser on the keyboard while the keyboard keeps running. The constructor takes a
 * keyboard handler and analytics from the browser component stored in the IME holder, and creates
 * a main-dispatcher coroutine scope. setUpViews, called once binding is set, gives the web view
 * JavaScript and DOM storage, a client that reports page starts and finishes to the toolbar, a
 * script bridge and working toolbar buttons. close reverses this: it unregisters the listener and
 * the key callback, cancels the scope, releases the handler and destroys the web view. onPause,
 * onFinish and onDestroy all call close.
 */
package popup;

import android.content.Context;
import android.webkit.WebSettings;

import app.browser.BrowserWebViewClient;
import app.browser.JsBridge;
import app.browser.KeyboardHandler;
import app.core.model.ButtonListenerRegistry;
import app.core.model.ImeRef;
import app.core.model.ImeViewLayoutManager;
import app.core.model.KeysHandler;
import app.core.model.LifecycleListener;
import app.core.model.LifecycleListenerRegistry;
import app.core.model.ViewsHandler;
import app.emoji.ActionDispatcher;
import app.keyboard.KeyboardActionLambda;
import app.ui.binding2.ActivationPresenter;
import app.ui.binding2.BrowserToolbarBinding;
import browser.BrowserPopupLifecycleOwner;
import com.jalbedor.browser.presentation.screen.BrowserToolbarView;
import com.jalbedor.browser.presentation.screen.BrowserWebView;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.internal.framework.database.ProviderDispatcher;
import com.qualeren.sdk.internal.framework.database.ServiceModule;
import ime.MochaIMEHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import mh.BrowserAnalytics;
import rh.ExpandableViewHandler;
import rh.ExpandableViewHandlerImpl;
import rh.ThemesComponent;
import vj.a_2;

/**
 * The in-keyboard browser that LinkNavigator opens over the keyboard: its web view, toolbar and
 * page script bridge live while the keyboard does, and it closes when the keyboard pauses.
 */
public final class BrowserPopup implements LifecycleListener {
    public final Context context;
    public final ThemesComponent themes;
    public final ViewsHandler viewsHandler;
    public final ButtonListenerRegistry lifecycleOwner;
    public final KeysHandler keysHandler;
    public final BrowserPopupLifecycleOwner popupLifecycle;
    public final KeyboardHandler keyboardHandler;
    public final BrowserAnalytics analytics;
    public final CoroutineScope scope;
    public final KeyboardActionLambda keyPressedCallback;
    public final ExpandableViewHandler expandableViewHandler;
    public final ProviderDispatcher expandListener;
    /**
     * Null until the caller sets it before setUpViews, and null again after close.
     */
    public ActivationPresenter binding;

    public BrowserPopup(Context context, ThemesComponent themes, ViewsHandler viewsHandler, ButtonListenerRegistry lifecycleOwner,
                        KeysHandler keysHandler, BrowserPopupLifecycleOwner popupLifecycle) {
        this.context = context;
        this.themes = themes;
        this.viewsHandler = viewsHandler;
        this.lifecycleOwner = lifecycleOwner;
        this.keysHandler = keysHandler;
        this.popupLifecycle = popupLifecycle;
        // The component read from the holder must be a ServiceModule; each popup creates its own
        // views controller and analytics from it.
        ServiceModule component = (ServiceModule) MochaIMEHolder.browserComponent;
        this.keyboardHandler = component.createViewsController();
        this.analytics = new BrowserAnalytics(component.createRequestFactory().analytics);
        // MainScope runs on the main dispatcher; close cancels it, and the script bridge is given
        // this same scope.
        this.scope = CoroutineScopeKt.MainScope();
        this.keyPressedCallback = new KeyboardActionLambda(context, 4, viewsHandler);
        this.expandableViewHandler = new ExpandableViewHandlerImpl(viewsHandler);
        this.expandListener = new ProviderDispatcher(viewsHandler, 11);
    }

    /** Wires the web view to its client, page bridge and toolbar; binding must be set first. */
    public final void setUpViews() {
        BrowserWebView webView = (BrowserWebView) binding.webView;
        BrowserToolbarView toolbar = ((BrowserToolbarBinding) binding.settings).toolbar;
        WebSettings settings = webView.getSettings();
        // Pages' scripts and the bridge need JavaScript enabled; DOM storage lets pages use web
        // storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        BrowserWebViewClient client = new BrowserWebViewClient(analytics, new ActionDispatcher(MochaSdk.configSdk, 14));
        // Each ActionDispatcher wraps the toolbar with a kind number; a method reference adapts
        // its invoke to the a_2 listener type.
        client.pageStartedListeners.add((a_2) new ActionDispatcher(toolbar, 13)::invoke);
        client.pageStartedListeners.add((a_2) new ActionDispatcher(toolbar, 11)::invoke);
        client.pageFinishedListeners.add((a_2) new ActionDispatcher(toolbar, 12)::invoke);
        client.pageFinishedListeners.add((a_2) new ActionDispatcher(toolbar, 8)::invoke);
        webView.setWebViewClient(client);
        // The keyboard's height is read when the view collapses, not at setup, so the expandable
        // area returns to the current height.
        webView.onCollapse = () -> expandableViewHandler.setHeight(((ImeViewLayoutManager) viewsHandler).getKeyboardHeight());
        // Pages reach the bridge as the global object JSBridge.
        webView.addJavascriptInterface(new JsBridge(webView, keyboardHandler, scope), "JSBridge");
        BrowserToolbarBinding toolbarBinding = (BrowserToolbarBinding) binding.settings;
        toolbarBinding.backButton.setOnClickListener(v -> webView.goBack());
        toolbarBinding.forwardButton.setOnClickListener(v -> webView.goForward());
        toolbarBinding.refreshButton.setOnClickListener(v -> webView.reload());
        // The home button does nothing while the toolbar has no homepage override.
        toolbarBinding.homeButton.setOnClickListener(v -> {
            String home = toolbar.getHomepageOverride();
            if (home != null) {
                webView.loadUrl(home);
            }
        });
    }

    /** Takes the browser off the keyboard and hands input back to the editor. */
    public final void close() {
        ((LifecycleListenerRegistry) lifecycleOwner).removeLifecycleListener(this);
        ((ImeRef) keysHandler).ime.keyPressedCallbacks.remove(keyPressedCallback);
        // Cancelling with no cause ends every coroutine in the scope, and the scope cannot be
        // reused, so a closed popup cannot be reopened.
        CoroutineScopeKt.cancel(scope, null);
        keyboardHandler.release();
        // binding is read once and cleared before the teardown, so a second close skips the view
        // teardown, though the steps above it run again.
        ActivationPresenter views = binding;
        binding = null;
        if (views != null) {
            ((ImeViewLayoutManager) viewsHandler).removeKeyboardContent();
            ((BrowserWebView) views.webView).destroy();
        }
    }

    @Override
    public void onDestroy() {
        close();
    }

    @Override
    public void onFinish() {
        close();
    }

    /**
     * Init, reset, resume, start and stop need no work here.
     */
    @Override
    public void onInit() {
    }

    /**
     * Pausing closes the browser entirely; resuming does not reopen it.
     */
    @Override
    public void onPause() {
        close();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
