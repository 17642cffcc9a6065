package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Kotlin's SubSequence under an invented name; its iterator is GeneratorIterator. */
public final class p_2 implements k_2 {

    public final Sequence<?> a;

    /** start index, inclusive */
    public final int b;

    /** end index, exclusive */
    public final int c;

    public p_2(Sequence<?> sequence, int startIndex, int endIndex) {
        a = sequence;
        b = startIndex;
        c = endIndex;
    }

    @Override
    public Iterator<Object> iterator() {
        return new GeneratorIterator(this);
    }
}
