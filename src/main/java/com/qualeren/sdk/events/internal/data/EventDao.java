/*
 * Serves as a holder of untyped slots (database, components, insertAdapter, deleteAdapter,
 * updateAdapter, sharedStatement) whose contents depend on which constructor built the object.
 * Depending on the constructor, they hold events database statements, ML providers, context
 * providers, type-resolver components, fragment view animation state or navigation analytics.
 * Methods cast the slots to the types they need, so each one works only on an instance whose
 * constructor filled those slots with matching types; otherwise the casts throw
 * ClassCastException. Some methods build results from the slots (registration responses, exception
 * reports, DRM session managers), while others return a slot or cache a value built from it.
 */
package com.qualeren.sdk.events.internal.data;

import analytics.Analytics;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.q1_2;

import app.provider.AppComponentProvider;

import injection.AppComponent;

import assertions.Assertions;

import com.bumptech.glide.k_2;
import com.qualeren.sdk.internal.framework.database.TypeResolver;
import com.qualeren.sdk.ml.internal.di.module.ComponentProvider;
import com.qualeren.sdk.ml.internal.di.module.MlComponent;

import common.Checks;

import app.settings.ContextComponent;

import core.LazyValue;

import crash.CauseReport;
import crash.ExceptionReport;

import datasource.HttpDataSourceFactory;

import defaults.DefaultFactories;

import descriptors.ModuleHandle;

import vibes.VibeDownloader;

import drm.DefaultDrmSessions;
import drm.DrmSessions;
import drm.FrameworkDrm;
import drm.MediaDrmProvider;

import inject.ScopedProvider;

import java.util.Objects;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import media.DrmConfig;
import media.MediaConstants;
import media.MediaEntry;
import text.Strings;

import activation.data.DataSource;
import ui.activation.ActivationHistory;

import platform.CompatUtil;

import registration.RegistrationResponse;
import installations.TokenResult;
import registration.ResponseCode;

import components.ResolverComponents;

import signals.CancelListener;

import statements.InsertionStatement;
import statements.SharedStatement;

import storage.A2zSettings;

import tracking.EventLogger;

import upstream.LoadErrorPolicy;
import app.holder.TaggedHolder;

import util.Intrinsics;

import app.startup.DependencyProvider;

/**
 * The Room DAO providing access to events.
 */
public final class EventDao implements CancelListener, compat.ContextBase, db.VibesFrameworkComponent {
    /**
     * Holds the events database, a plain lock object, a view, a component or this object itself,
     * depending on the constructor.
     */
    public Object database;
    public Object components;
    /**
     * Created on the first dataComponent call and reused afterwards.
     */
    private VibeDownloader vibeDownloader;

    public Object insertAdapter;

    public Object deleteAdapter;

    public Object updateAdapter;

    public Object sharedStatement;

    /**
     * Only the value 3 sets database to a new plain Object, which getCachedRequest uses as its
     * lock; any other value leaves every slot null.
     */
    public EventDao(int i) {
        if (i != 3) {
            return;
        }
        this.database = new Object();
    }

    public final RegistrationResponse buildMetadata() {
        // Reads all five slots as registration fields without any null checks, so null slots pass
        // straight into the response.
        String str = (String) this.database;
        String str2 = (String) this.insertAdapter;
        String str3 = (String) this.deleteAdapter;
        TokenResult token = (TokenResult) this.updateAdapter;
        ResponseCode responseCode = (ResponseCode) this.sharedStatement;
        return new RegistrationResponse(str, str2, str3, token, responseCode);
    }

