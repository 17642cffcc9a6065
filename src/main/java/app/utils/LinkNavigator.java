/*
 * Opens a link either through an external activity or inside a browser popup drawn in the
 * keyboard, and shares a link through the system chooser. openLink picks the route from the
 * incognito flag, the screen orientation and a Google-domain pattern; open simply forwards to it.
 * The popup path pulls its collaborators from the static MochaIMEHolder.browserComponent, so that
 * component must be set before a non-Google link is opened in portrait. The completionListener
 * field is invoked after each external launch or share, but not after the popup is shown.
 */
package app.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.internal.framework.database.ProviderDispatcher;
import com.qualeren.sdk.internal.framework.database.ServiceModule;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import com.jalbedor.browser.presentation.screen.BrowserWebView;
import com.jalbedor.browser.presentation.screen.ExpandableNestedLayout;

import injection.AppComponent;
import app.core.model.ButtonListenerRegistry;
import app.core.model.ImeEditorConnection;
import app.core.model.ImeRef;
import app.core.model.ImeViewLayoutManager;
import app.core.model.KeyboardHost;
import app.core.model.KeysHandler;
import app.core.model.LifecycleListenerRegistry;
import app.core.model.ViewsHandler;
import app.emoji.suggestions.BoundReferenceFunction;
import app.emoji.suggestions.VibesScreenView;
import app.emoji.suggestions.VibesSearchPresenter;
import app.keyboard.KeyboardActionLambda;
import app.livescore.util.DisplayMetricsUtils;
import app.ui.binding2.BrowserToolbarBinding;
import app.ui.binding2.ActivationPresenter;
import browser.BrowserComponent;
import ime.MochaIMEHolder;
import popup.BrowserPopup;
import browser.BrowserPopupLifecycleOwner;
import rh.ThemesComponent;
import wi.q_2;

import java.util.Set;
import java.util.regex.Pattern;

public final class LinkNavigator {
    public final Context context;
    /**
     * Optional; it is invoked only after an activity is started by openLink or shareLink, and
     * skipped when null.
     */
    public vj.a_2 completionListener;

    public LinkNavigator(Context context) {
        q_2.q(context, "context");
        this.context = context;
    }

