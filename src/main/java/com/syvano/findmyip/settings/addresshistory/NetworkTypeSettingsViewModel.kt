/*
 * Applies one pattern to three network types: each StateFlow reads one preference, and each setter
 * launches a write for one key. Unlike the other settings here, these read true while unset, so
 * with no stored values saving is allowed on every network type.
 */
package com.syvano.findmyip.settings.addresshistory

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvano.findmyip.data.Keys
import com.syvano.findmyip.data.model.NetworkType
import com.syvano.findmyip.data.repository.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class NetworkTypeSettingsViewModel @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) : ViewModel() {
    /**
     * The three flows are built in field order during construction, and each runs its own upstream
     * collection on viewModelScope.
     */
    val wifiState: StateFlow<Boolean> = allowed(NetworkType.WiFi)

    val mobileState: StateFlow<Boolean> = allowed(NetworkType.Mobile)

    val vpnState: StateFlow<Boolean> = allowed(NetworkType.Vpn)

    /**
     * Each setter launches its write and returns at once; the toggle shows the new value only once
     * the flow for that preference emits it.
     */
    fun setWifi(value: Boolean) = set(Keys.wifi_enabled, value)

    fun setMobile(value: Boolean) = set(Keys.mobile_enabled, value)

    fun setVpn(value: Boolean) = set(Keys.vpn_enabled, value)

    // A type never set counts as allowed, as DecideSaveAddressInHistoryUseCase reads it.
    private fun allowed(networkType: NetworkType): StateFlow<Boolean> =
        userPreferencesRepository[Keys.allowed(networkType)].map { it != false }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2000),
            initialValue = true
        )

    private fun set(key: Preferences.Key<Boolean>, value: Boolean) {
        viewModelScope.launch { userPreferencesRepository.set(key, value) }
    }
}
