/*
 * Turns a list of event buckets into tracked events by passing records to
 * EventMapping.toTrackedEvent together with the injected Moshi. Buckets of kind 0 collapse into
 * one event that carries the bucket date and its record count, while every other kind emits one
 * tracked event per record. mapBuckets appends to the results list held by the instance and
 * returns that same list. invoke lets the mapper be passed wherever a one-argument callback is
 * expected.
 */
package com.qualeren.sdk.events.internal.track;

import collections.CollectionUtils;
import collections.MapUtils;

import com.qualeren.sdk.events.internal.data.EventRecord;

import kotlin.Pair;

import db.EventMapping;

import functions.Callback1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.squareup.moshi.Moshi;

import typing.TypeDescriptor;

import util.Intrinsics;

public final class EventBucketMapper implements Callback1 {
    public final Moshi moshi;
    /**
     * Created once in the constructor and appended to by every mapBuckets call; the list returned
     * is this object, not a copy.
     */
    public final ArrayList results;

    public EventBucketMapper(Moshi moshi) {
        this.moshi = moshi;
        results = new ArrayList<>();
    }

    public final List mapBuckets(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Iterator iterator = ((Iterable) list).iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            ArrayList mapped = results;
            if (!hasNext) {
                return mapped;
            }
            // Each element must be an EventBucketWithKind, and any other element fails this cast
            // with ClassCastException.
            EventBucketWithKind bucket = (EventBucketWithKind) (EventBucketBase) iterator.next();
            int kind = bucket.kind;
            ArrayList events = bucket.events;
            Moshi moshi = this.moshi;
            switch (kind) {
                case 0:
                    // Collapse the bucket into one event carrying its date and count
                    if (!((Collection) CollectionUtils.toList(events)).isEmpty()) {
                        EventRecord first = (EventRecord) CollectionUtils.first(CollectionUtils.toList(events));
                        TypeDescriptor type = EventParameters.TYPE;
                        // The aggregate takes id 0 and the first record's name, timestamp,
                        // campaign, status, user and payload; later records only add to the count.
                        EventRecord aggregated = new EventRecord(0, first.name,
                                first.timestamp, first.campaignId, first.status, first.userId, first.payload);
                        Pair[] parameters = new Pair[2];
                        String date = bucket.key.date;
                        parameters[0] = new Pair("event_date", date);
                        // For a bucket of three records, number_times is the string "3", and
                        // event_date is the bucket key's date as stored.
                        String count = String.valueOf(CollectionUtils.toList(events).size());
                        parameters[1] = new Pair("number_times", count);
                        mapped.add(EventMapping.toTrackedEvent(moshi, aggregated, MapUtils.mapOf(parameters)));
                    }
                    continue;
                case 1:
                    // Kind 1 and any other kind are handled the same way: each record is converted
                    // on its own with no extra parameters, in list order.
                    for (EventRecord event : (List<EventRecord>) CollectionUtils.toList(events)) {
                        TypeDescriptor type = EventParameters.TYPE;
                        mapped.add(EventMapping.toTrackedEvent(moshi, event, null));
                    }
                    continue;
                default:
                    for (EventRecord event : (List<EventRecord>) CollectionUtils.toList(events)) {
                        TypeDescriptor type = EventParameters.TYPE;
                        mapped.add(EventMapping.toTrackedEvent(moshi, event, null));
                    }
                    continue;
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast to List, so a non-list argument fails here with ClassCastException.
        return mapBuckets((List) o);
    }
}
