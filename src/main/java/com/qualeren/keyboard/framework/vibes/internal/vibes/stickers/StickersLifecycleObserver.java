/*
 * Ties sticker loading to the keyboard lifecycle, working only through state held on the
 * presenter. On start it launches a refresh coroutine in the presenter's mainScope and subscribes
 * to the sticker stream, storing the Disposable in the presenter's subscription field. On stop it
 * cancels that scope's child coroutines and disposes the stored subscription. Every other callback
 * is empty, so the start and stop pair is the whole contract.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import com.qualeren.sdk.Vibe;

import logging.ErrorLogger;
import schedulers.SchedulerProvider;
import app.emoji.suggestions.BoundReferenceFunction;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import app.core.model.LifecycleListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import schedulers.SchedulerImpl;
import vibes.VibeDownloader;
import app.ui2.ConsumerAdapter;
import data.DataComponent;

public final class StickersLifecycleObserver implements LifecycleListener {
    public final StickersPresenter presenter;
    public final DataComponent vibesRepo;
    public final SchedulerProvider schedulers;

    public StickersLifecycleObserver(StickersPresenter presenter, DataComponent vibesRepo, SchedulerProvider schedulers) {
        this.presenter = presenter;
        this.vibesRepo = vibesRepo;
        this.schedulers = schedulers;
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
        StickersPresenter stickersPresenter = this.presenter;
        // Runs StickersRefreshCoroutine as a child of mainScope's job, which lets onStop cancel it
        // without cancelling the scope itself.
        BuildersKt.launch(stickersPresenter.mainScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StickersRefreshCoroutine(stickersPresenter, null));
        // Casts the repository to VibeDownloader, so a DataComponent of another type throws
        // ClassCastException here.
        Observable vibes = ((VibeDownloader) this.vibesRepo).getVibes(Vibe.Type.STICKER);
        SchedulerProvider schedulerProvider = this.schedulers;
        // Download work runs on the io scheduler and results arrive on the main thread; items go
        // to a consumer bound to the presenter and errors to one bound to ErrorLogger.
        stickersPresenter.subscription = vibes.observeOn(((SchedulerImpl) schedulerProvider).mainThread()).subscribeOn(((SchedulerImpl) schedulerProvider).io()).subscribe(new ConsumerAdapter(3, new BoundReferenceFunction(stickersPresenter, 11)), new ConsumerAdapter(4, new BoundReferenceFunction(ErrorLogger.INSTANCE, 12)));
    }

    @Override
    public final void onStop() {
        StickersPresenter stickersPresenter = this.presenter;
        // Cancels only the children, leaving mainScope active so the next onStart can launch into
        // it again.
        JobKt.cancelChildren(stickersPresenter.mainScope.getCoroutineContext(), null);
        Disposable disposable = stickersPresenter.subscription;
        // The field is still null if onStop comes before any onStart.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
