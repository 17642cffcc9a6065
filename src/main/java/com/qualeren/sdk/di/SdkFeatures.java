package com.qualeren.sdk.di;

/** The SDK's feature sets as its component provides them: the primary set and the alternate one. */
public final class SdkFeatures {
    public final Object features;
    public final Object alternateFeatures;

    public SdkFeatures(Object features, Object alternateFeatures) {
        this.features = features;
        this.alternateFeatures = alternateFeatures;
    }
}
