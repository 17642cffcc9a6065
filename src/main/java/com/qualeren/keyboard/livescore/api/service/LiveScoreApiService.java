package com.qualeren.keyboard.livescore.api.service;

/** The live score REST API that LiveScoreApiClientFactory builds with Retrofit; no caller uses an endpoint of it. */
public interface LiveScoreApiService {
}
