/*
 * Builds the ranked quick link list as a one-argument suspend lambda over a QuickLinksRepository.
 * Each stored quick link item is read from the index DAO and scored from its clicks, its
 * impressions and its value. Each item is turned into a public QuickLink whose link passes through
 * the repository's ZsbLinkFactory. The scored pairs are sorted, cut to the first 20, sorted again
 * with a second comparator and returned as plain QuickLinks. The repository's proxy,
 * impressionValue and linkFactory fields must be set, which its constructor does.
 */
package com.qualeren.sdk.internal.repository.quicklinks;

import text.Strings;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.QuickLink;
import com.qualeren.sdk.internal.framework.database.AnalyticEntity;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.database.QuickLinkEntity2;
import com.qualeren.sdk.internal.framework.database.QuickLinkItem;
import com.qualeren.sdk.internal.framework.links.ZsbLinkFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jj.Pair;
import kotlin.Unit;

import collections.CollectionSorts;
import collections.CollectionUtils2;

import logging.Logger;
import logging.LoggerHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import vj.Callback1;

import wi.Intrinsics;

import app.sort.SortOrderComparator;

public final class FetchQuickLinksWithImpressions extends SuspendLambda implements Callback1 {
    public final QuickLinksRepository repository;

    public FetchQuickLinksWithImpressions(QuickLinksRepository quickLinksRepository, Continuation continuation) {
        super(1, continuation);
        this.repository = quickLinksRepository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new FetchQuickLinksWithImpressions(this.repository, continuation);
    }

    @Override // vj.Callback1
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance bound to the given continuation and runs it, so no
        // state carries over between runs.
        return ((FetchQuickLinksWithImpressions) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(obj);
        QuickLinksRepository quickLinksRepository = this.repository;
        quickLinksRepository.getClass();
        ArrayList arrayList = new ArrayList();
        try {
            DatabaseHolder databaseHolder = quickLinksRepository.proxy;
            if (databaseHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("proxy");
                throw null;
            }
            // A failure anywhere in this loop, a missing field included, ends it after being
            // logged; pairs added before the failure are still ranked below.
            for (QuickLinkItem quickLinkItem : databaseHolder.getDatabase().getIndexDao().getQuickLinks()) {
                if (quickLinksRepository.impressionValue == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impressionValue");
                    throw null;
                }
                AnalyticEntity analyticEntity = quickLinkItem.analytics;
                QuickLinkEntity2 quickLinkEntity2 = quickLinkItem.entity;
                int i10 = 0;
                // An item with no analytics counts as 0 clicks and 0 impressions.
                int iIntValue = analyticEntity != null ? analyticEntity.clicks : 0;
                if (analyticEntity != null) {
                    i10 = analyticEntity.impressions;
                }
                // value-weighted clicks per impression; 0 when there is nothing to compare
                Double d10 = quickLinkEntity2.value;
                // This is double division. For example, 3 clicks with value 2.0 over 4 impressions
                // give 1.5, and a null value counts as 1.0. 0 clicks over 0 impressions give NaN,
                // which is reset to 0 below. Any positive clicks over 0 impressions give positive
                // infinity, which is kept.
                double iDoubleValue = (iIntValue * (d10 != null ? d10.doubleValue() : 1.0d)) / i10;
                if (Double.isNaN(iDoubleValue)) {
                    iDoubleValue = 0.0d;
                }
                ZsbLinkFactory zsbLinkFactory = quickLinksRepository.linkFactory;
                if (zsbLinkFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("linkFactory");
                    throw null;
                }
                // Every field except link is copied as stored; the link is rewritten by the link
                // factory.
                QuickLink quickLink = new QuickLink(quickLinkEntity2.uid, quickLinkEntity2.title, zsbLinkFactory.createLink(quickLinkEntity2.link), quickLinkEntity2.thumbnail, quickLinkEntity2.packageName, quickLinkEntity2.fallbackUrl);
                arrayList.add(new Pair(quickLink, Double.valueOf(iDoubleValue)));
            }
        } catch (Exception e10) {
            Logger logger = LoggerHolder.logger;
            String message = Strings.concat("Exception in QuickLinksRepository::getQuickLinkEntitiesWithImpressionValues: ", e10.getMessage());
            new MochaSdkException(message, e10);
            logger.getClass();
            Logger.logError();
        }
        // At most 20 pairs are kept after the first ordering. With fewer items all of them are
        // kept, and with no items the result is an empty list.
        List listTake = CollectionSorts.take(CollectionSorts.sortedWith(arrayList, new SortOrderComparator(17)), 20);
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(listTake, 10));
        Iterator it = listTake.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            arrayList2.add(new QuickLinkWithImpression((QuickLink) pair.first, ((Number) pair.second).doubleValue()));
        }
        // The second ordering runs only on the kept wrappers, so it sets the returned order, while
        // the first ordering only decides which 20 make the cut.
        List listSorted = CollectionSorts.sortedWith(CollectionSorts.toList(arrayList2), new SortOrderComparator(18));
        ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(listSorted, 10));
        Iterator it2 = listSorted.iterator();
        while (it2.hasNext()) {
            arrayList3.add(((QuickLinkWithImpression) it2.next()).quickLink);
        }
        // The list is returned directly, with no suspension point along the way.
        return arrayList3;
    }
}
