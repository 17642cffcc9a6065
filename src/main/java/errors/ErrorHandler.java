/*
 * Turns any Throwable into user-facing text, posts that text to the toast presenter, then reports
 * the error. SDK exceptions yield a server-sent message parsed from their cause. Glide load
 * failures are unwrapped to detect a missing network. Network, TLS and HTTP errors map to fixed
 * localized strings, with the error's own message or a generic string as the last resort.
 */
package errors;

import android.content.Context;

import com.bumptech.glide.d_2;
import com.qualeren.sdk.MochaSdkException;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.SSLException;

import kj.p_2;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.GlideException;

import messages.ErrorLog;
import messages.ErrorLogger;
import app.utils.NetworkUnavailableException;
import app.utils.ToastHelper;

import org.json.JSONObject;

import retrofit2.HttpException;

import tasks.TaskRunnable;

public final class ErrorHandler {
    public final ContextHolder errorMessageCreator;
    public final ToastHelper messagePresenter;

    public ErrorHandler(ToastHelper messagePresenter, ContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(messagePresenter, "messagePresenter");
        Intrinsics.checkNotNullParameter(contextHolder, "errorMessageCreator");
        this.messagePresenter = messagePresenter;
        this.errorMessageCreator = contextHolder;
    }

    public final void showError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ContextHolder contextHolder = this.errorMessageCreator;
        contextHolder.getClass();
        boolean isSdkError = error instanceof MochaSdkException;
        Context context = contextHolder.context;
        String errorText;
        if (isSdkError) {
            MochaSdkException mochaSdkException = (MochaSdkException) error;
            Object parsed;
            // The cause's message is read as a JSON object. A body whose message field is Quota
            // exceeded yields that text, while a body without the field gets the generic string
            // from optString. A null cause becomes an empty string, which JSONObject rejects, so
            // that case ends in the catch below.
            try {
                Throwable cause = mochaSdkException.getCause();
                String message = cause != null ? cause.getMessage() : null;
                if (message == null) {
                    message = "";
                }
                parsed = new JSONObject(message).optString("message", context.getString(R.string.mocha_utils_error_message_generic));
            } catch (Throwable e) {
                parsed = d_2.A(e);
            }
            // A failed parse counts as no message
            if (parsed instanceof Result.Failure) {
                parsed = null;
            }
            String str = (String) parsed;
            if (str != null) {
                errorText = str;
            } else {
                // Reached only when parsing failed; the exception's own message is tried next,
                // then the generic text.
                errorText = mochaSdkException.getMessage();
                if (errorText == null) {
                    errorText = context.getString(R.string.mocha_utils_error_message_generic);
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                }
            }
        } else {
            GlideException loadException;
            // Only an ExecutionException whose cause is a GlideException is unwrapped. For any
            // other error rootCause stays null, and only the error itself is tested below.
            ExecutionException executionException = error instanceof ExecutionException ? (ExecutionException) error : null;
            Throwable cause2 = executionException != null ? executionException.getCause() : null;
            if (cause2 instanceof GlideException) {
                loadException = (GlideException) cause2;
            } else {
                loadException = null;
            }
            Throwable rootCause = null;
            if (loadException != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(loadException.getRootCauses());
                rootCause = (Throwable) p_2.c1(0, arrayList);
            }
            // Order matters here: no-network is tested first, so it wins over the socket and HTTP
            // branches.
            if ((rootCause instanceof NetworkUnavailableException) || (error instanceof NetworkUnavailableException)) {
                errorText = context.getString(R.string.mocha_utils_error_message_no_network);
                Intrinsics.checkNotNull(errorText);
            } else if ((error instanceof SocketException) || (error instanceof SocketTimeoutException) || (error instanceof UnknownHostException) || (error instanceof SSLException)) {
                // SocketTimeoutException is listed on its own because it is not a subclass of
                // SocketException.
                errorText = context.getString(R.string.mocha_utils_error_message_request_failed);
                Intrinsics.checkNotNull(errorText);
            } else if (error instanceof HttpException) {
                // The HTTP status fills the format argument, so a 503 response shows the
                // server-error string with 503 in it.
                errorText = context.getString(R.string.mocha_utils_error_message_server, Integer.valueOf(((HttpException) error).code()));
                Intrinsics.checkNotNull(errorText);
            } else {
                errorText = error.getMessage();
                if (errorText == null) {
                    errorText = context.getString(R.string.mocha_utils_error_message_generic);
                    Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                }
            }
        }
        ToastHelper presenter = this.messagePresenter;
        presenter.getClass();
        // The text is posted to the presenter's handler rather than shown in place. The error is
        // reported afterwards, whichever branch built the text.
        presenter.handler.post(new TaskRunnable(8, presenter, errorText));
        ErrorLog.INSTANCE.getClass();
        ErrorLogger.report(error);
    }
}
