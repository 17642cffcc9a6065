/*
 * Loads or releases a NextWordPredictionModel's tokenizer and network, and then runs a callback.
 * NextWordPredictionModel passes mode 0 from initialize and mode 1 from deinitialize. Mode 0 looks
 * for a model file and a tokenizer file under the app files directory at nwp/<model name>. Only
 * when both files exist does it build a NextWordTokenizer and a DynamicHolder and store them on
 * the model. Any other mode sets both fields to null.
 */
package com.qualeren.sdk.ml.internal.nextWordPrediction;

import app.norrovia.DynamicHolder;

import com.qualeren.sdk.ml.internal.framework.cache.CacheDirectory;
import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordPredictionFiles;
import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordPredictionFilesStore;
import com.qualeren.sdk.ml.internal.nextWordPrediction.framework.NextWordTokenizer;

import java.io.File;

import core.TooltipUiState;

import functions.ClickAction;

import functions.FunctionBase;

/**
 * Mode 0 loads the tokenizer and network from the cached files, any other mode releases them.
 */
public final class ModelInitializer extends FunctionBase implements ClickAction {
    /**
     * Only 0 loads; every other value takes the release branch.
     */
    public final int mode;
    public final NextWordPredictionModel model;
    public final vj.a_2 callback;

    public ModelInitializer(NextWordPredictionModel model, vj.a_2 callback, int mode) {
        super(0);
        this.mode = mode;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        vj.a_2 callback = this.callback;
        NextWordPredictionFiles files = null;
        NextWordPredictionModel model = this.model;
        switch (mode) {
            case 0:
                {
                    NextWordPredictionFilesStore filesLibrary = model.filesLibrary;
                    String modelName = model.name;
                    File filesDir = filesLibrary.context.getFilesDir();
                    // For a model name of en, the files resolve to nwp/en/tflite_model_nwp.tflite
                    // and nwp/en/tokenizer_nwp_mobile.json under the files directory.
                    String path = "nwp/".concat(modelName);
                    CacheDirectory cacheDirectory = new CacheDirectory(filesDir, path);
                    File modelFile = cacheDirectory.resolve("tflite_model_nwp.tflite");
                    File tokenizerFile = cacheDirectory.resolve("tokenizer_nwp_mobile.json");
                    // We need all the files.
                    if (modelFile.exists() && tokenizerFile.exists()) {
                        files = new NextWordPredictionFiles(tokenizerFile, modelFile);
                    }
                    // When either file is missing, tokenizer and network keep whatever values they
                    // held before, and the callback still runs.
                    if (files != null) {
                        model.tokenizer = new NextWordTokenizer(files.tokenizerFile);
                        File tensorFlowModelFile = files.tensorFlowModelFile;
                        model.network = new DynamicHolder(tensorFlowModelFile);
                    }
                    // The callback's result is cast to Boolean, so in this mode it must return a
                    // Boolean.
                    return (Boolean) callback.invoke();
                }
            default:
                {
                    model.network = null;
                    model.tokenizer = null;
                    callback.invoke();
                    // In this mode the callback's result is ignored.
                    return TooltipUiState.INSTANCE;
                }
        }
    }
}
