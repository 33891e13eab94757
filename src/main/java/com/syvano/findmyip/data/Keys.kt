/*
 * Names the DataStore preference keys the app reads and writes, and maps each IP version and
 * network type to its key.
 */
package com.syvano.findmyip.data

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import com.syvano.findmyip.data.model.InternetProtocolVersion
import com.syvano.findmyip.data.model.NetworkType

object Keys {
    val save_history = booleanPreferencesKey("save_history")
    val ipv4_enabled = booleanPreferencesKey("ipv4_enabled")
    val ipv6_enabled = booleanPreferencesKey("ipv6_enabled")
    val wifi_enabled = booleanPreferencesKey("wifi_enabled")
    val mobile_enabled = booleanPreferencesKey("mobile_enabled")
    val vpn_enabled = booleanPreferencesKey("vpn_enabled")
    val worker_enabled = booleanPreferencesKey("worker_enabled")

    /** Index into the worker's intervals. */
    val worker_interval = intPreferencesKey("worker_interval")

    /**
     * Exhaustive when: adding an IP version or network type stops compiling until it has a key
     * here. ObserveCurrentAddressUseCase reads the enabled key and
     * DecideSaveAddressInHistoryUseCase reads the allowed one.
     */
    fun enabled(version: InternetProtocolVersion) = when (version) {
        InternetProtocolVersion.IPv4 -> ipv4_enabled
        InternetProtocolVersion.IPv6 -> ipv6_enabled
    }

    fun allowed(networkType: NetworkType) = when (networkType) {
        NetworkType.WiFi -> wifi_enabled
        NetworkType.Mobile -> mobile_enabled
        NetworkType.Vpn -> vpn_enabled
    }
}
