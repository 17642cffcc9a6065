package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.adverts.MochaAdvertsSdk;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;

/**
 * The SDK's adverts component that MochaSdk.start builds: the adverts SDK over the client config
 * holder, and the ad click listener that MochaAdvertsSdk hands out (read as database).
 */
public final class AdvertsComponent {
    public final Object database;
    public final ij.a_2<MochaAdvertsSdk> advertsSdkProvider;
    /** The same adverts SDK provider, under the name the keyboard's ad choice and the search read it by. */
    public final ij.a_2<MochaAdvertsSdk> sessionHelper;

    public AdvertsComponent(ClientConfigHolder clientConfigHolder, Object adClickedListener) {
        this.database = adClickedListener;
        this.advertsSdkProvider = ii.b_2.b(() -> new MochaAdvertsSdk(clientConfigHolder));
        this.sessionHelper = advertsSdkProvider;
    }

    /** The adverts repository's results, as its triggers publish them. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<com.qualeren.sdk.AdvertResults> getAdvertResultsLiveData() {
        return ime.MochaIMEHolder.repository.advertsProvider.get().advertsLiveData;
    }
}
