/*
 * Pairs the tokenizer JSON file with the TensorFlow Lite model file. ModelInitializer builds one
 * only after checking that both exist. equals compares both files. hashCode is 31 times the
 * tokenizer hash plus the model hash, so both files must be non-null for hashing.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction.framework;

import java.io.File;

import util.Intrinsics;

public final class NextWordPredictionFiles {
    public final File tokenizerFile;
    public final File tensorFlowModelFile;

    public NextWordPredictionFiles(File tokenizerFile, File tensorFlowModelFile) {
        this.tokenizerFile = tokenizerFile;
        this.tensorFlowModelFile = tensorFlowModelFile;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NextWordPredictionFiles)) {
            return false;
        }
        NextWordPredictionFiles other = (NextWordPredictionFiles) o;
        File otherTokenizerFile = other.tokenizerFile;
        if (!Intrinsics.areEqual(tokenizerFile, otherTokenizerFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(tensorFlowModelFile, other.tensorFlowModelFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = tokenizerFile.hashCode() * 31;
        return tensorFlowModelFile.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "NextWordPredictionFiles(tokenizerFile=" + tokenizerFile + ", tensorFlowModelFile=" + tensorFlowModelFile + ")";
    }
}
