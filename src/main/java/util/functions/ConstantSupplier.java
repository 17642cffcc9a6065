/*
 * Returns the one stored value both as a Callable and as an RxJava Function, which ignores its
 * input; a null value comes back as null.
 */
package util.functions;

import java.util.concurrent.Callable;

import io.reactivex.functions.Function;

public final class ConstantSupplier implements Callable, Function {
    public final Object value;

    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.value;
    }

    @Override // reactive.Function
    public final Object apply(Object t) {
        return this.value;
    }
}
