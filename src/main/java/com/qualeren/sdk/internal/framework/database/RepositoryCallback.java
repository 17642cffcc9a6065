package com.qualeren.sdk.internal.framework.database;

import android.os.Handler;
import android.os.Looper;

import callbacks.Callback;

import com.qualeren.sdk.internal.repository.adverts.AdvertsCallback;
import com.qualeren.sdk.internal.repository.adverts.AdvertsRepository;
import com.qualeren.sdk.internal.repository.adverts.AdvertsTriggerUpdate;

import coroutines.CoroutineLauncher;

import kotlin.Unit;

/**
 * The adverts' trigger-state change callback: each change (keyboard context, location) runs the trigger update in
 * the background and publishes the adverts that are due, on the main thread, through AdvertsCallback of the same type.
 */
public final class RepositoryCallback implements Callback {
    public final AdvertsRepository repository;
    public final int type;

    public RepositoryCallback(AdvertsRepository repository, int type) {
        this.repository = repository;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        CoroutineLauncher.launch(continuation -> {
            Object adverts = new AdvertsTriggerUpdate(repository, null).invoke(continuation);
            // The adverts live data is set on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> new AdvertsCallback(repository, type).invoke(adverts));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
