/*
 * Drives an in-app WebView page by page. It injects JavaScript helpers that let the keyboard edit
 * and submit page fields through window.JSBridge, tracks whether each load ended loaded, offline
 * or with an error, and shows the matching error text, connection icon and toolbar in the parent
 * ExpandableNestedLayout. onPageStarted clears the page state and the injection flag, and
 * onReceivedError may mark the state as an error. Once progress reaches 100, onPageFinished
 * consumes both, then reports the page and any search query to BrowserAnalytics. Registered
 * listeners run at the start and end of each load, and only http and https navigations stay in the
 * WebView.
 */
package app.browser;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;

import com.redraw.keyboard.theme.newkeyboard2018.R;
import com.jalbedor.browser.presentation.screen.ExpandableNestedLayout;

import app.keyboard.AnalyticsTracker;

import app.emoji.ActionDispatcher;

import errors.UnsupportedPanelException;

import java.util.Iterator;
import java.util.LinkedHashSet;

import km.n_2;
import km.o_2;

import mh.BrowserAnalytics;

import app.injection.ApiEnums;

import events.AnalyticsEventFactory;

import vj.a_2;

import wi.q_2;

import app.livescore.util.DisplayMetricsUtils;

public final class BrowserWebViewClient extends WebViewClient {
    public final BrowserAnalytics analytics;
    /**
     * Supplies the address of the page currently shown. trackPageShown compares its domain with
     * the new page's domain to decide whether the address may be reported.
     */
    public final kotlin.jvm.functions.Function0 urlSource;
    /**
     * Null from the start of a load until onPageFinished sets it, or Error once a main-frame error
     * arrives in between.
     */
    public q_2 pageState;
    /**
     * Keeps the helper scripts from being injected more than once per load; onPageStarted resets
     * it.
     */
    public boolean scriptsInjected;
    /**
     * When set, the next fully loaded page clears the WebView history and resets this flag.
     */
    public boolean historyClearPending;
    public final String inputScript;
    public final String touchScript;
    public final String focusScript;
    public final String scrollScript;
    public final String urlWatchScript;
    /**
     * Last URL reported by trackPageShown. It starts empty, so the first non-blank page always
     * differs from it.
     */
    public String lastUrl;
    /**
     * The LinkedHashSet keeps listeners unique and runs them in the order they were added.
     */
    public final LinkedHashSet pageStartedListeners;
    public final LinkedHashSet pageFinishedListeners;

