/*
 * Serializable singleton used as a type-safe navigation route.
 */
package com.syvano.findmyip.settings

import kotlinx.serialization.Serializable

@Serializable data object AddressHistoryAdvancedSettings
