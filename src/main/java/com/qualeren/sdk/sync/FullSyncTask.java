/*
 * Runs a full sync for one SyncScope and returns a SyncUpdate for it. A helper created for that
 * scope supplies a data reference, the sync API turns it into a download URL, and the task then
 * fetches and stores the client config or the quick-link list from that URL. The branch comes from
 * casting the task to ConfigSync and switching on its variant, and that object's source, store and
 * resolver fields are cast to different types per branch. After the download the sync state is
 * recorded, and an upgrade event is sent if the scope has a stored sync preference. Failures leave
 * as the original throwable.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.events.MochaEventsSdk;
import com.qualeren.sdk.events.SdkDatabaseUpgradeEvent;
import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.SyncPreference;
import com.qualeren.sdk.internal.framework.data.SyncScope;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.database.QuickLinkEntity2;
import com.qualeren.sdk.internal.framework.database.QuickLinksDao;
import com.qualeren.sdk.internal.framework.links.LinkFactory;
import com.qualeren.sdk.sync.api.ApiDataObjectResponse;
import com.qualeren.sdk.sync.api.ApiQuickLink;
import com.qualeren.sdk.sync.api.SyncDataApi;
import com.qualeren.sdk.sync.di.SyncWorkerFactory;

import fg.TestVariant;
import hj.ContextSet;
import collections.CollectionSorts;
import app.holder.TaggedHolder;
import concurrent.future.Dimens;
import sa.SyncHelper;
import ui.activation.ActivationHistory;
import vj.a_2;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public abstract class FullSyncTask extends CancellableSync {

    /**
     * Passed to the worker factory on every run and echoed back in the returned SyncUpdate.
     */
    public final SyncScope dataType;

    public TestVariant testVariant;
    public SyncLog syncLog;
    /**
     * Must be assigned before buildResult, which calls it first to create the helper for dataType.
     */
    public SyncWorkerFactory syncHelperFactory;

    /**
     * Must be assigned before buildResult; it resolves the helper's data reference into a download
     * URL.
     */
    public SyncDataApi syncDiffApi;

    /**
     * Replaced on every buildResult call, so it is null before the first run and afterwards
     * belongs to the latest run.
     */
    public SyncHelper helper;

    public FullSyncTask(SyncScope dataType, a_2 action) {
        super(action);
        this.dataType = dataType;
    }

    public final SyncHelper getHelper() {
        return helper;
    }

    /**
     * A SyncUpdate comes back only when the data-object response carried a URL; a null data
     * reference, null body or null URL ends in the MochaSdkException below. Any throwable, checked
     * or not, leaves through sneakyThrow unchanged.
     */
    @Override
    public final SyncResult buildResult() {
        try {
            helper = syncHelperFactory.createWorker(dataType);

            SyncLog.logDebug("Perform full sync");
            boolean synced = false;
            String dataRef = getHelper().getDataRef();
            if (dataRef != null) {
                // Blocking Retrofit call on the current thread; an unsuccessful HTTP response has
                // a null body, which is treated as no URL.
                ApiDataObjectResponse response = (ApiDataObjectResponse) syncDiffApi.getDataObject(dataRef).execute().body();
                String url = response != null ? response.url : null;
                if (url != null) {
                    // Set before either branch runs, so a quick-links failure caught further down
                    // still counts as a completed sync.
                    synced = true;
                    // Precondition: the runtime object must be a ConfigSync, otherwise the
                    // ClassCastException is rethrown as is.
                    ConfigSync sync = (ConfigSync) this;
                    // kind 0 syncs the client config, any other kind the quick links
                    switch (sync.variant) {
                        case 0: {
                            SyncLog.logDebug("Perform full sync for client config");
                            Call<List<ApiClientConfig>> call = sync.fullSyncApi().getClientConfigs(url);
                            List<ApiClientConfig> configs = (List) call.execute().body();
                            if (configs != null) {
                                // Only the first config is used; a null or empty list leaves the
                                // stored config and the sync state untouched.
                                ApiClientConfig config = (ApiClientConfig) CollectionSorts.firstOrNull(configs);
                                if (config != null) {
                                    // Marks dataRef as synced before the config is serialized,
                                    // written and reloaded.
                                    sync.getHelper().updateSyncState("", dataRef, null);
                                    ClientConfigHolder clientConfigLoader = (ClientConfigHolder) sync.source;
                                    AppPreferences preferences = clientConfigLoader.preferences;
                                    String json = preferences.clientConfigSerializer.adapter.toJson(config);
                                    preferences.clientConfig.write(json);
                                    // Runs after the JSON write, so the reload reads the new
                                    // config.
                                    clientConfigLoader.loadClientConfig();
                                    TaggedHolder collectData = (TaggedHolder) sync.store;
                                    // The flag is only raised here, never cleared, when the store
                                    // decides the advancedTracking value requires consent.
                                    if (collectData.shouldShowDataConsent(config.advancedTracking)) {
                                        ActivationHistory activationHistory = (ActivationHistory) sync.resolver;
                                        activationHistory.setShowDataCollectScreen(true);
                                    }
                                }
                            }
                            break;
                        }
                        default: {
                            ArrayList links = new ArrayList<>();
                            try {
                                DatabaseHolder proxy = (DatabaseHolder) sync.source;
                                QuickLinksDao quickLinksDao = proxy.getDatabase().getIndexDao();
                                Call<List<ApiQuickLink>> call = sync.fullSyncApi().getQuickLinks(url);
                                List<ApiQuickLink> apiLinks = (List) call.execute().body();
                                if (apiLinks != null) {
                                    // Existing rows are deleted before the loop, so an exception
                                    // on a later link, such as a missing uid, leaves the table
                                    // empty while links holds the entries converted so far.
                                    quickLinksDao.deleteAll();
                                    ArrayList entities = new ArrayList<>();
                                    for (ApiQuickLink link : apiLinks) {
                                        String uid = link.getUid();
                                        if (uid == null) {
                                            // Ends the batch: insertBrands and updateSyncState are
                                            // skipped, and the catch below reports the error.
                                            throw new MochaSdkException("No uid specified for quick link");
                                        }
                                        String title = link.getTitle();
                                        String linkUrl = link.getLink();
                                        String thumbnail = link.getThumbnail();
                                        Double value = link.getValue();
                                        String packageName = link.getPackageName();
                                        String fallbackUrl = link.getFallbackUrl();
                                        entities.add(new QuickLinkEntity2(uid, title, linkUrl, thumbnail, value, packageName, fallbackUrl));
                                        LinkFactory linkFactory = (LinkFactory) sync.resolver;
                                        // The resolver must also be a ZsbLinkFactory for this cast
                                        // to succeed.
                                        links.add(link.toQuickLink((com.qualeren.sdk.internal.framework.links.ZsbLinkFactory) linkFactory));
                                    }
                                    quickLinksDao.insertBrands(entities);
                                    // Sync state is recorded only after every entity was inserted.
                                    sync.getHelper().updateSyncState("", dataRef, null);
                                } else {
                                    throw new MochaSdkException("No data available for " + url);
                                }
                            } catch (Exception e) {
                                MochaEventsSdk sdk = Dimens.getEventsSdk();
                                String message = "Exception in QuickLinksSync::onFullSync: " + e.getMessage();
                                sdk.trackError$keyboard_sdk_release(new MochaSdkException(message, e));
                            }
                            ContextSet quickLinksSubject = (ContextSet) sync.store;
                            // Subscribers get a list on every pass through this branch: the full
                            // set, a partial set, or an empty one after an error.
                            quickLinksSubject.onNext(links);
                            break;
                        }
                    }
                }
            }
            if (!synced) {
                throw new MochaSdkException("Http error performing full sync for " + getClass().getSimpleName());
            }
            SyncHelper syncHelper = getHelper();
            AppPreferences appPreferences = (AppPreferences) syncHelper.preferences;
            // The preference is looked up by the helper's scope key; if none is stored, no event
            // is sent.
            SyncPreference preference = appPreferences.getSyncPreference(((SyncScope) syncHelper.scope).key);
            if (preference != null) {
                getHelper();
                Dimens.getEventsSdk().trackEvent$keyboard_sdk_release(new SdkDatabaseUpgradeEvent(preference.getKey(), null, preference.dataId));
            }

            return new SyncUpdate(dataType, null, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast lets a checked throwable escape without a throws clause. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...) and is never
     * actually returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