    public BrowserWebViewClient(BrowserAnalytics analytics, ActionDispatcher urlSource) {
        q_2.q(analytics, "analytics");
        this.analytics = analytics;
        this.urlSource = urlSource;
        // Page-side keyboard helpers. onTextAdded replaces any selection with the given text at
        // the cursor, and onBackspaceClicked deletes the selection or the single character before
        // the cursor. For value "abc" with the cursor at 3, a backspace leaves "ab" with the
        // cursor at 2; with 1 to 3 selected it leaves "a" with the cursor at 1. Both write through
        // the native value setter, fire a bubbling input event and call scrollToCursor.
        // onEnterClicked submits the focused field's form and then calls JSBridge.onSubmit.
        this.inputScript = "\n            function onEnterClicked() {\n                const activeElement = document.activeElement;\n                const form = activeElement.closest('form');\n                if(!form) {\n                    return;\n                }\n                const submitButton = form.querySelector('input[type=\"submit\"], button[type=\"submit\"]');\n                if (submitButton) {\n                    submitButton.click();\n                } else {\n                    const googleButton = form.querySelector(\"button.gsc-search-button, button.gsc-search-button-v2\");\n                    if (googleButton) {\n                        googleButton.click();\n                    } else {\n                        form.submit();\n                    }\n                }\n                window.JSBridge.onSubmit();\n            }\n            function onTextAdded(textToAdd) {\n                var activeElement = document.activeElement;\n                if (!activeElement || (activeElement.tagName !== 'INPUT' && activeElement.tagName !== 'TEXTAREA')) {\n                    return;\n                }\n                var txt = activeElement.value;\n                var cursorPosition = (typeof activeElement.selectionStart === \"number\" && activeElement.selectionStart >= 0) ?\n                    activeElement.selectionStart :\n                    txt.length;\n                if(cursorPosition < activeElement.selectionEnd) {\n                    txt = [txt.slice(0, cursorPosition), txt.slice(activeElement.selectionEnd)].join('');\n                }\n                txt = [txt.slice(0, cursorPosition), textToAdd, txt.slice(cursorPosition)].join(\"\");\n\n                if (activeElement.tagName === 'INPUT') {\n                    var nativeInputValueSetter = Object.getOwnPropertyDescriptor(window.HTMLInputElement.prototype, \"value\").set;\n                    nativeInputValueSetter.call(activeElement, txt);\n                } else if (activeElement.tagName === 'TEXTAREA') {\n                    var nativeTextAreaValueSetter = Object.getOwnPropertyDescriptor(window.HTMLTextAreaElement.prototype, \"value\").set;\n                    nativeTextAreaValueSetter.call(activeElement, txt);\n                }\n\n                activeElement.focus();\n                const addedTextLength = textToAdd.length;\n                activeElement.setSelectionRange(cursorPosition+addedTextLength, cursorPosition+addedTextLength);\n                var ev = new Event('input', { bubbles: true});\n                activeElement.dispatchEvent(ev);\n                scrollToCursor(activeElement);\n            }\n            function onBackspaceClicked() {\n                const activeElement = document.activeElement;\n                var txt = activeElement.value;\n                var cursorPosition = (typeof activeElement.selectionStart === \"number\" && activeElement.selectionStart >= 0) ?\n                    activeElement.selectionStart :\n                    txt.length;\n                if(cursorPosition < activeElement.selectionEnd) {\n                    txt = [txt.slice(0, cursorPosition), txt.slice(activeElement.selectionEnd)].join('');\n                } else if(cursorPosition>0) {\n                    txt = [txt.slice(0, cursorPosition-1), txt.slice(cursorPosition)].join('');\n                    cursorPosition--;\n                }\n                var nativeInputValueSetter = Object.getOwnPropertyDescriptor(activeElement.tagName === 'TEXTAREA' ? window.HTMLTextAreaElement.prototype : window.HTMLInputElement.prototype, \"value\").set;\n                nativeInputValueSetter.call(activeElement, txt);\n                activeElement.focus();\n                activeElement.setSelectionRange(cursorPosition, cursorPosition);\n                const ev = new Event('input', { bubbles: true});\n                activeElement.dispatchEvent(ev);\n                scrollToCursor(activeElement);\n            }\n            function scrollToCursor(activeElement) {\n                const txt = activeElement.value;\n                const cursorPosition = (typeof activeElement.selectionStart === \"number\" && activeElement.selectionStart >= 0) ?\n                         activeElement.selectionStart :\n                         txt.length;\n                const inputWidth = activeElement.clientWidth;\n                const charWidthApproximation = inputWidth / activeElement.size;\n                const scrollPos = cursorPosition * charWidthApproximation - inputWidth / 2;\n                activeElement.scrollLeft = scrollPos;\n            }\n        ";
        // Calls JSBridge.beginInput when a touch ends on an INPUT or TEXTAREA, listening in the
        // capture phase.
        this.touchScript = "\n            window.addEventListener('touchend', function(event) {\n              if (event.target.tagName.toUpperCase() === 'INPUT' || event.target.tagName.toUpperCase() === 'TEXTAREA') {\n                    window.JSBridge.beginInput();\n                }\n            }, true);\n        ";
        // Sends the element's value, or an empty string, to JSBridge.endInput whenever an element
        // loses focus.
        this.focusScript = "\n            document.addEventListener('focusout', function(event) {\n                const text = event.target.value ? event.target.value : '';\n                window.JSBridge.endInput(text);\n            });\n        ";
        // On every DOM change, scrolls so that the first input element sits 40 pixels above the
        // middle of the viewport.
        this.scrollScript = "\n        function scrollToInput(inputField) {\n            const offsetToShowSubmitButton = 40;\n            const inputRect = inputField.getBoundingClientRect();\n            const scrollTop = inputRect.top - (window.innerHeight / 2) + (inputRect.height / 2) + offsetToShowSubmitButton;\n\n            window.scrollTo(0, scrollTop);\n        }\n        function waitForInput() {\n            var observer = new MutationObserver(function(mutations) {\n                const inputField = document.querySelector('input');\n                if (inputField) {\n                    scrollToInput(inputField);\n                }\n            })\n            observer.observe(document.body, {childList: true, subtree: true});\n        }\n        waitForInput();\n    ";
        // Calls JSBridge.onUrlChanged with window.location.href whenever a DOM mutation finds it
        // differs from the last address seen.
        this.urlWatchScript = "\n            var previousPageUrl = window.location.href;\n            const urlObserver = new MutationObserver(function(mutations) {\n                mutations.forEach(function(mutation) {\n                    if (window.location.href !== previousPageUrl) {\n                         window.JSBridge.onUrlChanged(window.location.href);\n                         previousPageUrl = window.location.href;\n                    }\n                })\n            })\n            urlObserver.observe(document.body, { childList: true, subtree: true });\n    ";
        this.lastUrl = "";
        this.pageStartedListeners = new LinkedHashSet<>();
        this.pageFinishedListeners = new LinkedHashSet<>();
    }

