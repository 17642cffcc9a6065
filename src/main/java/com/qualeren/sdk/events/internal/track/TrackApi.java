package com.qualeren.sdk.events.internal.track;

/** The events endpoint (track.events.example) as Retrofit builds it in EventsProviderFactory; no caller uses an endpoint of it yet (the upload worker, EventWorker, is missing). */
public interface TrackApi {
}
