package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.internal.framework.triggers.Condition;

/** A row of the triggers table: the advert it shows, its time window, its rate limit, when it last showed and its conditions. */
public class AdvertEntity2 {
    public final int rowid;
    public final String uid;
    public final String advertId;
    public final eo.h_2 startTime;
    public final eo.h_2 endTime;
    public final int rateLimitMinutes;
    public final eo.h_2 lastDisplayed;
    public final Condition[] conditions;

    public AdvertEntity2(int rowid, String uid, String advertId, eo.h_2 startTime, eo.h_2 endTime, int rateLimitMinutes,
            eo.h_2 lastDisplayed, Condition[] conditions) {
        this.rowid = rowid;
        this.uid = uid;
        this.advertId = advertId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.rateLimitMinutes = rateLimitMinutes;
        this.lastDisplayed = lastDisplayed;
        this.conditions = conditions;
    }
}
