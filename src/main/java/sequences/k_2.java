package sequences;

import kotlin.sequences.Sequence;

/** Kotlin's Sequence under an invented name, the source type of GeneratorIterator. */
public interface k_2 extends Sequence<Object> {
}
