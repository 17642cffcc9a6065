package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.internal.framework.triggers.Condition;

/** AdvertEntity2 (a row of the triggers table) under the name the trigger query builds it by. */
public final class Trigger extends AdvertEntity2 {
    public Trigger(int rowid, String uid, String advertId, eo.h_2 startTime, eo.h_2 endTime, int rateLimitMinutes,
            eo.h_2 lastDisplayed, Condition[] conditions) {
        super(rowid, uid, advertId, startTime, endTime, rateLimitMinutes, lastDisplayed, conditions);
    }
}
