/*
 * Walks an arithmetic progression one int at a time: the constructor decides whether any value
 * exists, next holds the value to hand out, and reaching finalElement clears d so that the
 * following call throws.
 */
package ck;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/** Kotlin's IntProgressionIterator under an invented name; hands on to kotlin-stdlib. */
public final class f_2 extends IntIterator {

    private final int step;
    private final int finalElement;

    /** hasNext */
    public boolean d;

    private int next;

    public f_2(int first, int last, int step) {
        this.step = step;
        finalElement = last;
        // Empty when the sign of step disagrees with first and last; e.g. first 5, last 1, step 1
        // gives d false.
        d = step > 0 ? first <= last : first >= last;
        next = d ? first : last;
    }

    @Override
    public boolean hasNext() {
        return d;
    }

    /** nextInt */
    public int b() {
        int value = next;
        // Compared by equality, so last must be a value the step lands on, as IntProgression's
        // getLast gives; e.g. 1..5 step 2 yields 1, 3, 5.
        if (value == finalElement) {
            if (!d) {
                throw new NoSuchElementException();
            }
            d = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public int nextInt() {
        return b();
    }
}
