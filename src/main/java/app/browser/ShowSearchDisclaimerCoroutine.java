/*
 * Coroutine body that moves keyboard input from the app's editor to the in-app browser. It
 * collapses the web view's layout, raises the keyboard view, may show the search disclaimer, and
 * finally points the editor connection at the web view. invoke runs it at once and it never
 * suspends.
 */
package app.browser;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.jalbedor.browser.presentation.screen.BrowserWebView;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.core.model.ImeEditorConnection;
import app.core.model.ImeViewLayoutManager;

import vj.Function2;

import wi.q_2;

public final class ShowSearchDisclaimerCoroutine extends SuspendLambda implements Function2 {
    public final JsBridge presenter;

    public ShowSearchDisclaimerCoroutine(JsBridge presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ShowSearchDisclaimerCoroutine(presenter, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowSearchDisclaimerCoroutine coroutine = (ShowSearchDisclaimerCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(result);

        JsBridge presenter = this.presenter;
        KeyboardHandler views = presenter.keyboardHandler;
        views.getClass();

        BrowserWebView webView = presenter.webView;
        q_2.q(webView, "webView");
        webView.collapseLayout();

        ImeViewLayoutManager layoutManager = (ImeViewLayoutManager) views.primaryStore;
        // A missing keyboard view is skipped rather than raised.
        View keyboardView = layoutManager.ime.getKeyboardView$keyboard_sdk_release();
        if (keyboardView != null) {
            keyboardView.bringToFront();
        }

        // The disclaimer appears only when the web view cannot go back and the search_disclaimer
        // preference is false or missing. It is placed above the keyboard, and the preference is
        // only read here, never written.
        boolean canGoBack = webView.canGoBack();
        if (!canGoBack) {
            String disclaimerKey = "search_disclaimer";
            SharedPreferences preferences = views.tracker.preferences;
            boolean hasShownDisclaimer = preferences.getBoolean(disclaimerKey, false);

            if (!hasShownDisclaimer) {
                TextView disclaimerView = webView.getTextViewSearchDisclaimer();
                layoutManager.showViewAboveKeyboard(disclaimerView, false);
            }
        }

        // The input connection is replaced last, after collapsing and any disclaimer, with the web
        // view as its new target.
        ImeEditorConnection editorConnection = (ImeEditorConnection) views.secondaryStore;
        editorConnection.replaceInputConnection(webView);
        return Unit.INSTANCE;
    }
}
