/*
 * Takes a BrandStore and a BrandIndex and passes each to q_2.q with its parameter name;
 * ModelProvider index 2 supplies MlComponent's brandStore and brandIndex values.
 */
package com.qualeren.sdk.ml.internal.bandit.streams;

import com.qualeren.sdk.ml.internal.brands.BrandIndex;
import com.qualeren.sdk.ml.internal.brands.BrandStore;

import wi.q_2;

public final class ClickStreamProcessor {
    public ClickStreamProcessor(
            BrandStore brandInference,
            BrandIndex brands) {
        q_2.q(brandInference, "brandInference");
        q_2.q(brands, "brands");
    }
}
