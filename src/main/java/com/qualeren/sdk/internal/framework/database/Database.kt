/*
 * Declares the app's local database as an abstract subclass of storage.LocalDatabase. Each of its
 * fourteen abstract properties returns one data access object, and a concrete subclass must
 * implement all of them.
 */
package com.qualeren.sdk.internal.framework.database

import t1.RoomDatabase

internal abstract class Database : storage.LocalDatabase() {
  abstract val eventDao: AnalyticsDao
  abstract val logDao: ServiceModule
  abstract val tokenDao: TaggedHolder
  abstract val sessionDao: Holder
  abstract val historyDao: RegionBuilder
  abstract val syncPreferenceDao: JsonOptions
  abstract val indexDao: QuickLinksDao
  abstract val queueDao: TriggerStore
  abstract val groupDao: SerialExecutor
  abstract val deviceDao: TypingSessionAnalytics
  abstract val accountDao: AdvertDao
  abstract val cacheDao: KeyboardThemeDao
  abstract val notificationDao: SuggestionDao
  abstract val recordDao: VibeCategoryDao
}
