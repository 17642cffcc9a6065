/*
 * Keeps the caller's MlSdkDatabase in a public final field. BrandProvider index 0 builds it with
 * the same database it gives BrandIndex, so both read from one source.
 */
package com.qualeren.sdk.ml.internal.brands;

import com.qualeren.sdk.ml.MlSdkDatabase;
import com.qualeren.sdk.ml.internal.mapmodel.MapModelComponent;

import wi.q_2;

public final class BrandStore {
    public final MlSdkDatabase database;

    public BrandStore(
            MlSdkDatabase database,
            BrandIndex brands,
            MapModelComponent hiLoMapModel) {
        q_2.q(database, "database");
        q_2.q(brands, "brands");
        q_2.q(hiLoMapModel, "hiLoMapModel");
        this.database = database;
    }
}
