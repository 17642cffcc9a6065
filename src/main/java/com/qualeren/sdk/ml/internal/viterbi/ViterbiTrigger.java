/*
 * Constructed from the Viterbi update cache, a buying-sentiment TensorFlow model, a hi-lo map
 * model and a context bandit; each argument is passed to q_2.q together with its parameter name.
 */
package com.qualeren.sdk.ml.internal.viterbi;

import com.qualeren.sdk.ml.internal.bandit.ContextBandit;
import com.qualeren.sdk.ml.internal.mapmodel.MapModelComponent;
import com.qualeren.sdk.ml.internal.tfmodel.TensorFlowModel;

import wi.q_2;

public final class ViterbiTrigger {
   public ViterbiTrigger(
      ViterbiUpdateCache viterbiUpdateCache,
      TensorFlowModel buyingSentimentModel,
      MapModelComponent hiLoMapModel,
      ContextBandit contextBandit
   ) {
      q_2.q(viterbiUpdateCache, "viterbiUpdateCache");
      q_2.q(buyingSentimentModel, "buyingSentimentModel");
      q_2.q(hiLoMapModel, "hiLoMapModel");
      q_2.q(contextBandit, "contextBandit");
   }
}