    // Drops everything up to and including the first dot of a host name
    public static String parentDomain(String str) {
        // For "m.news.site.org" the first dot is at index 1, so "news.site.org" is returned. A
        // host with no dot, such as "localhost", always gets the same result as an empty string,
        // so all dotless hosts compare as one domain.
        for (int i = 0; i < str.length(); i++) {
            if (!(str.charAt(i) != '.')) {
                String dotPrefix = str.substring(i);
                q_2.p(dotPrefix, "this as java.lang.String).substring(startIndex)");
                return o_2.X1(1, dotPrefix);
            }
        }
        return o_2.X1(1, "");
    }

    public static String extractSearchQuery(String str) {
        Uri uri = Uri.parse(str);
        String rawQuery = "q";
        String v = uri.getQueryParameter(rawQuery);
        String query = v;
        if (v == null) {
            String rawSearchTerm = "search_term";
            String v2 = uri.getQueryParameter(rawSearchTerm);
            query = v2;
        }
        return query;
    }

    public final void trackPageShown(String url) {
        String str = url;
        if (str == null || n_2.v1(str)) {
            return;
        }
        // Repeating the last reported URL sends nothing.
        boolean urlAlreadySeen = q_2.d(str, this.lastUrl);
        if (!urlAlreadySeen) {
            String previousLastUrl = this.lastUrl;
            String newQuery = BrowserWebViewClient.extractSearchQuery(str);
            String oldQuery = BrowserWebViewClient.extractSearchQuery(previousLastUrl);
            // A URL counts as new unless both it and the last URL carry the same search query.
            // After ".../?q=cats", a load of ".../?q=cats&page=2" is skipped and lastUrl stays
            // unchanged, while any URL without a query passes.
            boolean isNewQuery = (newQuery == null || oldQuery == null) ? true : !q_2.d(newQuery, oldQuery);
            if (isNewQuery) {
                this.lastUrl = str;

                Uri newUri = Uri.parse(str);
                String currentPageUrl = (String) this.urlSource.invoke();
                Uri currentUri = Uri.parse(currentPageUrl);
                String newDomain = null;
                String currentDomain = null;
                if (newUri != null) {
                    String uriHost = newUri.getHost();
                    if (uriHost != null) {
                        newDomain = BrowserWebViewClient.parentDomain(uriHost);
                    }
                }
                if (currentUri != null) {
                    String uriHost2 = currentUri.getHost();
                    if (uriHost2 != null) {
                        currentDomain = BrowserWebViewClient.parentDomain(uriHost2);
                    }
                }
                // Only pages on the same domain as the current page are reported with their address
                String safeWebPageUrl = "hidden";
                boolean sameDomain = q_2.d(newDomain, currentDomain);
                if (sameDomain && newUri != null) {
                    String uriScheme = newUri.getScheme();
                    String uriHost3 = newUri.getHost();
                    safeWebPageUrl = ApiEnums.concat3(uriScheme, "://", uriHost3);
                }
                String searchTerm = BrowserWebViewClient.extractSearchQuery(str);
                // A non-empty search term is posted as its own QUERY event, with its length as
                // text, before the web_page_shown event.
                if (searchTerm != null) {
                    int length = searchTerm.length();
                    if (length > 0) {
                        BrowserAnalytics browserAnalytics = this.analytics;
                        browserAnalytics.getClass();
                        int length2 = searchTerm.length();
                        String lengthString = String.valueOf(length2);
                        AnalyticsEvent analyticsEvent = AnalyticsEventFactory.create(AnalyticsEvent.Companion, searchTerm, AnalyticsEventType.QUERY, lengthString, null, 8);
                        AnalyticsTracker analyticsTracker = (AnalyticsTracker) browserAnalytics.tracker;
                        analyticsTracker.postEvent(analyticsEvent, false);
                    }
                }
                BrowserAnalytics webPageAnalytics = this.analytics;
                webPageAnalytics.getClass();
                q_2.q(safeWebPageUrl, "webPageURL");
                // Every new page posts web_page_shown with name "embw" and, as extra, the scheme
                // and host, or "hidden" for another domain.
                AnalyticsEvent webPageEvent = new AnalyticsEvent("web_page_shown", 4);
                String key = "name";
                String value = "embw";
                webPageEvent.put(key, value);
                String extraKey = "extra";
                webPageEvent.put(extraKey, safeWebPageUrl);
                AnalyticsTracker webPageTracker = (AnalyticsTracker) webPageAnalytics.tracker;
                webPageTracker.postEvent(webPageEvent, false);
            }
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        q_2.q(webView, "webView");
        // Scripts go in on the first onPageFinished of a load, even one that then stops at the
        // progress check below. The scroll helper runs only when the WebView cannot go back.
        if (!this.scriptsInjected) {
            this.scriptsInjected = true;
            String scripts = this.inputScript + this.touchScript + this.focusScript + this.urlWatchScript;
            webView.evaluateJavascript(scripts, null);
            boolean canGoBack = webView.canGoBack();
            if (!canGoBack) {
                webView.evaluateJavascript(this.scrollScript, null);
            }
        }

        int progress = webView.getProgress();
        // Calls with progress below 100 stop here, so history clearing, listeners, page state,
        // views and analytics all wait for the call that sees a full load.
        if (progress != 100) {
            return;
        }

        if (this.historyClearPending) {
            webView.clearHistory();
            this.historyClearPending = false;
        }

        Iterator iterator = this.pageFinishedListeners.iterator();
        while (iterator.hasNext()) {
            ((a_2) iterator.next()).c();
        }
        Context context = webView.getContext();
        q_2.p(context, "getContext(...)");
        boolean isOnline = app.livescore.util.DisplayMetricsUtilsKt.isNetworkConnected(context);
        PageState loaded = PageState.Loaded;
        PageState offline = PageState.Offline;
        PageState error = PageState.Error;

        // For example, a main-frame error while online keeps Error and shows something_went_wrong,
        // but a lost connection shows Offline even after an error.
        q_2 newPageState;
        // Without a connection the page is shown as offline. Otherwise an error reported during
        // the load is kept, and the page counts as loaded.
        if (!isOnline) {
            newPageState = offline;
        } else if (q_2.d(this.pageState, error)) {
            newPageState = this.pageState;
        } else {
            newPageState = loaded;
        }
        this.pageState = newPageState;

        if (newPageState != null) {
            ViewParent parent = webView.getParent();
            ExpandableNestedLayout layout;
            if (parent instanceof ExpandableNestedLayout) {
                layout = (ExpandableNestedLayout) parent;
            } else {
                layout = null;
            }

            if (layout != null) {
                View view = (ImageView) layout.findViewById(R.id.no_connection_symbol);
                if (view != null) {
                    int iconVisibility;
                    if (q_2.d(newPageState, loaded)) {
                        iconVisibility = 0;
                    } else {
                        if (q_2.d(newPageState, error) ? false : !q_2.d(newPageState, offline)) {
                            throw new UnsupportedPanelException(12, 0);
                        }
                        iconVisibility = 1;
                    }
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the no-connection icon
                    // shows for Error and Offline and is hidden once the page is Loaded.
                    int visibility = iconVisibility != 0 ? 0 : 8;
                    view.setVisibility(visibility);
                }
                // The message is hidden when Loaded; otherwise it is set to the error or
                // no-connection string and then shown.
                TextView textView = (TextView) layout.findViewById(R.id.browser_error_message);
                if (textView != null) {
                    if (q_2.d(newPageState, loaded)) {
                        textView.setVisibility(8);
                    } else if (q_2.d(newPageState, error)) {
                        Context layoutContext = layout.getContext();
                        CharSequence errorText = layoutContext.getText(R.string.something_went_wrong);
                        textView.setText(errorText);
                        textView.setVisibility(0);
                    } else if (q_2.d(newPageState, offline)) {
                        Context layoutContext2 = layout.getContext();
                        CharSequence connectionText = layoutContext2.getText(R.string.no_connection);
                        textView.setText(connectionText);
                        textView.setVisibility(0);
                    }
                }

                // The browser page position is cleared at both ends of a load, here and in
                // onPageStarted.
                layout.setBrowserPagePosition(null);
                View layoutView = layout.findViewById(R.id.browser_toolbar);
                q_2.p(layoutView, "findViewById(...)");
                int toolbarVisibility;
                // The toolbar shows only for a loaded page the WebView can go back from. An error
                // page, an offline page, or a page with no back history hides it.
                if (q_2.d(newPageState, loaded) && webView.canGoBack()) {
                    toolbarVisibility = 1;
                } else {
                    toolbarVisibility = 0;
                }

                int finalVisibility;
                if (toolbarVisibility != 0) {
                    finalVisibility = 0;
                } else {
                    finalVisibility = 8;
                }
                layoutView.setVisibility(finalVisibility);
            }
        }

        // Reporting happens after the views update and only for a fully loaded page, whatever its
        // state.
        trackPageShown(url);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        // Clearing the state keeps an error from an earlier load from carrying into this one.
        // Clearing the flag makes the next onPageFinished inject the scripts again into the new
        // document.
        this.pageState = null;
        this.scriptsInjected = false;
        ViewParent parent = webView != null ? webView.getParent() : null;
        ExpandableNestedLayout layout;
        if (parent instanceof ExpandableNestedLayout) {
            layout = (ExpandableNestedLayout) parent;
        } else {
            layout = null;
        }
        if (layout != null) {
            layout.setBrowserPagePosition(null);
        }
        // Start listeners run on every load start, in the order they were added, before the
        // superclass handler.
        Iterator iterator = this.pageStartedListeners.iterator();
        while (iterator.hasNext()) {
            a_2 listener = (a_2) iterator.next();
            listener.c();
        }
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        // Only main-frame failures mark the page as Error. A failing subresource or iframe request
        // leaves the state alone, and a null request counts as main frame.
        boolean isSubFrame = request != null && !request.isForMainFrame();
        if (!isSubFrame) {
            this.pageState = PageState.Error;
        }
        super.onReceivedError(webView, request, error);
    }

    // Only http and https addresses are loaded inside the WebView
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        q_2.q(request, "request");
        String requestUrl = request.getUrl().toString();
        String httpsPrefix = "https://";
        String httpPrefix = "http://";
        boolean httpsMissing = requestUrl != null && !n_2.M1(requestUrl, httpsPrefix, false);
        if (httpsMissing && !n_2.M1(requestUrl, httpPrefix, false)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        String httpsPrefix = "https://";
        String httpPrefix = "http://";
        // A null url leaves httpsMissing false, so the load is not overridden and the WebView
        // handles it.
        boolean httpsMissing = url != null && !n_2.M1(url, httpsPrefix, false);
        if (httpsMissing && !n_2.M1(url, httpPrefix, false)) {
            return true;
        }
        return false;
    }
}
