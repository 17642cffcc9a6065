/*
 * RxJava Function that returns its input unchanged, including null, and names itself in toString.
 */
package util.functions;

import io.reactivex.functions.Function;

public final class IdentityFunction implements Function {
    public final String toString() {
        return "IdentityFunction";
    }

    @Override // reactive.Function
    public final Object apply(Object obj) {
        return obj;
    }
}
