/* Stand-in for TensorFlow Lite's Tensor (the real one is Android-only native code): an output tensor whose a() is its element count (numElements). */
package org.tensorflow.lite;

public final class Tensor {
    private final int numElements;

    Tensor(int numElements) {
        this.numElements = numElements;
    }

    public int a() {
        return numElements;
    }
}
