/*
 * Holds one sync count: a synced Long, item total and full-sync flag.
 */
package com.qualeren.sdk

import androidx.annotation.Keep

@Keep
data class SyncData(val synced : Long, val items : Int, val isFullySynced : Boolean)
