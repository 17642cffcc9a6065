/*
 * Serves four MlComponent products through get(), picked by the index given at construction: 0
 * gives the brands-suggester TensorFlow model, 1 the bandit engine, 2 the next-word predictor, and
 * any other index the Viterbi decoder. Each case reads the field through getValue(), passes the
 * value to y_2.q, then casts it to its type.
 */
package com.qualeren.sdk.ml.internal.di.module;

import com.qualeren.sdk.ml.internal.bandit.BanditEngine;
import com.qualeren.sdk.ml.internal.nextWordPrediction.NextWordPredictionModel;
import com.qualeren.sdk.ml.internal.tfmodel.TensorFlowModel;
import com.qualeren.sdk.ml.internal.viterbi.TrendsViterbiModel;

import ii.c_2;
import mm.y_2;

public final class ComponentProvider implements c_2 {
    public final int index;
    public final MlComponent module;

    public ComponentProvider(MlComponent module, int i) {
        this.index = i;

        this.module = module;
    }

    @Override
    public final Object get() {
        int i = this.index;
        MlComponent module = this.module;
        switch (i) {
            case 0:
                Object value = module.brandsModel.getValue();
                y_2.q(value);
                return (TensorFlowModel) value;
            case 1:
                Object value2 = module.banditEngine.getValue();
                y_2.q(value2);
                return (BanditEngine) value2;
            case 2:
                Object value3 = module.nextWordPredictor.getValue();
                y_2.q(value3);
                return (NextWordPredictionModel) value3;
            // Index 3 and every higher or negative index return the Viterbi decoder.
            default:
                Object value4 = module.viterbiDecoder.getValue();
                y_2.q(value4);
                return (TrendsViterbiModel) value4;
        }
    }
}