    public final ExceptionReport buildStackTrace() {
        // Collects the names of missing required fields. With type and overflowCount null, the
        // message is "Missing required properties: type overflowCount". insertAdapter and
        // updateAdapter may be null.
        String str = "";
        if (((String) this.database) == null) {
            str = " type";
        }
        if (((List) this.deleteAdapter) == null) {
            str = str.concat(" frames");
        }
        if (((Integer) this.sharedStatement) == null) {
            str = Strings.concat(str, " overflowCount");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new ExceptionReport((String) this.database, (String) this.insertAdapter, (List) this.deleteAdapter, (CauseReport) this.updateAdapter, (Integer) this.sharedStatement);
    }

    public final DefaultDrmSessions createRequest(DrmConfig config) {
        // A factory already stored in updateAdapter is reused as is; otherwise a new one takes its
        // user agent from sharedStatement.
        HttpDataSourceFactory dataSourceFactory = (HttpDataSourceFactory) this.updateAdapter;
        if (dataSourceFactory == null) {
            dataSourceFactory = new HttpDataSourceFactory();
            dataSourceFactory.userAgent = (String) this.sharedStatement;
        }
        Uri licenseUri;
        k_2 callback = new k_2((licenseUri = config.licenseUri) == null ? null : licenseUri.toString(), config.forceDefaultLicenseUri, dataSourceFactory);
        // Each license request header is copied into the callback's header map while holding a
        // lock on that map. The getClass calls throw NullPointerException for a null key or value.
        for (Map.Entry entry : (Set<Map.Entry>) config.licenseRequestHeaders.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            key.getClass();
            value.getClass();
            synchronized ((Map) callback.e) {
                ((Map) callback.e).put(key, value);
            }
        }
        HashMap keyRequestParameters = new HashMap<>();
        UUID defaultScheme = MediaConstants.WIDEVINE_UUID;
        LoadErrorPolicy loadErrorPolicy = new LoadErrorPolicy();
        UUID drmSchemeUuid = config.scheme;
        MediaDrmProvider drmProvider = FrameworkDrm.DEFAULT_PROVIDER;
        drmSchemeUuid.getClass();
        boolean multiSession = config.multiSession;
        boolean playClearContentWithoutKey = config.playClearContentWithoutKey;
        int[] trackTypes = Checks.toIntArray((List) config.forcedSessionTrackTypes);
        // Every forced session track type must be 1 or 2; any other value fails the argument
        // check.
        for (int trackType : trackTypes) {
            boolean valid = true;
            if (trackType != 2 && trackType != 1) {
                valid = false;
            }
            Assertions.checkArgument(valid);
        }
        int[] clearContentTrackTypes = (int[]) trackTypes.clone();
        DefaultDrmSessions sessionManager = new DefaultDrmSessions(drmSchemeUuid, drmProvider, callback, keyRequestParameters, multiSession, clearContentTrackTypes, playClearContentWithoutKey, loadErrorPolicy, 300000L);
        byte[] keySetId = config.keySetId;
        // The key set id is copied so the manager does not share the config's array; null stays
        // null.
        byte[] keySetIdCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
        // The mode and offline key set id are set while the manager has no sessions, which the
        // state check enforces.
        Assertions.checkState(sessionManager.sessions.isEmpty());
        sessionManager.mode = 0;
        sessionManager.offlineLicenseKeySetId = keySetIdCopy;
        return sessionManager;
    }

    public final DrmSessions getCachedRequest(MediaEntry player) {
        player.localConfiguration.getClass();
        DrmConfig drmConfig = player.localConfiguration.drmConfiguration;
        // Without a DRM configuration, or below API 18, UNSUPPORTED is returned and nothing is
        // cached.
        if (drmConfig != null && CompatUtil.SDK_INT >= 18) {
            synchronized (database) {
                // The manager is rebuilt only when the configuration differs from the one cached
                // in insertAdapter; an equal configuration reuses the manager held in
                // deleteAdapter.
                if (!CompatUtil.areEqual(drmConfig, (DrmConfig) this.insertAdapter)) {
                    this.insertAdapter = drmConfig;
                    this.deleteAdapter = createRequest(drmConfig);
                }
                DrmSessions sessionManager = (DrmSessions) this.deleteAdapter;
                sessionManager.getClass();
                return sessionManager;
            }
        }
        return DrmSessions.UNSUPPORTED;
    }

    @Override
    public final storage.StorageManager getStorageManager() {
        // Only the resolver constructor sets components; with any other constructor this slot
        // stays null.
        return ((components.ResolverComponents) components).storageManager;
    }

    public final ModuleHandle getModuleDescriptor() {
        // Requires database to hold ResolverComponents, as the resolver constructor sets it.
        return ((ResolverComponents) database).module;
    }

    public final A2zSettings getSettings() {
        return (A2zSettings) ((ResolverComponents) database).settings;
    }

    /** As the vibes framework's component (the ContextComponent constructor): its data source, dispatcher, core and database. */
    @Override
    public final synchronized data.DataComponent dataComponent() {
        // The method is synchronized, so concurrent first calls still create only one downloader.
        if (vibeDownloader == null) vibeDownloader = createDialogHelper(); // one for the keyboard and the sticker download service
        return vibeDownloader;
    }

    @Override
    public final Object getApiProvider() {
        return ((AppComponent) database).keyboardProvider;
    }

    @Override
    public final Object getCoreComponent() {
        return database;
    }

    @Override
    public final Object getVibesDatabaseProvider() {
        return sharedStatement;
    }

    public final VibeDownloader createDialogHelper() {
        // Requires database to be an AppComponent with a non-null app context; the null check runs
        // before the downloader is built.
        Context androidContext = ((AppComponent) (ContextComponent) database).appContext;
        Checks.checkNotNullFromComponent(androidContext);
        return new VibeDownloader(androidContext);
    }

    @Override
    public final void onCancel() {
        ((View) this.database).clearAnimation();
        ((ViewGroup) this.insertAdapter).endViewTransition((View) this.database);
        ((androidx.fragment.app.j_2) this.deleteAdapter).a();
        if (FragmentManager.isLoggingEnabled(2)) {
            Objects.toString((q1_2) this.updateAdapter);
        }
    }

    public EventDao(ActivationHistory navigationScope, TaggedHolder holder, Analytics analytics, DataSource navigator) {
        // updateAdapter always gets the shared EventLogger instance rather than a parameter, and
        // only analytics and navigator are null-checked.
        EventLogger logger = EventLogger.INSTANCE;
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.database = navigationScope;
        this.insertAdapter = holder;
        this.deleteAdapter = analytics;
        this.updateAdapter = logger;
        this.sharedStatement = navigator;
    }

    public EventDao(EventsDatabase eventsDatabase) {
        this.database = eventsDatabase;
        // EventTrackingLambda reads insertAdapter from this slot to write each record. The two row
        // adapters differ only by their mode argument, 0 and 1.
        this.insertAdapter = new InsertionStatement(this, eventsDatabase, 10);
        this.deleteAdapter = new EventRowAdapter(eventsDatabase, 0);
        this.updateAdapter = new EventRowAdapter(eventsDatabase, 1);
        this.sharedStatement = new SharedStatement(this, eventsDatabase, 3);
    }

    public EventDao(MlComponent mlComponent) {
        // database refers to this object itself. Each other slot wraps an ML component provider in
        // a ScopedProvider, using indexes 0, 3, 1 and 2 for the insert, delete, update and shared
        // slots.
        this.database = this;
        this.insertAdapter = ScopedProvider.of(new ComponentProvider(mlComponent, 0));
        this.deleteAdapter = ScopedProvider.of(new ComponentProvider(mlComponent, 3));
        this.updateAdapter = ScopedProvider.of(new ComponentProvider(mlComponent, 1));
        this.sharedStatement = ScopedProvider.of(new ComponentProvider(mlComponent, 2));
    }

    public EventDao(ContextComponent contextComponent) {
        // insertAdapter refers to this object. The provider in sharedStatement is built from the
        // same AppComponentProvider held in updateAdapter.
        this.insertAdapter = this;
        this.database = contextComponent;
        this.deleteAdapter = ScopedProvider.of(DefaultFactories.providerFactory);
        AppComponentProvider appComponentProvider = new AppComponentProvider(contextComponent, 4);
        this.updateAdapter = appComponentProvider;
        this.sharedStatement = ScopedProvider.of(new DependencyProvider(appComponentProvider, 11));
    }

    public EventDao(ResolverComponents components, xk.h_2 typeParameterResolver, LazyValue delegateForDefaultTypeQualifiers) {
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        // database and components hold the same ResolverComponents, and deleteAdapter and
        // updateAdapter hold the same lazy value. The TypeResolver receives this object, so it can
        // reach these slots.
        this.database = components;
        this.components = components;
        this.insertAdapter = typeParameterResolver;
        this.deleteAdapter = delegateForDefaultTypeQualifiers;
        this.updateAdapter = (LazyValue) delegateForDefaultTypeQualifiers;
        this.sharedStatement = new TypeResolver(this, (xk.h_2) typeParameterResolver);
    }

    public EventDao(View view, ViewGroup viewGroup, androidx.fragment.app.j_2 fragmentAnim, androidx.fragment.app.m_2 fragmentHostCallback, q1_2 fragmentStore) {
        // sharedStatement gets the host callback and updateAdapter the fragment store, which is
        // the slot onCancel reads the store from.
        this.database = view;
        this.insertAdapter = viewGroup;
        this.deleteAdapter = fragmentAnim;
        this.sharedStatement = fragmentHostCallback;
        this.updateAdapter = fragmentStore;
    }
}
