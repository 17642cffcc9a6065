/*
 * Abstract database type whose single member supplies the MiviLorDao used to reach stored data.
 */
package com.qualeren.keyboard.miviLor.internal.data

import persistence.RoomDatabase
import mivilor.MiviLorDao

abstract class MiviLorDatabase : RoomDatabase() {

    abstract fun getMiviLorDao(): MiviLorDao
}
