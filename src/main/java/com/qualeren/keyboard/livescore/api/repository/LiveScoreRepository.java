package com.qualeren.keyboard.livescore.api.repository;

import com.qualeren.keyboard.livescore.api.service.LiveScoreApiService;

/** The live score repository, over the live score API client. */
public final class LiveScoreRepository {
    public final LiveScoreApiService api;

    public LiveScoreRepository(LiveScoreApiService api) {
        this.api = api;
    }
}
