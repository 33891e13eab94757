/*
 * Serializable settings home route carrying an optional setting to highlight, or null.
 */
package com.syvano.findmyip.settings

import kotlinx.serialization.Serializable

@Serializable data class SettingsHome(val highlight: Setting?)
