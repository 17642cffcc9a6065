package com.qualeren.sdk;

import java.util.List;

/** A collection of Advert results, as published to advertResultsLiveData. */
public final class AdvertResults {
    public final List<Advert> adverts;

    public AdvertResults(List<Advert> adverts) {
        this.adverts = adverts;
    }
}
