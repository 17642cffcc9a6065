/*
 * Abstract RoomDatabase subclass whose one accessor, promptDao, returns an AdItemBinding.
 */
package com.jalbedor.tappatext.data.db

import app.messages.AdItemBinding

import t1.RoomDatabase

abstract class JalbedorTextDatabase : RoomDatabase() {
    abstract fun promptDao(): AdItemBinding
}
