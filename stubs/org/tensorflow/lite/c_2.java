/*
 * Stand-in for TensorFlow Lite's InterpreterImpl under its obfuscated name. The real interpreter is an Android
 * AAR whose native libraries load on Android only, so this one runs a plain model format of its own, not a
 * .tflite flatbuffer: a little-endian int32 n (the output size), then float32 weights, n per input token id.
 * run takes int[batch][tokens] and fills float[batch][n] with the sum of the weight rows of the tokens (ids
 * outside the table add nothing).
 */
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class c_2 implements d_2 {
    private final int outputSize;
    private final float[][] weights;
    private boolean closed;

    c_2(byte[] model) {
        if (model.length < 4) {
            throw new IllegalArgumentException("Model is too short: " + model.length + " bytes");
        }
        ByteBuffer buffer = ByteBuffer.wrap(model).order(ByteOrder.LITTLE_ENDIAN);
        outputSize = buffer.getInt();
        if (outputSize <= 0 || (model.length - 4) % (4 * outputSize) != 0) {
            throw new IllegalArgumentException("Model is not a table of " + outputSize + " floats per token");
        }
        weights = new float[(model.length - 4) / (4 * outputSize)][outputSize];
        for (float[] row : weights) {
            for (int j = 0; j < outputSize; j++) {
                row[j] = buffer.getFloat();
            }
        }
    }

    @Override
    public Tensor a() {
        checkOpen();
        return new Tensor(outputSize);
    }

    @Override
    public void d(Object input, Object output) {
        checkOpen();
        if (!(input instanceof int[][]) || !(output instanceof float[][])) {
            throw new IllegalArgumentException("Expected int[][] input and float[][] output");
        }
        int[][] rows = (int[][]) input;
        float[][] results = (float[][]) output;
        for (int i = 0; i < rows.length; i++) {
            float[] result = results[i];
            Arrays.fill(result, 0f);
            for (int token : rows[i]) {
                if (token >= 0 && token < weights.length) {
                    for (int j = 0; j < Math.min(outputSize, result.length); j++) {
                        result[j] += weights[token][j];
                    }
                }
            }
        }
    }

    @Override
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
        }
    }
}
