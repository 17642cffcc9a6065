/*
 * Groups what EventTrackingLambda needs to build an event row: the client config holder, the
 * user-id store, and a Moshi adapter that turns the payload map into JSON.
 */
package com.qualeren.sdk.events.internal.data;

import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;

import java.util.Map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import types.TypeUtils;

import util.Intrinsics;

public final class EventDataSource {
    public final ClientConfigHolder clientConfigLoader;
    public final UserIdStore eventUserId;
    public final JsonAdapter payloadAdapter;

    public EventDataSource(Moshi moshi, ClientConfigHolder clientConfigLoader, UserIdStore userIdStore) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(clientConfigLoader, "clientConfigLoader");
        Intrinsics.checkNotNullParameter(userIdStore, "eventUserId");
        this.clientConfigLoader = clientConfigLoader;
        this.eventUserId = userIdStore;
        // The adapter is built once per data source for the type Map<String,String>, and every
        // event payload is serialized with it.
        this.payloadAdapter = moshi.adapter(TypeUtils.newParameterizedType(Map.class, String.class, String.class));
    }
}
