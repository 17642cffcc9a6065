/*
 * Abstract database class exposing a single abstract theme accessor, themeDao.
 */
package com.qualeren.keyboard.framework.themes.internal.database

import app.norrovia.DynamicHolder
import room.RoomDatabase

abstract class ThemesDatabase : RoomDatabase() {

    abstract fun themeDao(): DynamicHolder
}
