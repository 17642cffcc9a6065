/*
 * Maps an integer index to a dependency. get() switches on the index set at construction and
 * either builds a new object or hands dispatcher indices to resolve(). resolve() returns a
 * coroutine dispatcher from CoroutineDispatchers, from DefaultDispatcherHolder, or from a
 * DependencyModule reached through SharedDependencies or ProviderHolder. Each dispatcher passes
 * through MochaIMEHolder.checkProvided before it is returned. The index is fixed per instance, so
 * one ProviderFactory always yields the same kind of value.
 */
package app.di;

import shimmer.PulseAnimator;

import com.qualeren.sdk.di.DependencyModule;
import com.qualeren.sdk.di.ProviderHolder;
import com.qualeren.sdk.gifs.internal.TenorAdConfigs;
import com.qualeren.sdk.internal.framework.data.ConfigHolder;
import com.qualeren.sdk.internal.repository.search.SuggestionsParser;
import com.qualeren.sdk.sync.SyncFactory;
import com.qualeren.sdk.sync.SyncLog;

import defaults.DefaultDispatcherHolder;

import dispatchers.CoroutineDispatchers;
import dispatchers.DefaultDispatcher;
import coroutines.IoDispatcher;
import ime.MochaIMEHolder;

import inject.InstanceProvider;

import jj.Lazy;

import providers.DefaultService;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;

import schedulers.PrimaryDispatcher;
import schedulers.SecondaryDispatcher;

import mivilor.MiviLorCache;

import app.themes.ThemeState;

public final class ProviderFactory implements InstanceProvider {
    /**
     * Selects the branch in both get() and resolve(); values with no case fall to each switch's
     * default.
     */
    public final int index;

    public ProviderFactory(int index) {
        this.index = index;
    }

    /**
     * Only indices 0, 1, 5, 8, 25 and 26 have their own cases. Any other index, including 27 from
     * get(), returns DefaultDispatcherHolder.dispatcher.
     */
    public final IoDispatcher resolve() {
        switch (this.index) {
            case 5: {
                SecondaryDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                MochaIMEHolder.checkProvided(defaultDispatcher);
                return defaultDispatcher;
            }
            case 25: {
                PrimaryDispatcher mainDispatcher = CoroutineDispatchers.mainDispatcher;
                MochaIMEHolder.checkProvided(mainDispatcher);
                return mainDispatcher;
            }
            case 0: {
                // Forces the lazy SharedDependencies module on first use and reads its
                // secondProvider; case 1 reads firstProvider of the same module.
                IoDispatcher value = (IoDispatcher) ((DependencyModule) SharedDependencies.dependencies.getValue()).secondProvider.getValue();
                MochaIMEHolder.checkProvided(value);
                return value;
            }
            case 8: {
                // Same as case 0, but reads the module held by ProviderHolder.provider instead of
                // SharedDependencies.
                IoDispatcher value = (IoDispatcher) ((DependencyModule) ProviderHolder.provider.getValue()).secondProvider.getValue();
                MochaIMEHolder.checkProvided(value);
                return value;
            }
            case 1: {
                IoDispatcher value = (IoDispatcher) ((DependencyModule) SharedDependencies.dependencies.getValue()).firstProvider.getValue();
                MochaIMEHolder.checkProvided(value);
                return value;
            }
            case 26: {
                SecondaryDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                MochaIMEHolder.checkProvided(defaultDispatcher);
                return defaultDispatcher;
            }
            default: {
                PrimaryDispatcher mainDispatcher = CoroutineDispatchers.mainDispatcher;
                DefaultDispatcher dispatcher = DefaultDispatcherHolder.dispatcher;
                MochaIMEHolder.checkProvided(dispatcher);
                return dispatcher;
            }
        }
    }

    @Override
    public final Object get() {
        // Indices 0, 1, 5, 8, 25, 26 and 27 go to resolve(). Every other case constructs a new
        // object on each call, so repeated get() calls on those indices never return the same
        // instance.
        switch (this.index) {
            case 0:
                return resolve();
            case 1:
                return resolve();
            case 2: {
                // Reading this static field initializes SharedDependencies, and so creates its
                // Lazy if that has not happened yet, before MochaIMEHolder.create() runs.
                Lazy dependencies = SharedDependencies.dependencies;
                return MochaIMEHolder.create();
            }
            case 3:
                return new PulseAnimator();
            case 4: {
                GsonConverterFactory factory = GsonConverterFactory.create();
                // Throws with the message create(...) if the factory is null.
                Intrinsics.checkNotNullExpressionValue(factory, "create(...)");
                return factory;
            }
            case 5:
                return resolve();
            case 6:
                return new MiviLorCache();
            case 7:
                return new ThemeState();
            case 8:
                return resolve();
            case 9:
                return new TenorAdConfigs();
            case 10:
                return new com.qualeren.sdk.internal.framework.analytics.AnalyticsHelper();
            case 11:
                return new ConfigHolder();
            case 12:
                return new com.qualeren.sdk.internal.framework.database.sql.SqlStore();
            case 13:
                return new com.qualeren.sdk.internal.framework.database.sql.SqlQueue();
            case 14:
                return new com.qualeren.sdk.internal.framework.database.sql.SqlIndex();
            case 15:
                return new com.qualeren.sdk.internal.framework.ime.ContextDetector();
            case 16:
                return new com.qualeren.sdk.internal.framework.route.RouteDebouncer();
            case 17:
                return new com.qualeren.sdk.internal.framework.route.RouteEvents();
            case 18:
                return new com.qualeren.sdk.internal.framework.security.KeyPairHolder();
            case 19:
                return new SuggestionsParser();
            case 20:
                return new SyncFactory();
            case 21:
                return new SyncLog();
            case 22:
                return new com.qualeren.sdk.ump.internal.UmpConsentManager();
            case 23:
                return new assets.AssetCache();
            case 24: {
                jsonconfig.MoshiBuilder builder = new jsonconfig.MoshiBuilder();
                return new jsonkit.Moshi(builder);
            }
            case 25:
                return resolve();
            case 26:
                return resolve();
            case 27:
                return resolve();
            // Any index outside 0 to 27, including negative ones, produces a new DefaultService.
            default:
                return new DefaultService();
        }
    }
}
