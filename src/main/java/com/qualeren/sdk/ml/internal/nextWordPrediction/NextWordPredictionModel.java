package com.qualeren.sdk.ml.internal.nextWordPrediction;

import app.norrovia.DynamicHolder;

import com.qualeren.sdk.ml.internal.framework.VersionedComponent;
import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences;
import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordPredictionFilesStore;
import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordTokenizer;

import functions.ClickAction;

/**
 * Next word prediction is triggered by a suffix (input) of any length,
 * it predicts the words that might likely appear next in a sentence.
 *
 * Model is comprised of a tokenizer and a tensorflow lite network.
 */
public final class NextWordPredictionModel extends VersionedComponent {
    public NextWordTokenizer tokenizer;
    public DynamicHolder network;
    public final NextWordPredictionFilesStore filesLibrary;

    /**
     * Files are found under the "nwp" name with the version list and asset base given here.
     */
    public NextWordPredictionModel(NextWordPredictionFilesStore filesLibrary, VersionPreferences preferences) {
        super("nwp", "https://assets.models.example/models/en/nwp/", "versions-1.txt", filesLibrary, preferences);
        this.filesLibrary = filesLibrary;
    }

    @Override
    public final boolean initialize(vj.a_2 initializeCallback) {
        // Mode 0 of ModelInitializer loads the files; mode 1 releases them.
        return super.initialize(new ModelInitializer(this, initializeCallback, 0));
    }

    @Override
    public final boolean deinitialize(vj.a_2 deinitializeCallback) {
        return super.deinitialize(new ModelInitializer(this, deinitializeCallback, 1));
    }

    /** The words likely to follow the input, best first; runs the prediction in the calling thread. */
    public final java.util.List<NextWord> predict(String input) {
        return (java.util.List<NextWord>) new PredictNextWordsContinuation(this, input, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
