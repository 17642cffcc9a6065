/*
 * Constructed from a TensorFlow model, which is passed to q_2.q together with its parameter name.
 */
package com.qualeren.sdk.ml.internal.viterbi;

import com.qualeren.sdk.ml.internal.tfmodel.TensorFlowModel;

import java.util.LinkedHashMap;

import wi.q_2;

public final class ViterbiUpdateCache {
   public ViterbiUpdateCache(TensorFlowModel hiTensorFlowModel) {
      q_2.q(hiTensorFlowModel, "hiTensorFlowModel");
      new LinkedHashMap<>();
   }
}
