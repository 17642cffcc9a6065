/*
 * Checked exception pairing a message with the FormError behind a failed consent-form load,
 * compared by value. FormLoadCallback builds it from a LoadException and passes it to the waiting
 * continuation. The message is stored both in the Exception base and in its own field, and
 * getMessage returns the field.
 */
package com.qualeren.sdk.ump;

import util.Intrinsics;

public final class LoadAndShowFormException extends FormException {
    public final String message;
    public final FormError error;

    public LoadAndShowFormException(String message, FormError error) {
        super(message);
        this.message = message;
        this.error = error;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadAndShowFormException)) {
            return false;
        }
        LoadAndShowFormException other = (LoadAndShowFormException) o;
        String message = other.message;
        // Equality needs both the message and the error to match through Intrinsics.areEqual; the
        // stack trace plays no part.
        if (!Intrinsics.areEqual(this.message, message)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null message or a null error throws
        // NullPointerException here. For example, message "x" (hash 120) with InternalError(3)
        // gives 120*31 + 3 = 3723.
        int result = message.hashCode() * 31;
        return error.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "LoadAndShowFormException(message=" + message + ", error=" + error + ")";
    }
}
