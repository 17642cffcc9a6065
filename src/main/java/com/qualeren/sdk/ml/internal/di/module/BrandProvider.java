/*
 * Builds the brand objects for MlComponent. Index 0 gives a BrandStore and any other index a
 * BrandIndex, and both get the database passed to the constructor. c() reads MlComponent's
 * brandIndex, hiLoMapModel and hiGoMapModel through getValue(), so those fields must be set before
 * it runs.
 */
package com.qualeren.sdk.ml.internal.di.module;

import com.qualeren.sdk.ml.MlSdkDatabase;
import com.qualeren.sdk.ml.internal.brands.BrandIndex;
import com.qualeren.sdk.ml.internal.brands.BrandStore;
import com.qualeren.sdk.ml.internal.mapmodel.MapModelComponent;

import vj.a_2;
import wj.l_2;

public final class BrandProvider extends l_2 implements a_2 {
    public final MlSdkDatabase database;
    public final MlComponent module;
    public final int index;

    public BrandProvider(MlSdkDatabase mlSdkDatabase, MlComponent module, int i) {
        super(0);
        this.index = i;
        this.database = mlSdkDatabase;

        this.module = module;
    }

    @Override
    public final Object c() {
        int i = this.index;
        MlSdkDatabase mlSdkDatabase = this.database;
        MlComponent module = this.module;
        switch (i) {
            case 0:
                return new BrandStore(mlSdkDatabase, (BrandIndex) module.brandIndex.getValue(),
                        (MapModelComponent) module.hiLoMapModel.getValue());
            // MlComponent passes index 1 for this branch, but any index other than 0 also lands
            // here.
            default:
                return new BrandIndex(mlSdkDatabase, (MapModelComponent) module.hiLoMapModel.getValue(),
                        (MapModelComponent) module.hiGoMapModel.getValue());
        }
    }
}
