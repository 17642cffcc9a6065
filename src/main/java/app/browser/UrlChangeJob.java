/*
 * Coroutine body for a URL change that keeps the bridge and the url and, when run, asks the
 * bridge's web view to load the url. create copies both fields into a fresh instance, and invoke
 * builds one through create and runs it. invokeSuspend does its work in one pass without
 * suspending.
 */
package app.browser;

import com.bumptech.glide.SetFactory;
import com.jalbedor.browser.presentation.screen.BrowserWebView;

import core.TooltipUiState;

import continuation.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import functions.Function2;

public final class UrlChangeJob extends SuspendLambda implements Function2 {
    public final JsBridge bridge;
    public final String url;

    public UrlChangeJob(JsBridge bridge, String url, Continuation2 continuation) {
        super(2, continuation);
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new UrlChangeJob(bridge, url, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Continuation2 continuation2 = (Continuation2) continuation;
        // A fresh copy runs rather than this instance; invoke returns TooltipUiState.INSTANCE, the
        // same value that invokeSuspend returns.
        UrlChangeJob urlChangeJob = (UrlChangeJob) create(coroutineScope, continuation2);
        TooltipUiState unit = TooltipUiState.INSTANCE;
        urlChangeJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        SetFactory.throwOnFailure(result);
        BrowserWebView browserWebView = bridge.webView;
        String url = this.url;
        // The url is passed on unchanged, with no check for empty text.
        browserWebView.loadWithClient(url);
        return TooltipUiState.INSTANCE;
    }
}