    /**
     * Every throwable, including the URISyntaxException from Intent.parseUri, is rethrown
     * unchanged, and the listener is then not invoked.
     */
    public final void openLink(String url, boolean isIncognito) {
        try {
            q_2.q(url, "link");
            Context activityContext = context;

            if (isIncognito) {
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                activityContext.startActivity(intent);
                if (completionListener != null) completionListener.c();
                return;
            }

            String monetizedUrl = MochaSdk.getMonetisedLinkForDomain(
                    (km.n_2.M1(url, "http://", false) || km.n_2.M1(url, "https://", false))
                            ? url : "https://" + url
            );

            // In landscape the popup is skipped and the monetised link goes straight to the
            // external intent below.
            if (DisplayMetricsUtils.isPortrait(activityContext)) {
                if (!Pattern.compile("^https://(.*\\.)*google\\.[a-z]{2,}(\\.[a-z]{2})?").matcher(url).find()) {
                    BrowserComponent browserComponent = MochaIMEHolder.browserComponent;
                    // With no component the branch ends in throw null, so nothing past this point
                    // runs.
                    if (browserComponent == null) {
                        q_2.w0("browserComponent");
                        throw null;
                    }
                    ServiceModule service = (ServiceModule) browserComponent;

                    Context appContext = ((AppComponent) service.pid).appContext;
                    MochaIMEHolder.checkNotNull(appContext);

                    ThemesComponent tracker = service.createTracker();

                    ViewsHandler viewsHandler =
                            ((KeyboardHost) service.processName).getViewsHandler();
                    MochaIMEHolder.checkNotNull(viewsHandler);

                    ButtonListenerRegistry lifecycleOwner =
                            ((KeyboardHost) service.processName).getLifecycleOwner();
                    MochaIMEHolder.checkNotNull(lifecycleOwner);

                    KeysHandler keysHandler =
                            ((KeyboardHost) service.processName).getKeysHandler();
                    MochaIMEHolder.checkNotNull(keysHandler);

                    // The popup lifecycle owner comes from defaultProcess, while the other
                    // collaborators come from the host held in processName.
                    BrowserPopupLifecycleOwner popupLifecycle =
                            (BrowserPopupLifecycleOwner) ((ij.a_2) service.defaultProcess).get();

                    BrowserPopup browserPopup = new BrowserPopup(
                            appContext,
                            tracker,
                            viewsHandler,
                            lifecycleOwner,
                            keysHandler,
                            popupLifecycle
                    );

                    // Show the in-keyboard browser with the monetised link
                    ((LifecycleListenerRegistry) lifecycleOwner).addLifecycleListener(browserPopup);
                    ImeRef imeRef = (ImeRef) keysHandler;
                    KeyboardActionLambda keyPressedCallback = browserPopup.keyPressedCallback;
                    // Registering the popup's key callback lets it receive keyboard key presses
                    // while it is open.
                    imeRef.ime.keyPressedCallbacks.add(keyPressedCallback);
                    // The view is inflated with no parent; showKeyboardContent below attaches it.
                    browserPopup.binding = ActivationPresenter.bind(DisplayMetricsUtils.layoutInflater(appContext).inflate(R.layout.mocha_jalbedor_browser_view, null, false));
                    browserPopup.setUpViews();
                    ActivationPresenter binding = browserPopup.binding;
                    // If the binding is still null after setUpViews, no web view is loaded or
                    // shown, but the vibe-search cleanup below still runs.
                    if (binding != null) {
                        ((ExpandableNestedLayout) binding.handler).setExpandableViewHandler(browserPopup.expandableViewHandler);
                        ((ExpandableNestedLayout) binding.handler).setAlwaysListenViews(s.a_2.g0((ConstraintLayout) binding.analytics));
                        ExpandableNestedLayout expandableLayout = (ExpandableNestedLayout) binding.handler;
                        ProviderDispatcher expandListener = browserPopup.expandListener;
                        expandableLayout.expandListeners.add(expandListener);
                        ((BrowserToolbarBinding) binding.settings).toolbar.setHomepageOverride(monetizedUrl);
                        ((BrowserWebView) binding.webView).loadUrl(monetizedUrl);
                        ExpandableNestedLayout root = (ExpandableNestedLayout) binding.navigator;
                        ((ImeViewLayoutManager) viewsHandler).showKeyboardContent(root);
                        ((ExpandableNestedLayout) binding.handler).animateToMaxExpand();
                    }

                    // Each open vibe search is paused, cleared and unfocused, then its text
                    // callback is removed from its editor.
                    for (VibesSearchPresenter presenter : (Set<VibesSearchPresenter>) kj.p_2.D1(popupLifecycle.listeners)) {
                        // presenter.screen is read again before each of the three steps, and each
                        // step is skipped on its own when it is null.
                        VibesScreenView screenView = presenter.screen;
                        if (screenView != null) {
                            screenView.reset();
                        }
                        VibesScreenView screenView1 = presenter.screen;
                        if (screenView1 != null) {
                            screenView1.screenHandler.getBinding().search.setText(null);
                        }
                        VibesScreenView screenView2 = presenter.screen;
                        View searchField;
                        if (screenView2 != null) {
                            searchField = screenView2.getSearchField();
                        } else {
                            searchField = null;
                        }
                        if (searchField != null) {
                            searchField.setOnFocusChangeListener(null);
                        }
                        // A new function object is built for the removal call, so it only takes
                        // effect if the editor matches callbacks by equality.
                        BoundReferenceFunction action = new BoundReferenceFunction(presenter, 1);
                        ((ImeEditorConnection) presenter.editor).removeTextTypeCallback(action);
                    }
                    // Returning here skips the external intent and the completion listener.
                    return;
                }
            }

            // Component and selector are cleared so the parsed URI cannot target an explicit
            // component, and only a browsable activity is resolved.
            Intent fallbackIntent = Intent.parseUri(monetizedUrl, Intent.URI_INTENT_SCHEME);
            fallbackIntent.setComponent(null);
            fallbackIntent.setSelector(null);
            // setFlags replaces any flags parsed from the URI; NEW_TASK is needed because the
            // context may not be an Activity.
            fallbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fallbackIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            activityContext.startActivity(fallbackIntent);
            if (completionListener != null) completionListener.c();
        } catch (Throwable undeclared) {
            // The helper throws itself, so this throw is never reached; it only satisfies the
            // compiler.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same behaviour and exceptions as openLink.
     */
    public final void open(String url, boolean isIncognito) {
        openLink(url, isIncognito);
    }

    /**
     * Shares link with URL
     *
     * @param url - URL to share
     */
    public final void shareLink(String url, String title) {
        q_2.q(url, "link");
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        Context currentStateContext = this.context;
        // A null title falls back to the mocha_utils_share string resource.
        if (title == null) {
            String str = currentStateContext.getString(R.string.mocha_utils_share);
            q_2.p(str, "getString(...)");
            title = str;
        }
        Intent chooserSendIntent = Intent.createChooser(sendIntent, title);
        // The chooser needs NEW_TASK for the same reason as in openLink, since the stored context
        // may not be an Activity.
        chooserSendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        currentStateContext.startActivity(chooserSendIntent);
        // The listener is invoked once the chooser has been started, not after the user picks a
        // target.
        vj.a_2 completionListener = this.completionListener;
        if (completionListener != null) {
            completionListener.c();
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that declares none; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
