/*
 * Lazily builds and caches one preferences store per delegate, for property access on a Context.
 * The first getValue builds it under a lock. It passes the application context to the migrations
 * provider and wraps the returned list in a single migration task. It then combines that task with
 * a storage source, a no-op corruption handler and the given coroutine scope into a dispatcher,
 * wrapped by a PrefsStore. Later calls return the cached store without taking the lock.
 */
package app.datastore;

import android.content.Context;

import kotlin.reflect.KProperty;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import app.dispatch2.StoreDispatcher;

import app.dispatch2.MigrationsTask;

import app.prefs.PrefsStore;

import app.prefs.StorageSource;

import util.Intrinsics;

import lists.Dimens;

import androidx.datastore.core.handlers.NoOpCorruptionHandler;

import functions.Callback1;

public final class PreferenceDataStoreDelegate {
    /**
     * Volatile so the unlocked read in getValue sees a fully built store once another thread has
     * published it.
     */
    public volatile PrefsStore cachedStore;
    public final String name;
    public final Callback1 migrationsProvider;
    public final CoroutineScope scope;

    /**
     * Monitor for the one-time store build in getValue.
     */
    public final Object lock = new Object();

    public PreferenceDataStoreDelegate(String str, Callback1 callback1, CoroutineScope coroutineScope) {
        Intrinsics.q(str, "name");
        this.name = str;
        this.migrationsProvider = callback1;
        this.scope = coroutineScope;
    }

    /**
     * thisRef must be a Context, or the cast throws ClassCastException. The property argument
     * plays no part in choosing the store, so every property backed by this delegate gets the same
     * store.
     */
    public final Object getValue(Object obj, KProperty kProperty) {
        Context context = (Context) obj;
        Intrinsics.q(context, "thisRef");
        Intrinsics.q(kProperty, "property");
        PrefsStore preferenceDataStore = this.cachedStore;
        if (preferenceDataStore == null) {
            synchronized (this.lock) {
                StorageSource corruptionHandler;
                Context applicationContext;
                // Checked again under the lock so that two threads which both saw null build only
                // one store, and the migrations provider runs only once.
                if (this.cachedStore == null) {
                    // The store is built from the application context, so the passed Context
                    // serves only to reach it.
                    applicationContext = context.getApplicationContext();
                    Callback1 migrationsProvider = this.migrationsProvider;
                    Intrinsics.p(applicationContext, "applicationContext");
                    // The provider must return a List, or the cast fails.
                    List providerResult = (List) migrationsProvider.invoke(applicationContext);
                    CoroutineScope scope = this.scope;
                    DispatchLambda fileProducer = new DispatchLambda(0, applicationContext, this);
                    Intrinsics.q(providerResult, "migrations");
                    Intrinsics.q(scope, "scope");
                    corruptionHandler = new StorageSource(fileProducer, 0);
                    NoOpCorruptionHandler componentHolder = new NoOpCorruptionHandler();
                    List initTasks = Dimens.listOf(new MigrationsTask(providerResult, null));
                    StoreDispatcher dispatcher = new StoreDispatcher(corruptionHandler, initTasks, componentHolder, scope);
                    this.cachedStore = new PrefsStore(dispatcher);
                }
                // Read again so that a thread which waited on the lock returns the store another
                // thread built.
                preferenceDataStore = this.cachedStore;
                Intrinsics.n(preferenceDataStore);
            }
        }
        return preferenceDataStore;
    }
}
