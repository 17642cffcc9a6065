/*
 * Updates AdvertsRepository state from a single callback argument, with the branch chosen by the
 * type fixed at construction. Type 0 stores a KeyboardContext on the repository's trigger
 * evaluator before notifying it; every other type wraps the received list and hands it to the
 * repository's adverts live data.
 */
package com.qualeren.sdk.internal.repository.adverts;

import callbacks.Callback;

import com.qualeren.sdk.AdvertResults;
import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionEvaluator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

/**
 * Type 0 passes keyboard context changes to the [TriggerConditionEvaluator] and notifies its
 * change callback; any other type publishes advert results.
 */
public final class AdvertsCallback extends Lambda<Object> implements vj.b_2 {
    public final int type;
    public final AdvertsRepository repository;

    public AdvertsCallback(AdvertsRepository repository, int type) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.type = type;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        AdvertsRepository repository = this.repository;
        switch (type) {
            case 0:
                {
                    KeyboardContext keyboardContext = (KeyboardContext) o;
                    TriggerConditionEvaluator triggerConditionsState = repository.triggerConditionsState;
                    // Stored before the callback fires, so the callback reads the new context.
                    triggerConditionsState.keyboardContext = keyboardContext;
                    Callback changeCallback = triggerConditionsState.changeCallback;
                    // With no registered callback the context is still stored, just without
                    // notification.
                    if (changeCallback != null) {
                        changeCallback.invoke();
                    }
                    return unit;
                }
            // Any type other than 0 lands here, not only one specific value.
            default:
                {
                    List adverts = (List) o;
                    adverts.toString();
                    Logger.debug(new Object[0]);
                    repository.advertsLiveData.j(new AdvertResults(adverts));
                    return unit;
                }
        }
    }
}
