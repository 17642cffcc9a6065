/*
 * Creates and keeps a random user ID together with the UTC time it was created, holding both in
 * two app preferences under fixed keys. The constructor binds each preference to the shared
 * preferences and reads it once. renewUserId overwrites both values, the ID first and then the
 * creation time in epoch milliseconds.
 */
package com.qualeren.sdk.events.internal.data;

import android.content.SharedPreferences;

import checks.Checks;

import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.StringPreference;

import java.util.UUID;

import storage.LongPreference;

import time.Instant;
import time.SystemClock;
import time.ZoneOffset;
import time.ZonedDateTime;

import util.Intrinsics;

public final class UserIdStore {
    public final StringPreference userIdPreference;
    public final LongPreference createdTimePreference;

    public UserIdStore(AppPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        SharedPreferences sharedPreferences = preferences.preferences;
        StringPreference userIdPref = new StringPreference(sharedPreferences, "events_user_id");
        userIdPref.read();
        this.userIdPreference = userIdPref;
        LongPreference createdTimePref = new LongPreference(sharedPreferences, "events_user_id_created_time");
        createdTimePref.read();
        createdTimePreference = createdTimePref;
    }

    /**
     * Generates and stores a new user ID and writes associated creation time.
     *
     * @return User ID
     */
    public final String renewUserId() {
        // A random UUID in its standard text form becomes the new ID and replaces any earlier one.
        String userId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(userId, "toString(...)");
        userIdPreference.write(userId);
        ZoneOffset utcZone = ZoneOffset.UTC;
        Checks.requireNonNull(utcZone, "zone");
        SystemClock clock = new SystemClock(utcZone);
        // The current time goes through a UTC zoned date-time and back to epoch milliseconds, so
        // the stored value equals System.currentTimeMillis at this moment; for example 1500 ms
        // gives epoch second 1 and 500000000 nanos, which rebuild to 1500.
        ZonedDateTime now = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), clock.zone);
        Long createdTime = Instant.ofEpochSecond(now.toEpochSecond(), now.dateTime.time.nano).toEpochMilli();
        createdTimePreference.write(createdTime);
        return userId;
    }
}
