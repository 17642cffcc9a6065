/*
 * Abstract database class whose only accessor returns a RecentEmojiDao.
 */
package com.qualeren.keyboard.framework.vibes.internal.db

import persistence.RoomDatabase
import emoji.recents.RecentEmojiDao

internal abstract class VibesDB : RoomDatabase() {
    abstract fun getDao(): RecentEmojiDao
}
