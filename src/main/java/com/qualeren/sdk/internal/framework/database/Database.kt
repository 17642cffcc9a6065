package com.qualeren.sdk.internal.framework.database

import t1.RoomDatabase

/**
 * Each accessor returns the DAO for one table; the return types are named as they stand and may
 * not match the method names.
 */
internal abstract class Database : RoomDatabase() {
  abstract fun eventDao(): AnalyticsDao
  abstract fun logDao(): ServiceModule
  abstract fun tokenDao(): TaggedHolder
  abstract fun sessionDao(): Holder
  abstract fun historyDao(): RegionBuilder
  abstract fun syncPreferenceDao(): JsonOptions
  abstract fun indexDao(): QuickLinksDao
  abstract fun queueDao(): TriggerStore
  abstract fun groupDao(): SerialExecutor
  abstract fun deviceDao(): TypingSessionAnalytics
  abstract fun accountDao(): AdvertDao
  abstract fun cacheDao(): KeyboardThemeDao
  abstract fun notificationDao(): SuggestionDao
  abstract fun recordDao(): VibeCategoryDao
}
