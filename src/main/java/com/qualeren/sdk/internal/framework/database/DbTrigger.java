package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.internal.framework.triggers.Condition;

/** A row of the triggers table as the sync builds it from an ApiTrigger; the same row as AdvertEntity2. */
public final class DbTrigger extends AdvertEntity2 {
    public DbTrigger(int rowid, String uid, String advertId, eo.h_2 startTime, eo.h_2 endTime, int rateLimitMinutes,
            eo.h_2 lastDisplayed, Condition[] conditions) {
        super(rowid, uid, advertId, startTime, endTime, rateLimitMinutes, lastDisplayed, conditions);
    }
}
