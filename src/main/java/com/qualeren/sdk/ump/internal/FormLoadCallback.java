/*
 * LoadCallback that carries the outcome of a consent-form load back into a suspended coroutine.
 * onLoad first tells the manager the form was dismissed. On a LoadException, it converts the error
 * to a FormError, wraps both in a LoadAndShowFormException and resumes the stored continuation
 * through d_2.A. On a null error, it launches ConsentFormContinuation in the manager's scope and
 * resumes with TooltipUiState.INSTANCE.
 */
package com.qualeren.sdk.ump.internal;

import com.qualeren.sdk.ump.FormError;
import com.qualeren.sdk.ump.LoadAndShowFormException;

import coroutines.ViewUtilsKt;

import consent.LoadCallback;
import consent.LoadException;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;

import core.TooltipUiState;

import errors.JalbedorTextGestureHelper;

import logging.Logger;

public final class FormLoadCallback implements LoadCallback {
    public final UmpConsentManager manager;
    public final Continuation continuation;

    public FormLoadCallback(UmpConsentManager manager, CancellableContinuation continuation) {
        this.manager = manager;
        // The CancellableContinuation is kept only through the plain Continuation interface,
        // because onLoad needs nothing but resumeWith.
        this.continuation = continuation;
    }

    // Resumes the waiting caller with either the form error or success.
    @Override
    public final void onLoad(LoadException error) {
        UmpConsentManager manager = this.manager;
        // Runs before either branch, so the manager is notified on failure and on success alike.
        manager.onFormDismissed();
        Continuation continuation = this.continuation;
        // Each branch resumes the continuation exactly once, so onLoad must run at most once per
        // callback instance.
        if (error != null) {
            String message = error.message;
            FormError formError = JalbedorTextGestureHelper.toFormError(error);
            LoadAndShowFormException exception = new LoadAndShowFormException(message, formError);
            Object[] args = {exception};
            Logger.info(args);
            continuation.resumeWith(com.bumptech.glide.d_2.A(exception));
        } else {
            Object[] args = new Object[0];
            Logger.info(args);
            ConsentFormContinuation block = new ConsentFormContinuation(manager, null);
            // The launch happens before resuming, so the form coroutine is already started in
            // manager.scope when the waiting caller continues.
            ViewUtilsKt.launch(manager.scope, null, block, 3);
            continuation.resumeWith(TooltipUiState.INSTANCE);
        }
    }
}
