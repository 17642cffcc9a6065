package app.errors;

import errors.ErrorHandler;

import kotlin.Unit;

/** Shows an error through the ErrorHandler; kind is the decompiled lambda's number (the theme picker passes 6). */
public final class ErrorCallback implements vj.b_2 {
    public final ErrorHandler errorHandler;
    public final int kind;

    public ErrorCallback(ErrorHandler errorHandler, int kind) {
        this.errorHandler = errorHandler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        errorHandler.showError((Throwable) error);
        return Unit.INSTANCE;
    }
}
