/*
 * Coroutine body, launched from the AdvertsRepository constructor, that fills the repository's
 * dependencies from the framework component held by MochaIMEHolder. It sets proxy, imeContext and
 * triggerConditionsState. It then subscribes to the context detector's secondaryCache so that each
 * emitted keyboard context reaches an AdvertsCallback of type 0. Finally it installs a
 * RepositoryCallback as the evaluator's changeCallback. Until this has run, those repository
 * fields are null, so code such as filterAdverts and AdvertsTriggerUpdate depends on it having
 * completed.
 */
package com.qualeren.sdk.internal.repository.adverts;

import app.emoji.suggestions.CallbackAdapter;

import com.qualeren.sdk.internal.framework.database.RepositoryCallback;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;
import com.qualeren.sdk.internal.framework.ime.ContextDetector;
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionEvaluator;

import ime.MochaIMEHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Injects the dependencies of [AdvertsRepository] and forwards keyboard context changes
 * to its [TriggerConditionEvaluator].
 */
public final class AdvertsInitializer extends SuspendLambda implements Function1<Object, Object> {
    public final AdvertsRepository repository;

    public AdvertsInitializer(AdvertsRepository repository, Continuation continuation) {
        // Arity 1: the only argument is the continuation.
        super(1, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each invocation gets a fresh instance bound to the same repository.
        return new AdvertsInitializer(repository, continuation);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument serves only as the continuation. The body has no suspension points, so it
        // runs to completion here and invoke returns Unit.
        AdvertsInitializer initializer = (AdvertsInitializer) create((Continuation) o);
        Unit unit = Unit.INSTANCE;
        initializer.invokeSuspend(unit);
        return unit;
    }

    /** Inject the [DatabaseHolder], [ContextDetector] and [TriggerConditionEvaluator] */
    @Override
    public final Object invokeSuspend(Object o) {
        com.bumptech.glide.d_2.F0(o);
        AdvertsRepository repository = this.repository;
        FrameworkComponent framework = MochaIMEHolder.framework;
        repository.proxy = framework.proxy;
        repository.imeContext = (ContextDetector) framework.contextDetector.get();
        // Must be set before the subscription below, because an AdvertsCallback of type 0 writes
        // into this evaluator.
        repository.triggerConditionsState = (TriggerConditionEvaluator) framework.triggerConditionEvaluator.get();
        ContextDetector imeContext = repository.imeContext;
        ji.z_2 mainThread = ki.c_2.a();
        io.reactivex.Observable contextObservable = imeContext.secondaryCache.observeOn(mainThread).subscribeOn(ki.c_2.a());
        AdvertsCallback contextCallback = new AdvertsCallback(repository, 0);
        contextObservable.subscribe(new CallbackAdapter(29, contextCallback));
        TriggerConditionEvaluator triggerConditionsState = repository.triggerConditionsState;
        // Assigned after subscribing, so a context emitted in between reaches the evaluator
        // without a notification.
        triggerConditionsState.changeCallback = new RepositoryCallback(repository, 1);
        return Unit.INSTANCE;
    }
}
