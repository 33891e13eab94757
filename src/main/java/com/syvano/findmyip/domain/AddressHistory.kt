/*
 * An address with the local date and time it was last seen.
 */
package com.syvano.findmyip.domain

import java.time.LocalDateTime

data class AddressHistory(
    val address: String,
    val date: LocalDateTime,
)
