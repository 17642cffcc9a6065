package errors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The error lambda of a subscription, by kind; every kind shows the error through the screen's ErrorHandler. */
public final class ErrorHandlerLambda implements Function1<Object, Object> {
    public final ErrorHandler handler;
    public final int kind;

    public ErrorHandlerLambda(ErrorHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        handler.showError((Throwable) error);
        return Unit.INSTANCE;
    }
}
