/*
 * Takes a TensorFlow model, the hilo map model and the brand index, and passes each to q_2.q with
 * its name; ModelProvider index 7 passes topicsModel, the topics-hi model, as hiTensorFlowModel.
 */
package com.qualeren.sdk.ml.internal.bandit.streams;

import com.qualeren.sdk.ml.internal.brands.BrandIndex;
import com.qualeren.sdk.ml.internal.mapmodel.MapModelComponent;
import com.qualeren.sdk.ml.internal.tfmodel.TensorFlowModel;

import wi.q_2;

public final class KeyboardStreamProcessor {
    public KeyboardStreamProcessor(
            TensorFlowModel hiTensorFlowModel,
            MapModelComponent hiLoMapModel,
            BrandIndex brands) {
        q_2.q(hiTensorFlowModel, "hiTensorFlowModel");
        q_2.q(hiLoMapModel, "hiLoMapModel");
        q_2.q(brands, "brands");
    }
}
