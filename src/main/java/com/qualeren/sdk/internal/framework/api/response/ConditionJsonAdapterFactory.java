/*
 * Tells Moshi to use ConditionJsonAdapter whenever the requested raw type is exactly Condition,
 * and otherwise returns null so Moshi tries its other factories.
 */
package com.qualeren.sdk.internal.framework.api.response;

import com.qualeren.sdk.internal.framework.triggers.Condition;

import java.lang.reflect.Type;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import moshi.JsonAdapterFactory;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.Types;

import util.Intrinsics;

/**
 * JsonAdapter.Factory implementation that creates a ConditionJsonAdapter
 * when the target type is a Condition interface.
 */
public final class ConditionJsonAdapterFactory implements JsonAdapterFactory {
    @Override
    public final JsonAdapter create(Type type, Set annotations, Moshi moshi) {
        JsonAdapter adapter;
        // The exact match means subtypes such as ConditionAnd fall through to null here, so the
        // subtype adapters requested inside ConditionJsonAdapter do not loop back to it.
        if (Intrinsics.areEqual(Types.getRawType(type), Condition.class)) {
            ConditionJsonAdapterFactory factory = ConditionJsonAdapter.FACTORY;
            adapter = new ConditionJsonAdapter(moshi);
        } else {
            adapter = null;
        }
        return adapter;
    }
}
