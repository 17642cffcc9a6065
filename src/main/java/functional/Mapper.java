package functional;

import java.util.function.Function;

/** java.util.function.Function under an invented name; a subtype of it. */
public interface Mapper<T, R> extends Function<T, R> {
}
