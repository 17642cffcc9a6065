package functions;

/**
 * Hands one value to one Kotlin function as RxJava's Function and returns its result; kind names the
 * merged call site (3: a sticker vibes list mapped to the refresh signal).
 */
public final class FunctionAdapter implements ni.n_2 {
    public final int kind;
    public final vj.b_2 function;

    public FunctionAdapter(int kind, vj.b_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return this.function.invoke(value);
    }
}
