package ck;

import kotlin.ranges.IntProgression;

/** Kotlin's IntProgression under an invented name; hands on to kotlin-stdlib. */
public class e_2 extends IntProgression {

    public e_2(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public f_2 iterator() {
        return new f_2(getFirst(), getLast(), getStep());
    }
}
