/*
 * Handles the single argument passed to invoke, and the variant fixed at construction decides what
 * it does with it. With variant 0 the argument is an Event. The code builds a map of extra fields
 * for that event type and picks a user id, issuing a new one when the stored id is missing or its
 * UTC creation day has passed. It then turns the map into JSON through the data source's payload
 * adapter and inserts one pending EventRecord into the events database inside a transaction. Any
 * other variant takes a Throwable, wraps it in an SdkErrorEvent and passes it to the SDK's
 * trackEvent method. Both branches return TooltipUiState.INSTANCE.
 */
package com.qualeren.sdk.events;

import com.qualeren.sdk.SearchChannel;
import com.qualeren.sdk.events.internal.data.EventDao;
import com.qualeren.sdk.events.internal.data.EventDataSource;
import com.qualeren.sdk.events.internal.data.EventRecord;
import com.qualeren.sdk.events.internal.data.EventStatus;
import com.qualeren.sdk.events.internal.data.UserIdStore;
import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;

import core.TooltipUiState;

import functions.Callback1;

import java.util.LinkedHashMap;
import java.util.Map;

import functions.FunctionBase;
import checks.Checks;

import logging.Logger;
import logging.LoggerHolder;

import room.MessageDao;
import room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import org.threeten.bp.temporal.ChronoField;

import time.Instant;
import time.LocalDateTime;
import time.LocalTime;
import time.SystemClock;
import time.ZoneOffset;
import time.ZonedDateTime;

import util.Intrinsics;

/**
 * Stores a tracked event (variant 0) or reports a tracking failure as an error event (other variants).
 */
public final class EventTrackingLambda extends FunctionBase implements Callback1 {
    /**
     * Selects the branch in invoke: 0 stores an event, and any other value reports a throwable.
     */
    public final int variant;
    public final MochaEventsSdk sdk;

