/*
 * Empty marker interface implemented by InternalError, InternetError, InvalidOperationError,
 * TimeoutError and UnknownError, each holding an int code.
 */
package com.qualeren.sdk.ump;

public interface FormError {}
