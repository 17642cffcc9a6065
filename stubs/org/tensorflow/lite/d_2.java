/* Stand-in for TensorFlow Lite's InterpreterApi under its obfuscated name (the real interpreter is an Android AAR with Android-only native libraries): a first output tensor, run and close. */
package org.tensorflow.lite;

public interface d_2 extends AutoCloseable {
    /** The first output tensor (getOutputTensor(0)). */
    Tensor a();

    /** Runs the model: run(input, output). */
    void d(Object input, Object output);

    @Override
    void close();
}
