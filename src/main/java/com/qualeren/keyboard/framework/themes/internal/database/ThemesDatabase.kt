package com.qualeren.keyboard.framework.themes.internal.database

import dao.DynamicDao
import room.RoomDatabase

/**
 * Room generates the implementation; the DAO is exposed only through themeDao.
 */
abstract class ThemesDatabase : RoomDatabase() {

    abstract val themeDao: DynamicDao
}
