package app.ui2;

import io.reactivex.ObservableSource;

import kotlin.jvm.functions.Function1;

/**
 * Hands one value to one Kotlin function, as RxJava's Consumer or Function. Kind 1 is the retryWhen
 * handler of the sticker pack download and returns the function's source; every other kind is a
 * subscriber callback (onNext, onSuccess or onError) that only invokes the function (8 and 9: the
 * social hub's connectivity values and errors).
 */
public final class ConsumerAdapter implements ni.f_2, ni.n_2 {
    public final int kind;
    public final Function1 function;

    public ConsumerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 3:
            case 4:
            case 8:
            case 9:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                this.function.invoke(value);
                return;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }

    @Override
    public final Object apply(Object value) {
        if (this.kind == 1) {
            return (ObservableSource) this.function.invoke(value);
        }
        throw new IllegalStateException("kind " + this.kind);
    }
}
