package com.syvano.findmyip.data.database

import androidx.room.Entity
import com.syvano.findmyip.data.model.InternetProtocolVersion

/** One address seen for one IP version; [timestamp] is when it was last seen (epoch millis). */
@Entity(tableName = "address_history", primaryKeys = ["address", "version"])
data class AddressHistoryEntity(
    val address: String,
    val version: InternetProtocolVersion,
    val timestamp: Long,
)
