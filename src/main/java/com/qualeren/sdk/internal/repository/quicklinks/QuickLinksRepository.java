/*
 * Holds the SDK's quick links. Construction pulls the database holder, subject, analytics helper,
 * link factory and click handler from FrameworkHolder.framework, then subscribes to the subject.
 * Each subject emission calls load, which runs FetchQuickLinksWithImpressions and passes the
 * ranked list to linksLiveData through a kind 1 QuickLinksListHandler. FrameworkHolder.framework
 * must be set before construction, or the constructor throws.
 */
package com.qualeren.sdk.internal.repository.quicklinks;

import androidx.lifecycle.m0_2;

import com.qualeren.sdk.internal.framework.analytics.AnalyticsHelper;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;
import com.qualeren.sdk.internal.framework.links.ZsbLinkFactory;
import com.qualeren.sdk.internal.framework.route.QuickLinkClickHandler;

import da.SdkUtils;

import hj.ContextSet;

import io.reactivex.android.schedulers.AndroidSchedulers;

import mm.FrameworkHolder;

import wi.Intrinsics;

public final class QuickLinksRepository {
    public boolean active;
    public AnalyticsHelper impressionValue;
    public DatabaseHolder proxy;
    public ZsbLinkFactory linkFactory;
    public final m0_2 linksLiveData;
    public QuickLinkClickHandler route;
    public ContextSet quickLinksSubject;
    public boolean ready;

    public QuickLinksRepository() {
        m0_2 mutableLiveData = new m0_2();
        this.linksLiveData = mutableLiveData;
        this.active = true;
        this.ready = true;
        FrameworkComponent frameworkComponent = FrameworkHolder.framework;
        if (frameworkComponent != null) {
            this.proxy = frameworkComponent.databaseHolder;
            this.quickLinksSubject = (ContextSet) frameworkComponent.quickLinksSubject.get();
            this.impressionValue = (AnalyticsHelper) frameworkComponent.analyticsHelper.get();
            this.linkFactory = frameworkComponent.zsbLinkFactory();
            this.route = (QuickLinkClickHandler) frameworkComponent.quickLinkClickHandler.get();
            ContextSet contextSet = this.quickLinksSubject;
            if (contextSet != null) {
                // The subscription is made only after every dependency is assigned, because an
                // emission triggers load, which reads proxy, impressionValue and linkFactory.
                // Observing and subscribing on the Android main thread keeps each handler call,
                // and so each load call, on that thread.
                contextSet.observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new QuickLinksConsumer(0, new QuickLinksListHandler(this, 0)));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("quickLinksSubject");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("framework");
        throw null;
    }

    public final void load() {
        SdkUtils.launch(new FetchQuickLinksWithImpressions(this, null), new QuickLinksListHandler(this, 1));
    }
}