    public EventTrackingLambda(MochaEventsSdk sdk, int variant) {
        super(1);
        this.variant = variant;
        this.sdk = sdk;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned from both branches as the callback's result.
        TooltipUiState unit = TooltipUiState.INSTANCE;
        int variant = this.variant;
        MochaEventsSdk sdk = this.sdk;
        switch (variant) {
            case 0:
                {
                    Event event = (Event) obj;
                    // Runs before anything is read from the data source or database.
                    SdkUtilsKt.checkInitialized();
                    Logger logger = LoggerHolder.logger;
                    event.getEvent();
                    // Set to 1 when the stored user id must be replaced; 0 means the stored id is
                    // still usable.
                    int expired = 0;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger.debug(args);
                    EventDataSource dataSource = sdk.adapter;
                    UtcTimestamp.Companion.getClass();
                    // The record's timestamp is taken here, before the user id check and the
                    // insert, so it marks the start of tracking rather than the moment the row is
                    // written.
                    long currentTimeMillis = System.currentTimeMillis();
                    UtcTimestamp timestamp = new UtcTimestamp(currentTimeMillis);
                    dataSource.getClass();
                    // Extra fields differ by event type. The LinkedHashMap keeps them in insertion
                    // order in the JSON payload, and events matching none of the types below get
                    // an empty map.
                    Map map = new LinkedHashMap<>();
                    boolean isError = event instanceof SdkErrorEvent;
                    ClientConfigHolder configLoader = dataSource.clientConfigLoader;
                    if (isError) {
                        String message = ((SdkErrorEvent) event).getError().getMessage();
                        // A null error message is stored as an empty string, so error events
                        // always carry the message key.
                        map.put("message", message == null ? "" : message);
                    } else if (event instanceof SdkInstallEvent) {
                        map.put("time", ((SdkInstallEvent) event).getTime().toMillisString());
                    } else if (event instanceof SdkFirstRunEvent) {
                        map.put("time", ((SdkFirstRunEvent) event).getTime().toMillisString());
                    } else if (event instanceof SdkDatabaseUpgradeEvent) {
                        SdkDatabaseUpgradeEvent upgradeEvent = (SdkDatabaseUpgradeEvent) event;
                        map.put("utm_content", upgradeEvent.getUtmContent());
                        map.put("to", upgradeEvent.getTo());
                        String from = upgradeEvent.getFrom();
                        // The key is left out rather than stored as null when the event has no
                        // from value.
                        if (from != null) {
                            map.put("from", from);
                        }
                    } else if (event instanceof SdkAdImpressionEvent) {
                        SdkAdImpressionEvent impressionEvent = (SdkAdImpressionEvent) event;
                        map.put("id", impressionEvent.getAdvertId());
                        map.put("time", impressionEvent.getTime());
                    } else if ((event instanceof SdkQuickLinksShownEvent ? true
                            : event instanceof SdkSearchPerformedEvent) ? true : event instanceof SdkResultsShownEvent) {
                        // Quick-links, search-performed and results-shown events record a channel:
                        // the client config's override if it yields non-null, otherwise the name
                        // of SearchChannel's default channel.
                        String channel = (String) configLoader.getClientConfig().defaultChannelOverride.invoke();
                        if (channel == null) {
                            SearchChannel.Companion.getClass();
                            channel = SearchChannel.defaultChannel().getName();
                        }
                        map.put("default_channel", channel);
                    }
                    String eventName = event.getEvent();
                    String campaignId = configLoader.getClientConfig().rootCampaignId;
                    // Every new row starts as PENDING.
                    EventStatus status = EventStatus.PENDING;
                    UserIdStore userIdStore = dataSource.eventUserId;
                    Number createdAt = userIdStore.createdTimePreference.read();
                    if (createdAt != null) {
                        // The stored user id expires at the end of the day on which it was created.
                        ZonedDateTime created = ZonedDateTime.ofInstant(Instant.ofEpochMilli(createdAt.longValue()),
                                SdkUtilsKt.utcZone);
                        LocalDateTime createdDateTime = created.dateTime;
                        // Works out the last instant of the creation day. For example, a creation
                        // time of 15:30:12.5 UTC plus 24 hours gives 15:30:12.5 the next day. The
                        // following steps zero the hour, minute, second and nano to reach the
                        // midnight that starts that next day. Subtracting one nanosecond then
                        // yields 23:59:59.999999999 on the creation day.
                        ZonedDateTime nextDay = created.resolveInstant(
                                createdDateTime.plusWithOverflow(createdDateTime.date, 24L, 0L, 0L, 0L));
                        LocalDateTime nextDayDateTime = nextDay.dateTime;
                        LocalTime hourTime = nextDayDateTime.time.withHour(0);
                        ZonedDateTime atHour = nextDay.resolveLocal(nextDayDateTime.with(nextDayDateTime.date, hourTime));
                        LocalDateTime atHourDateTime = atHour.dateTime;
                        LocalTime minuteTime = atHourDateTime.time;
                        // Minute and second are replaced only when non-zero, and the value 0 is
                        // checked against the field's range before the new time is built.
                        if (minuteTime.minute != 0) {
                            ChronoField.MINUTE_OF_HOUR.checkValidValue(0);
                            minuteTime = LocalTime.create(minuteTime.hour, 0, minuteTime.second, minuteTime.nano);
                        }
                        ZonedDateTime atMinute = atHour.resolveLocal(atHourDateTime.with(atHourDateTime.date, minuteTime));
                        LocalDateTime atMinuteDateTime = atMinute.dateTime;
                        LocalTime secondTime = atMinuteDateTime.time;
                        if (secondTime.second != 0) {
                            ChronoField.SECOND_OF_MINUTE.checkValidValue(0);
                            secondTime = LocalTime.create(secondTime.hour, secondTime.minute, 0, secondTime.nano);
                        }
                        ZonedDateTime atSecond = atMinute.resolveLocal(
                                atMinuteDateTime.with(atMinuteDateTime.date, secondTime));
                        LocalDateTime atSecondDateTime = atSecond.dateTime;
                        LocalTime nanoTime = atSecondDateTime.time.withNano(0);
                        ZonedDateTime startOfDay = atSecond.resolveLocal(
                                atSecondDateTime.with(atSecondDateTime.date, nanoTime));
                        ZonedDateTime endOfDay = startOfDay.resolveInstant(startOfDay.dateTime.plusNanos(-1L));
                        ZoneOffset utc = ZoneOffset.UTC;
                        Checks.requireNonNull(utc, "zone");
                        // The current time is read in UTC, the same zone used for the creation
                        // time, so the two instants compare directly.
                        SystemClock clock = new SystemClock(utc);
                        ZonedDateTime now = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()),
                                clock.zone);
                        long nowSeconds = now.toEpochSecond();
                        long endSeconds = endOfDay.toEpochSecond();
                        // The id counts as expired only when now is strictly after the end
                        // instant, compared by epoch seconds and then, on a tie, by nanoseconds.
                        if (nowSeconds > endSeconds
                                || nowSeconds == endSeconds && now.dateTime.time.nano > endOfDay.dateTime.time.nano) {
                            expired = 1;
                        }
                    } else {
                        // A missing creation time counts as expired, so a fresh id is issued.
                        expired = 1;
                    }
                    String userId;
                    if (expired != 0) {
                        userId = userIdStore.renewUserId();
                    } else {
                        // Even when the id has not expired, a missing stored id is replaced.
                        userId = userIdStore.userIdPreference.read();
                        if (userId == null) {
                            userId = userIdStore.renewUserId();
                        }
                    }
                    // The field map becomes the record's JSON payload string.
                    String payload = dataSource.payloadAdapter.toJson(map);
                    EventRecord record = new EventRecord(0, eventName, timestamp, campaignId, status, userId,
                            payload);
                    // The insert runs in its own transaction. The statement is bound and executed,
                    // then released in every case. The transaction is marked successful only if
                    // the insert did not throw, and endTransaction always runs, so a failed insert
                    // is rolled back.
                    EventDao dao = sdk.proxy.getDatabase().getEventDao();
                    ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
                    ((RoomDatabase) dao.database).beginTransaction();
                    try {
                        MessageDao insertAdapter = (MessageDao) dao.insertAdapter;
                        SupportSQLiteStatement statement = insertAdapter.acquire();
                        try {
                            insertAdapter.bind(statement, record);
                            statement.executeInsert();
                        } finally {
                            insertAdapter.release(statement);
                        }
                        ((RoomDatabase) dao.database).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) dao.database).endTransaction();
                    }
                    return unit;
                }
            default:
                {
                    // Non-zero variants expect a Throwable, and the parameter check rejects null
                    // before anything is reported.
                    Throwable throwable = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(throwable, "it");
                    // If this event later reaches variant 0, the throwable's message fills the
                    // message field.
                    sdk.trackEvent$keyboard_sdk_release(new SdkErrorEvent(throwable));
                    return unit;
                }
        }
    }
}
