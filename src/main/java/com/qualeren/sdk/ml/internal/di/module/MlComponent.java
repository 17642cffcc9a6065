/*
 * Wires the ML object graph. Each field wraps in n_2 a ModelProvider, BrandProvider or
 * ContextProvider, whose index picks the object it makes. The model and brand providers receive
 * this and fetch other fields through getValue() inside c(). The fields are assigned so that each
 * one's dependencies are already set; for example, banditEngine comes last, after searchRepository
 * and defaultBandit.
 */
package com.qualeren.sdk.ml.internal.di.module;

import android.content.Context;

import com.qualeren.sdk.internal.repository.search.SearchStateLambda;
import com.qualeren.sdk.ml.MlSdkDatabase;
import com.qualeren.sdk.ml.internal.framework.preferences.VersionPreferences;

import jj.n_2;

import wi.q_2;

public final class MlComponent {
    public final n_2 banditEngine;
    public final n_2 brandIndex;
    public final n_2 brandStore;
    public final n_2 brandsModel;
    public final n_2 buyingSentimentModel;
    public final n_2 clickStreamProcessor;
    public final n_2 defaultBandit;
    public final n_2 hiGoMapModel;
    public final n_2 hiLoMapModel;
    public final n_2 keyboardStreamProcessor;
    public final n_2 mapModelFramework;
    public final n_2 nextWordPredictionFramework;
    public final n_2 nextWordPredictor;
    public final VersionPreferences preferences;
    public final n_2 searchRepository;
    public final n_2 tfModelFramework;
    public final n_2 topicsModel;
    public final n_2 viterbiBandit;
    public final n_2 viterbiDecoder;
    public final n_2 viterbiFramework;
    public final n_2 viterbiModel;
    public final n_2 viterbiPredictor;

    public MlComponent(Context context, MlSdkDatabase database, VersionPreferences preferences) {
        q_2.q(context, "context");
        q_2.q(database, "database");
        q_2.q(preferences, "preferences");
        this.preferences = preferences;
        // Kinds 4, 2, 6 and 3 give the TensorFlow, map model, Viterbi and next-word file libraries
        // that the model providers below read.
        this.tfModelFramework = new n_2(new ContextProvider(context, 4));
        this.mapModelFramework = new n_2(new ContextProvider(context, 2));
        this.viterbiFramework = new n_2(new ContextProvider(context, 6));
        this.nextWordPredictionFramework = new n_2(new ContextProvider(context, 3));
        // ModelProvider indexes 0, 6 and 1 give the brands-suggester, topics-hi and
        // buying-sentiment TensorFlow models; 5 and 4 give the hilo and higo map models.
        this.brandsModel = new n_2(new ModelProvider(this, 0));
        this.topicsModel = new n_2(new ModelProvider(this, 6));
        this.buyingSentimentModel = new n_2(new ModelProvider(this, 1));
        this.hiLoMapModel = new n_2(new ModelProvider(this, 5));
        this.hiGoMapModel = new n_2(new ModelProvider(this, 4));
        // Viterbi chain: index 11 builds a ViterbiUpdateCache from topicsModel, 10 builds a
        // ViterbiTrigger from that cache plus other models, and 9 builds the TrendsViterbiModel
        // that uses the trigger.
        this.viterbiModel = new n_2(new ModelProvider(this, 11));
        // Kind 5 gives the ContextBandit under bandit/Viterbi/; kind 1, further down, gives the
        // Default one.
        this.viterbiBandit = new n_2(new ContextProvider(context, 5));
        this.viterbiPredictor = new n_2(new ModelProvider(this, 10));
        this.viterbiDecoder = new n_2(new ModelProvider(this, 9));
        this.nextWordPredictor = new n_2(new ModelProvider(this, 8));
        this.brandIndex = new n_2(new BrandProvider(database, this, 1));
        this.brandStore = new n_2(new BrandProvider(database, this, 0));
        this.keyboardStreamProcessor = new n_2(new ModelProvider(this, 7));
        this.clickStreamProcessor = new n_2(new ModelProvider(this, 2));
        // ModelProvider index 3 casts this value to BanditStateInitializer when it builds the
        // bandit engine.
        this.searchRepository = new n_2(SearchStateLambda.contextUpdateCacheFactory);
        this.defaultBandit = new n_2(new ContextProvider(context, 1));
        this.banditEngine = new n_2(new ModelProvider(this, 3));
    }
}
