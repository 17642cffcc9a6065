/*
 * A preferences DataStore whose data flow and updates both go straight to a PreferenceDataStore
 * built over the given dispatcher. It adds no caching, checks or state of its own.
 */
package app.prefs;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStore;

import app.dispatch2.StoreDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/** DataStore's PreferenceDataStore under an invented name; hands on to the real one over the store it wraps. */
public final class PrefsStore implements DataStore<androidx.datastore.preferences.core.Preferences> {
    private final PreferenceDataStore delegate;

    public PrefsStore(StoreDispatcher dispatcher) {
        this.delegate = new PreferenceDataStore(dispatcher);
    }

    @Override
    public Flow<androidx.datastore.preferences.core.Preferences> getData() {
        return delegate.getData();
    }

    @Override
    public Object updateData(
            Function2<? super androidx.datastore.preferences.core.Preferences, ? super Continuation<? super androidx.datastore.preferences.core.Preferences>, ?> transform,
            Continuation<? super androidx.datastore.preferences.core.Preferences> completion) {
        // transform receives the current preferences and gives back the new ones. The delegate's
        // result is returned unchanged, which from Java can be the coroutine suspension marker.
        return delegate.updateData(transform, completion);
    }
}
