package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kotlin's GeneratorSequence under an invented name; its iterator is GeneratorIterator. */
public final class j_2 implements k_2 {

    /** gives the first value */
    public final Function0<Object> c;

    /** gives each next value from the one before */
    public final Function1<Object, Object> b;

    public j_2(Function0<Object> initialValue, Function1<Object, Object> nextValue) {
        c = initialValue;
        b = nextValue;
    }

    @Override
    public Iterator<Object> iterator() {
        return new GeneratorIterator(this);
    }
}
