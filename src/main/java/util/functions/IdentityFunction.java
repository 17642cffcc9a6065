package util.functions;

import reactive.Function;

public final class IdentityFunction implements Function {
    public final String toString() {
        return "IdentityFunction";
    }

    @Override // reactive.Function
    public final Object apply(Object obj) {
        return obj;
    }
}
