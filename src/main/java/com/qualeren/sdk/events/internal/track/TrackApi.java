package com.qualeren.sdk.events.internal.track;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/** The events endpoint (track.events.example) as Retrofit builds it in EventsProviderFactory; EventWorker uploads through it. */
public interface TrackApi {
    /** Uploads tracked events; the parameters are the worker's input data as WorkDataEncoder encodes it. */
    @POST("events")
    Call<Void> track(@QueryMap(encoded = true) Map<String, String> parameters, @Body List<Object> events);
}
