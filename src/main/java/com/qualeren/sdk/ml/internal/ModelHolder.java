/*
 * Mutable holder for a next-word prediction model and a TensorFlow model; both public fields stay
 * null until a caller assigns them.
 */
package com.qualeren.sdk.ml.internal;

import com.qualeren.sdk.ml.internal.nextWordPrediction.NextWordPredictionModel;
import com.qualeren.sdk.ml.internal.tfmodel.TensorFlowModel;

public final class ModelHolder {
    public NextWordPredictionModel nextWordPrediction;
    public TensorFlowModel brTensorFlowModel;
}
