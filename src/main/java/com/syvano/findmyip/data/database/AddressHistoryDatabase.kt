/*
 * Room database holding only the address history table, at schema version 1 with no exported
 * schema.
 */
package com.syvano.findmyip.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [AddressHistoryEntity::class], version = 1, exportSchema = false)
abstract class AddressHistoryDatabase : RoomDatabase() {
    abstract fun addressHistoryDao(): AddressHistoryDao
}
