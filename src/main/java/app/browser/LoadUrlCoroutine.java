/*
 * Coroutine body that hands a URL to the presenter's BrowserWebView through trackTypedText and
 * then calls release on its KeyboardHandler, in that order. invoke builds a fresh instance and
 * runs invokeSuspend straight away. The body never suspends, so the whole step finishes within
 * that call and invoke returns Unit.
 */
package app.browser;

import com.jalbedor.browser.presentation.screen.BrowserWebView;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import vj.Function2;

public final class LoadUrlCoroutine extends SuspendLambda implements Function2 {
    public final JsBridge presenter;
    public final String url;

    public LoadUrlCoroutine(JsBridge presenter, String url, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run uses a new copy bound to the same presenter and url, with the caller's
        // completion.
        return new LoadUrlCoroutine(presenter, url, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadUrlCoroutine coroutine = (LoadUrlCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(result);

        JsBridge presenter = this.presenter;
        BrowserWebView webView = presenter.webView;
        String loadUrl = this.url;
        webView.trackTypedText(loadUrl);

        KeyboardHandler views = presenter.keyboardHandler;
        views.release();
        return Unit.INSTANCE;
    }
}
