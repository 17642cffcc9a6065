/*
 * Holds five untyped slots whose meaning depends on the constructor that filled them. The
 * RoomDatabase constructor turns an instance into a trigger store whose queryTriggers reads the
 * triggers active at a given time. The five-argument Object constructor feeds buildConfig and
 * buildPcSymbol, which check the required slots and cast them into report records. The remaining
 * constructors only store session, settings or theme data. A method called on an instance built by
 * a non-matching constructor fails with ClassCastException.
 */
package com.qualeren.sdk.internal.framework.database;

import android.content.Context;
import android.database.Cursor;

import com.bumptech.glide.SetFactory;
import com.qualeren.keyboard.framework.kbconfig.KeyboardConfigTheme;
import com.qualeren.sdk.KeyboardTheme;
import com.qualeren.sdk.internal.framework.triggers.Condition;

import datetime.DateTime;

import dbutil.DbQueries;

import ime.ImeSession;
import ime.ImeSettings;

import com.squareup.moshi.Moshi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import privacy.TrackingConsent;

import report.Config;
import report.Frame;
import report.Metadata;
import report.PcSymbol;
import report.Signal;

import room.RoomDatabase;
import room.SqlQuery;

import social.SocialHubSettings;

import mivilor.MiviLorRepoFactory;

import text.Strings;

import util.Intrinsics;

public final class TriggerStore {
    /**
     * Public, non-final slots whose names match only one use; each method casts them to its own
     * types, for example context is a RoomDatabase for queryTriggers and a List for buildConfig.
     */
    public Object context;
    public Object file;
    public Object envName;
    public Object serviceName;
    public Object trackingConsent;

    public TriggerStore(Object context, Object file, Object envName, Object serviceName, Object trackingConsent) {
        this.context = context;
        this.file = file;
        this.envName = envName;
        this.serviceName = serviceName;
        this.trackingConsent = trackingConsent;
    }

