/*
 * Takes the brand index, both stream processors, a BanditStateInitializer and a ContextBandit, and
 * passes each one to q_2.q with its parameter name; ModelProvider index 3 builds it from
 * MlComponent fields.
 */
package com.qualeren.sdk.ml.internal.bandit;

import com.qualeren.sdk.ml.internal.bandit.streams.ClickStreamProcessor;
import com.qualeren.sdk.ml.internal.bandit.streams.KeyboardStreamProcessor;
import com.qualeren.sdk.ml.internal.brands.BrandIndex;

import wi.q_2;

public final class BanditEngine {
    public BanditEngine(
            BrandIndex brands,
            KeyboardStreamProcessor keyboardStreamProcessor,
            ClickStreamProcessor clickStreamProcessor,
            BanditStateInitializer contextUpdateCache,
            ContextBandit contextBandit) {
        q_2.q(brands, "brands");
        q_2.q(keyboardStreamProcessor, "keyboardStreamProcessor");
        q_2.q(clickStreamProcessor, "clickStreamProcessor");
        // MlComponent supplies its searchRepository value for this argument and casts it to
        // BanditStateInitializer, though the label given here is contextUpdateCache.
        q_2.q(contextUpdateCache, "contextUpdateCache");
        q_2.q(contextBandit, "contextBandit");
    }
}
