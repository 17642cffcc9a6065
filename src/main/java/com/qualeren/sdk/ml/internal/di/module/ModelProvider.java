/*
 * Builds MlComponent's models and processors by index. c() either constructs an object directly
 * from other MlComponent fields read through getValue(), or hands off to createTfModel or
 * createMapModel, which switch on the same index again. Each model gets MlComponent's preferences
 * and the file library for its type. MlComponent uses all indexes from 0 to 11; any index above 11
 * falls to the ViterbiUpdateCache case.
 */
package com.qualeren.sdk.ml.internal.di.module;

import com.qualeren.sdk.ml.internal.bandit.BanditEngine;
import com.qualeren.sdk.ml.internal.bandit.BanditStateInitializer;
import com.qualeren.sdk.ml.internal.bandit.ContextBandit;
import com.qualeren.sdk.ml.internal.bandit.streams.ClickStreamProcessor;
import com.qualeren.sdk.ml.internal.bandit.streams.KeyboardStreamProcessor;
import com.qualeren.sdk.ml.internal.brands.BrandIndex;
import com.qualeren.sdk.ml.internal.brands.BrandStore;
import com.qualeren.sdk.ml.internal.mapmodel.MapModelComponent;
import com.qualeren.sdk.ml.internal.mapmodel.framework.MapModelFilesLibrary;
import com.qualeren.sdk.ml.internal.nextWordPrediction.NextWordPredictionModel;
import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordPredictionFilesStore;
import com.qualeren.sdk.ml.internal.tfmodel.TensorFlowModel;
import com.qualeren.sdk.ml.internal.tfmodel.framework.TensorFlowFilesLibrary;
import com.qualeren.sdk.ml.internal.viterbi.TrendsViterbiModel;
import com.qualeren.sdk.ml.internal.viterbi.ViterbiTrigger;
import com.qualeren.sdk.ml.internal.viterbi.ViterbiUpdateCache;
import com.qualeren.sdk.ml.internal.viterbi.framework.ViterbiFilesLibrary;

import vj.a_2;
import wj.l_2;

public final class ModelProvider extends l_2 implements a_2 {
    public final MlComponent module;
    public final int index;

    public ModelProvider(MlComponent module, int i) {
        super(0);
        this.index = i;

        this.module = module;
    }

    /**
     * Index 4 builds the higo map model; every other index, in practice 5, builds hilo. Each gets
     * a model name, a source location string, the map model file library and preferences.
     */
    public final MapModelComponent createMapModel() {
        int i = this.index;
        MlComponent module = this.module;
        switch (i) {
            case 4:
                return new MapModelComponent("higo-mapmodel", "https://assets.sdk.example/models/en/mapmodel_higo/", (MapModelFilesLibrary) module.mapModelFramework.getValue(), module.preferences);
            default:
                return new MapModelComponent("hilo-mapmodel", "https://assets.sdk.example/models/en/mapmodel_hilo/", (MapModelFilesLibrary) module.mapModelFramework.getValue(), module.preferences);
        }
    }

    /**
     * Index 0 gives brands-suggester and 1 gives buying-sentiment; any other index, in practice 6,
     * gives topics-hi. The third argument names a versions file: brands-suggester and topics-hi
     * both use versions-98.txt, while buying-sentiment uses versions-95.txt.
     */
    public final TensorFlowModel createTfModel() {
        int i = this.index;
        MlComponent module = this.module;
        switch (i) {
            case 0:
                return new TensorFlowModel("brands-suggester",
                        "https://assets.sdk.example/models/en/brands_suggester/", "versions-98.txt",
                        (TensorFlowFilesLibrary) module.tfModelFramework.getValue(),
                        module.preferences);
            case 1:
                return new TensorFlowModel("buying-sentiment",
                        "https://assets.sdk.example/models/en/buying_sentiment/", "versions-95.txt",
                        (TensorFlowFilesLibrary) module.tfModelFramework.getValue(),
                        module.preferences);
            default:
                return new TensorFlowModel("topics-hi",
                        "https://assets.sdk.example/models/en/topics_hi/", "versions-98.txt",
                        (TensorFlowFilesLibrary) module.tfModelFramework.getValue(),
                        module.preferences);
        }
    }

    @Override
    public final Object c() {
        int i = this.index;
        MlComponent module = this.module;
        switch (i) {
            // Cases 0, 1 and 6 all call createTfModel, which switches on the index again to pick
            // the model.
            case 0:
                return createTfModel();
            case 1:
                return createTfModel();
            case 2:
                return new ClickStreamProcessor((BrandStore) module.brandStore.getValue(), (BrandIndex) module.brandIndex.getValue());
            // The bandit engine takes brandIndex, both stream processors, searchRepository cast to
            // BanditStateInitializer, and defaultBandit, which ContextProvider kind 1 places under
            // bandit/Default/.
            case 3:
                return new BanditEngine((BrandIndex) module.brandIndex.getValue(), (KeyboardStreamProcessor) module.keyboardStreamProcessor.getValue(), (ClickStreamProcessor) module.clickStreamProcessor.getValue(), (BanditStateInitializer) module.searchRepository.getValue(), (ContextBandit) module.defaultBandit.getValue());
            // Cases 4 and 5 call createMapModel, which gives higo for 4 and hilo for 5.
            case 4:
                return createMapModel();
            case 5:
                return createMapModel();
            case 6:
                return createTfModel();
            // The keyboard processor takes topicsModel, built by case 6 as topics-hi, together
            // with hilo and brandIndex.
            case 7:
                return new KeyboardStreamProcessor((TensorFlowModel) module.topicsModel.getValue(), (MapModelComponent) module.hiLoMapModel.getValue(), (BrandIndex) module.brandIndex.getValue());
            case 8:
                return new NextWordPredictionModel((NextWordPredictionFilesStore) module.nextWordPredictionFramework.getValue(), module.preferences);
            // The decoder needs the trigger from viterbiPredictor (case 10), which in turn needs
            // the ViterbiUpdateCache from viterbiModel (case 11).
            case 9:
                return new TrendsViterbiModel((ViterbiFilesLibrary) module.viterbiFramework.getValue(), (ViterbiTrigger) module.viterbiPredictor.getValue(), module.preferences);
            case 10:
                // The trigger also takes buyingSentimentModel, hiLoMapModel and viterbiBandit, the
                // ContextBandit under bandit/Viterbi/.
                return new ViterbiTrigger((ViterbiUpdateCache) module.viterbiModel.getValue(), (TensorFlowModel) module.buyingSentimentModel.getValue(), (MapModelComponent) module.hiLoMapModel.getValue(), (ContextBandit) module.viterbiBandit.getValue());
            // Index 11 and any higher index build a ViterbiUpdateCache over the topics-hi model.
            default:
                return new ViterbiUpdateCache((TensorFlowModel) module.topicsModel.getValue());
        }
    }
}
