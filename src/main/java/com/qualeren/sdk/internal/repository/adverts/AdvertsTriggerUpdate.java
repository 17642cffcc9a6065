/*
 * Coroutine body that builds the list of Advert objects that are ready now. It formats the current
 * time with DateFormats.formatter and asks the queue DAO for trigger rows at that timestamp. It
 * keeps the rows that ConditionChecker.isTriggerDue accepts and reduces them to the uids whose
 * conditions all hold, through AdvertsRepository.filterAdverts. It then loads the advert rows for
 * those uids from the account DAO and maps each to an Advert. It relies on AdvertsInitializer
 * having set the repository's proxy and evaluator.
 */
package com.qualeren.sdk.internal.repository.adverts;

import checks.ConditionChecker;

import com.qualeren.sdk.Advert;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.database.AdvertEntity;
import com.qualeren.sdk.internal.framework.database.AdvertEntity2;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.database.DateFormats;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import logging.Logger;

/**
 * Collects the adverts that are due and whose trigger conditions hold. Returns an empty list
 * if anything fails.
 */
public final class AdvertsTriggerUpdate extends SuspendLambda implements Function1<Object, Object> {
    public final AdvertsRepository repository;

    public AdvertsTriggerUpdate(AdvertsRepository repository, Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new AdvertsTriggerUpdate(repository, continuation);
    }

    @Override
    public final Object invoke(Object o) {
        // Unlike AdvertsInitializer, this returns the body's result, so the caller gets the advert
        // list rather than Unit.
        return ((AdvertsTriggerUpdate) create((Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        AdvertsRepository repository = this.repository;
        com.bumptech.glide.d_2.F0(o);
        Object result;
        try {
            eo.h_2 now = eo.h_2.q();
            go.b_2 formatter = DateFormats.formatter;
            wj.k_2.K(formatter, "formatter");
            // The same timestamp string is passed to both queries, so both compare against one
            // instant.
            String timestamp = formatter.b(now);
            DatabaseHolder proxy = repository.proxy;
            // If proxy has not been set yet, the NullPointerException is caught below and an empty
            // list is returned.
            ArrayList adverts = proxy.getDatabase().getQueueDao().queryTriggers(timestamp);
            ArrayList dueAdverts = new ArrayList<>();
            for (Object advert : adverts) {
                // Each raw row is cast to AdvertEntity2, so a row of another type throws
                // ClassCastException, which the catch below handles.
                if (ConditionChecker.isTriggerDue((AdvertEntity2) advert)) {
                    dueAdverts.add(advert);
                }
            }
            // Only uids come back, so a due advert whose conditions hold but whose uid is null is
            // dropped here.
            ArrayList filteredAdverts = AdvertsRepository.filterAdverts(repository, dueAdverts);
            DatabaseHolder offersProxy = repository.proxy;
            ArrayList additionalOffers = offersProxy.getDatabase().getAccountDao()
                    .getAdvertsByUids(timestamp, filteredAdverts);
            // Sized to the row count. If mapping throws partway, the catch replaces this partly
            // filled list with an empty one.
            ArrayList advertList = new ArrayList<>(additionalOffers.size());
            result = advertList;
            for (AdvertEntity offer : (ArrayList<AdvertEntity>) additionalOffers) {
                // Arguments follow the Advert constructor order: link, width, height, image, uid,
                // title.
                advertList.add(new Advert(offer.link, offer.imageWidth, offer.imageHeight, offer.image,
                        offer.uid, offer.title));
            }
        } catch (Exception e) {
            new MochaSdkException("Exception in AdvertsRepository/triggerUpdate: " + e.getMessage(), e);
            Logger.error();
            // The exception is not rethrown, so callers get the same empty list as when nothing is
            // due.
            result = CollectionsKt.emptyList();
        }
        return result;
    }
}
