package app.dispatch2;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * DataStore's SingleProcessDataStore for preferences under an invented name: its file, the tasks run before the
 * first read, the corruption handler and the scope; hands on to the real one with the preferences serializer.
 */
public final class StoreDispatcher implements DataStore<Preferences> {
    private final SingleProcessDataStore<Preferences> delegate;

    public StoreDispatcher(Function0<File> produceFile, List initTasks, CorruptionHandler<Preferences> corruptionHandler, CoroutineScope scope) {
        this.delegate = new SingleProcessDataStore<>(produceFile, PreferencesSerializer.INSTANCE, initTasks, corruptionHandler, scope);
    }

    @Override
    public Flow<Preferences> getData() {
        return delegate.getData();
    }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform,
            Continuation<? super Preferences> completion) {
        return delegate.updateData(transform, completion);
    }
}
