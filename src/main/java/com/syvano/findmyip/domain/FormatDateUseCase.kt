/*
 * Converts epoch-millis timestamps to a local date and time in the device's current zone. For
 * instance, 0 becomes 1970-01-01T00:00 when the zone is UTC.
 */
package com.syvano.findmyip.domain

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject

/** Turns a stored timestamp (epoch millis) into the device's local date and time. */
class FormatDateUseCase @Inject constructor() {
    operator fun invoke(timestamp: Long): LocalDateTime =
        LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())
}
