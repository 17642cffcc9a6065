/*
 * Keeps the caller's MlSdkDatabase in a public final field; the hilo and higo map models go to
 * q_2.q with it. BrandProvider builds this for every index except 0.
 */
package com.qualeren.sdk.ml.internal.brands;

import com.qualeren.sdk.ml.MlSdkDatabase;
import com.qualeren.sdk.ml.internal.mapmodel.MapModelComponent;

import wi.q_2;

public final class BrandIndex {
    public final MlSdkDatabase database;

    public BrandIndex(
            MlSdkDatabase database,
            MapModelComponent hiLoMapModel,
            MapModelComponent hiGoMapModel) {
        q_2.q(database, "database");
        q_2.q(hiLoMapModel, "hiLoMapModel");
        q_2.q(hiGoMapModel, "hiGoMapModel");
        this.database = database;
    }
}
