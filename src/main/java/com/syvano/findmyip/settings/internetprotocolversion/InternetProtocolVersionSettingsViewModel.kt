/*
 * Exposes the IPv4 and IPv6 enabled preferences as StateFlows and writes them back through
 * launched coroutines. Both read false while unset, unlike the network-type flags, which read
 * true.
 */
package com.syvano.findmyip.settings.internetprotocolversion

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvano.findmyip.data.Keys
import com.syvano.findmyip.data.repository.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class InternetProtocolVersionSettingsViewModel @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) : ViewModel() {
    val ipv4Enabled: StateFlow<Boolean> = enabled(Keys.ipv4_enabled)

    val ipv6Enabled: StateFlow<Boolean> = enabled(Keys.ipv6_enabled)

    fun setIpv4(value: Boolean) = set(Keys.ipv4_enabled, value)

    fun setIpv6(value: Boolean) = set(Keys.ipv6_enabled, value)

    /**
     * Each call starts one upstream collection per key. The false initial value matches the unset
     * case, so a switch does not flip when the first read finds nothing stored.
     */
    private fun enabled(key: Preferences.Key<Boolean>): StateFlow<Boolean> =
        userPreferencesRepository[key].map { it == true }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2000),
            initialValue = false
        )

    /**
     * The write is launched and not awaited, so a switch updates only when the flow emits the
     * stored value.
     */
    private fun set(key: Preferences.Key<Boolean>, value: Boolean) {
        viewModelScope.launch { userPreferencesRepository.set(key, value) }
    }
}
