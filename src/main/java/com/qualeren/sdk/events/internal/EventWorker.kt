package com.qualeren.sdk.events.internal

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.qualeren.sdk.events.internal.data.EventRecord
import com.qualeren.sdk.events.internal.data.EventStatus
import com.qualeren.sdk.events.internal.data.EventStatusUpdate
import com.qualeren.sdk.events.internal.data.EventsDatabaseHolder
import com.qualeren.sdk.events.internal.track.EventBucketMapper
import com.qualeren.sdk.events.internal.track.EventQueryFunction
import com.qualeren.sdk.events.internal.track.EventsTrackConstants
import com.qualeren.sdk.events.internal.track.TrackApi
import com.qualeren.sdk.events.internal.track.WorkDataEncoder
import com.qualeren.sdk.internal.framework.workers.RetryWorker
import ime.MochaIMEHolder
import room.EntityUpdateAdapter
import java.io.IOException

/**
 * The "event-worker" job that MochaEventsSdk schedules: claims the stored pending events, groups them
 * into buckets, maps the buckets into tracked events and uploads them to the track API, with the
 * work's input data (less WorkManager's own keys) as query parameters. Uploaded events are marked
 * sent; after a failed upload they are pending again and RetryWorker retries.
 */
internal class EventWorker(context: Context, params: WorkerParameters) : RetryWorker(context, params) {

    override fun doRetryableWork(): Result {
        val events = MochaIMEHolder.events
        val proxy = events.trackerProvider.get() as EventsDatabaseHolder
        val trackApi = events.eventsDatabaseProvider.get() as TrackApi

        @Suppress("UNCHECKED_CAST")
        val claimed = EventQueryFunction(0).invoke(proxy, System.currentTimeMillis()) as List<EventRecord>
        if (claimed.isEmpty()) return Result.success()

        val buckets = EventsTrackConstants.instance.invoke(claimed) as List<*>
        @Suppress("UNCHECKED_CAST")
        val tracked = EventBucketMapper(events.moshi).mapBuckets(buckets) as List<Any>
        val sent = try {
            @Suppress("UNCHECKED_CAST")
            trackApi.track(WorkDataEncoder.encode(inputData) as Map<String, String>, tracked).execute().isSuccessful
        } catch (e: IOException) {
            false
        }
        setStatus(proxy, claimed, if (sent) EventStatus.SUCCESS else EventStatus.PENDING)
        return if (sent) Result.success() else Result.failure()
    }

    /** Sets the status of every given event in one transaction, as EventQueryFunction does when it claims them. */
    private fun setStatus(proxy: EventsDatabaseHolder, records: List<EventRecord>, status: EventStatus) {
        val dao = proxy.getDatabase().eventDao()
        val database = dao.database as androidx.room.RoomDatabase
        database.runInTransaction {
            (dao.updateAdapter as EntityUpdateAdapter).handleMultiple(records.map { EventStatusUpdate(it.id, status) })
        }
    }
}
