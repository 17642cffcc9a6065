package com.qualeren.sdk.sync.api;

import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The full-sync downloads by URL that the sync tasks call: the client configs and the quick links.
 * DownloadApi, which the sync component's Retrofit builds, is this API.
 */
public interface SyncApi {
    @Streaming
    @GET
    Call<List<ApiClientConfig>> getClientConfigs(@Url String url);

    @Streaming
    @GET
    Call<List<ApiQuickLink>> getQuickLinks(@Url String url);
}
