/*
 * Stores a VibeSeenRecord pairing the given key with the current wall-clock time in milliseconds,
 * writing it through the sync preference dao's database.
 */
package com.qualeren.sdk.vibes

import com.qualeren.sdk.internal.framework.database.VibeSeenRecord
import g7.h0_2
import s2.f_2
import t1.i0_2

internal class VibeTimestampRecorder(
    private val repository: VibeRepository,
    private val key: String,
) {

    suspend fun record() {
        val database = repository.proxy.getDatabase()
        val options = database.syncPreferenceDao
        val record = VibeSeenRecord(
            key = key,
            timestamp = System.currentTimeMillis(),
        )

        h0_2.T(options.database as i0_2, f_2(7, options, record))
    }

}
