/*
 * Holds two LazyValue slots, built from the Tenor primary and secondary config initializers when
 * an instance is created.
 */
package com.qualeren.sdk.gifs.internal;

import core.LazyValue;

import lambdas.Initializers;

public final class TenorAdConfigs {
    public final LazyValue primaryConfig;
    public final LazyValue secondaryConfig;

    public TenorAdConfigs() {
        this.primaryConfig = new LazyValue(Initializers.TENOR_PRIMARY_CONFIG);
        this.secondaryConfig = new LazyValue(Initializers.TENOR_SECONDARY_CONFIG);
    }
}
