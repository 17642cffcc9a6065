package functional;

import java.util.function.BiConsumer;

/** java.util.function.BiConsumer under an invented name (a collector's accumulator); a subtype of it. */
public interface Accumulator<T, U> extends BiConsumer<T, U> {
}
