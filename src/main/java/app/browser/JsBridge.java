/*
 * Exposes methods that JavaScript in a WebView can call, and turns each call into a coroutine
 * object that holds this bridge, plus the page-supplied string where there is one. Each object is
 * launched in the stored scope, so every bridge method only schedules work and returns at once.
 */
package app.browser;

import android.webkit.JavascriptInterface;

import com.jalbedor.browser.presentation.screen.BrowserWebView;

import coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import util.Intrinsics;

public final class JsBridge {
    public final CoroutineScope mainScope;
    public final KeyboardHandler keyboardHandler;
    public final BrowserWebView webView;

    public JsBridge(BrowserWebView webView, KeyboardHandler keyboardHandler, CoroutineScope mainScope) {
        // Each dependency is checked, so a null one fails at construction instead of later inside
        // a launched coroutine.
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(keyboardHandler, "keyboardHandler");
        Intrinsics.checkNotNullParameter(mainScope, "mainScope");
        this.webView = webView;
        this.keyboardHandler = keyboardHandler;
        this.mainScope = mainScope;
    }

    /**
     * Only annotated public methods are visible to page script, and WebView invokes them on its
     * own background thread rather than the UI thread.
     */
    @JavascriptInterface
    public final void beginInput() {
        ShowSearchDisclaimerCoroutine showSearchDisclaimerCoroutine = new ShowSearchDisclaimerCoroutine(this, null);
        BuildersKt.launch(mainScope, null, showSearchDisclaimerCoroutine, 3);
    }

    @JavascriptInterface
    public final void endInput(String text) {
        // A null text from the page makes this check throw, so no coroutine is launched for it.
        Intrinsics.checkNotNullParameter(text, "text");
        LoadUrlCoroutine loadUrlCoroutine = new LoadUrlCoroutine(this, text, null);
        BuildersKt.launch(mainScope, null, loadUrlCoroutine, 3);
    }

    @JavascriptInterface
    public final void onSubmit() {
        ResetInputCoroutine resetInputCoroutine = new ResetInputCoroutine(this, null);
        BuildersKt.launch(mainScope, null, resetInputCoroutine, 3);
    }

    @JavascriptInterface
    public final void onUrlChanged(String url) {
        // A null url from the page throws here, before the job is created.
        Intrinsics.checkNotNullParameter(url, "url");
        UrlChangeJob urlChangeJob = new UrlChangeJob(this, url, null);
        BuildersKt.launch(mainScope, null, urlChangeJob, 3);
    }
}
