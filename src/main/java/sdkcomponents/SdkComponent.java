package sdkcomponents;

import android.content.Context;

import analytics.Analytics;

import app.ads.NativeAdHelper;
import app.ads2.ContextAdLoaderWrapper;
import app.ads2.NativeAdLoader;
import app.utils.LinkNavigator;

import com.qualeren.sdk.di.SdkFeatures;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;

import core.NewsResult;

import db.ContentPanelType;

import json.JsonMapper;

import time.TimeProvider;

/**
 * The two components MochaSdk.start builds under this name: the AdMob plug-in component (from the
 * AdMob config, the app context, the analytics the plug-in posts to and the page opener), whose
 * adLoaderProvider gives the one native ad loader; and the SDK component whose featuresProvider
 * gives the SDK's feature sets.
 */
public final class SdkComponent extends k2.CrashReport {
    public final ij.a_2<NativeAdLoader> nativeAdLoaderProvider;
    public final ij.a_2<NativeAdLoader> adDataSource;
    public final Analytics analytics;
    public final LinkNavigator pageOpener;
    public final ij.a_2<SdkFeatures> featuresProvider;

    /** The AdMob plug-in component. */
    public SdkComponent(ij.a_2<?> admobConfig, Context context, Analytics eventSink, LinkNavigator pageOpener) {
        this(ii.b_2.b(() -> new NativeAdLoader(new ContextAdLoaderWrapper(context), TimeProvider.INSTANCE,
                new NativeAdHelper(eventSink), new NewsResult(admobConfig.get()))), eventSink, pageOpener, null);
    }

    /** The SDK component: the features are the content database and the JSON mapper it was given. */
    public SdkComponent(ContentPanelType module, Context context, DatabaseHolder dao, JsonMapper jsonMapper) {
        this(null, null, null, ii.b_2.b(() -> new SdkFeatures(dao, jsonMapper)));
    }

    private SdkComponent(ij.a_2<NativeAdLoader> adLoaderProvider, Analytics analytics, LinkNavigator pageOpener,
            ij.a_2<SdkFeatures> featuresProvider) {
        super(adLoaderProvider);
        this.nativeAdLoaderProvider = adLoaderProvider;
        this.adDataSource = adLoaderProvider;
        this.analytics = analytics;
        this.pageOpener = pageOpener;
        this.featuresProvider = featuresProvider;
    }
}
