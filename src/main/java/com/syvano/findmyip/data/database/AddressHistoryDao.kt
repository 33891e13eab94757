/*
 * Room access to the address_history table: a live query per IP version, an upsert keyed by
 * address and version, and a delete of all rows.
 */
package com.syvano.findmyip.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvano.findmyip.data.model.InternetProtocolVersion
import kotlinx.coroutines.flow.Flow

@Dao
interface AddressHistoryDao {
    /**
     * The Flow emits again after each change to the table, with the newest sighting first.
     */
    @Query("SELECT * FROM address_history WHERE version = :version ORDER BY timestamp DESC")
    fun observe(version: InternetProtocolVersion): Flow<List<AddressHistoryEntity>>

    /** An address seen again replaces its row, so its date becomes the latest sighting. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: AddressHistoryEntity)

    @Query("DELETE FROM address_history")
    suspend fun clear()
}