    public TriggerStore(RoomDatabase database) {
        this.context = database;
        // Binds the insert and update adapters and the two TriggerStatement objects to this
        // database, each with its own integer code.
        this.file = new storage.InsertAdapter(this, database, 19);
        this.envName = new storage.UpdateAdapter(this, database, 6);
        this.serviceName = new TriggerStatement(database, 0);
        this.trackingConsent = new TriggerStatement(database, 1);
    }
    public final Config buildConfig() {
        // Each missing required slot appends its name; any appended name makes the build throw,
        // listing every missing property at once.
        String missing = "";
        if (((Signal) serviceName) == null) {
            missing = " signal";
        }
        if (((List) trackingConsent) == null) {
            missing = missing.concat(" binaries");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Only signal and binaries are checked; the List, Frame and Metadata slots may be null
        // when passed to Config.
        return new Config((List) context, (Frame) file, (Metadata) envName, (Signal) serviceName, (List) trackingConsent);
    }
    public final PcSymbol buildPcSymbol() {
        String missing = "";
        // pc, symbol, offset and importance are required, while the String in envName may be null.
        // Example: with pc and offset unset the message is "Missing required properties: pc
        // offset".
        if (((Long) context) == null) {
            missing = " pc";
        }
        if (((String) file) == null) {
            missing = missing.concat(" symbol");
        }
        if (((Long) serviceName) == null) {
            missing = Strings.concat(missing, " offset");
        }
        if (((Integer) trackingConsent) == null) {
            missing = Strings.concat(missing, " importance");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new PcSymbol((Long) context, (String) file, (String) envName, (Long) serviceName, (Integer) trackingConsent);
    }
    public final ArrayList queryTriggers(String now) {
        Condition[] conditions;
        // Selects rows where start_time <= now <= end_time; now is bound to both placeholders, so
        // it must be written in the same string form as the stored times.
        SqlQuery query = SqlQuery.acquire(2, "SELECT * FROM triggers WHERE ? >= start_time AND ? <= end_time");
        query.bindString(1, now);
        query.bindString(2, now);
        ((RoomDatabase) this.context).assertNotSuspendingTransaction();
        Cursor cursor = DbQueries.query((RoomDatabase) this.context, query, false);
        try {
            // Column positions are resolved once before the loop, and a missing column throws
            // before any row is read.
            int rowidIndex = SetFactory.getColumnIndexOrThrow(cursor, "rowid");
            int uidIndex = SetFactory.getColumnIndexOrThrow(cursor, "uid");
            int advertIdIndex = SetFactory.getColumnIndexOrThrow(cursor, "advert_id");
            int startTimeIndex = SetFactory.getColumnIndexOrThrow(cursor, "start_time");
            int endTimeIndex = SetFactory.getColumnIndexOrThrow(cursor, "end_time");
            int rateLimitIndex = SetFactory.getColumnIndexOrThrow(cursor, "rate_limit_minutes");
            int lastDisplayedIndex = SetFactory.getColumnIndexOrThrow(cursor, "last_displayed");
            int conditionsIndex = SetFactory.getColumnIndexOrThrow(cursor, "conditions");
            // Presized to the cursor's row count, so one Trigger is added for each row.
            ArrayList triggers = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowid = cursor.getInt(rowidIndex);
                String uid = cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex);
                String advertId = cursor.isNull(advertIdIndex) ? null : cursor.getString(advertIdIndex);
                DateTime startTime = Converters.parseDateTime(cursor.isNull(startTimeIndex) ? null : cursor.getString(startTimeIndex));
                DateTime endTime = Converters.parseDateTime(cursor.isNull(endTimeIndex) ? null : cursor.getString(endTimeIndex));
                int rateLimitMinutes = cursor.getInt(rateLimitIndex);
                DateTime lastDisplayed = Converters.parseDateTime(cursor.isNull(lastDisplayedIndex) ? null : cursor.getString(lastDisplayedIndex));
                String conditionsJson = cursor.isNull(conditionsIndex) ? null : cursor.getString(conditionsIndex);
                // A null conditions column, a JSON parse failure or a null parse result all give
                // an empty Condition array, so a Trigger never holds null conditions.
                if (conditionsJson != null) {
                    json.JsonMapper moshi = DatabaseHolder.jsonMapper;
                    if (moshi != null) {
                        try {
                            conditions = (Condition[]) moshi.adapter(Condition[].class).fromJson(conditionsJson);
                        } catch (java.io.IOException e) {
                            conditions = null;
                        }
                        if (conditions == null) {
                            conditions = new Condition[0];
                        }
                    } else {
                        // When DatabaseHolder.jsonMapper has not been set, the query ends with the
                        // uninitialized-property exception instead of skipping conditions.
                        Intrinsics.throwUninitializedPropertyAccessException("moshi");
                        throw null;
                    }
                } else {
                    conditions = new Condition[0];
                }
                triggers.add(new Trigger(rowid, uid, advertId, startTime, endTime, rateLimitMinutes, lastDisplayed, conditions));
            }
            return triggers;
        } finally {
            // The cursor is closed and the query released even when reading or parsing throws.
            cursor.close();
            query.release();
        }
    }

    public TriggerStore(Context context, File file, String envName, String serviceName, TrackingConsent trackingConsent) {
        // envName, serviceName and trackingConsent must be non-null; context and file are stored
        // without a check.
        Intrinsics.checkNotNullParameter(envName, "envName");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        Intrinsics.checkNotNullParameter(trackingConsent, "trackingConsent");
        this.context = context;
        this.file = file;
        this.envName = envName;
        this.serviceName = serviceName;
        this.trackingConsent = trackingConsent;
    }

    public TriggerStore(Context context, ImeSession imeSession, SocialHubSettings miviLorSettings, ImeSettings imeSettings, MiviLorRepoFactory miviLorRepoFactory) {
        // Only miviLorRepoFactory is null-checked; the other four are stored as given.
        Intrinsics.checkNotNullParameter(miviLorRepoFactory, "miviLorRepoFactory");
        this.context = context;
        this.file = imeSession;
        this.envName = miviLorSettings;
        this.serviceName = imeSettings;
        this.trackingConsent = miviLorRepoFactory;
    }

    public TriggerStore(KeyboardTheme theme, KeyboardConfigTheme configTheme, byte[] firstBytes, byte[] secondBytes, byte[] thirdBytes) {
        // Only theme is required; the three byte arrays are stored as passed, without copying or
        // checks.
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.context = theme;
        this.file = configTheme;
        this.envName = firstBytes;
        this.serviceName = secondBytes;
        this.trackingConsent = thirdBytes;
    }
}
