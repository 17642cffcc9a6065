/*
 * Iterates a double array front to back, one element per nextDouble call, with index as the
 * cursor.
 */
package functions;

/** Kotlin's private ArrayDoubleIterator (kotlin.jvm.internal), the iterator over a DoubleArray. */
public final class DoubleArrayIterator extends kotlin.collections.DoubleIterator {
    private final double[] array;
    private int index;

    public DoubleArrayIterator(double[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public double nextDouble() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment made before the failed access, so index stays at array.length.
            index--;
            throw new java.util.NoSuchElementException(e.getMessage());
        }
    }
}
