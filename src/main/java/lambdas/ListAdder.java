package lambdas;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A lambda that adds each value it gets (a line read, for kind 1) to the given list. */
public final class ListAdder implements Function1<Object, Object> {
    public final List<Object> list;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ListAdder(List<?> list, int kind) {
        this.list = (List<Object>) list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        list.add(value);
        return Unit.INSTANCE;
    }
}
