/*
 * Exposes the save-history preference to the settings UI and lets it switch that preference on or
 * off or wipe stored history. Reads come from UserPreferencesRepository as a StateFlow. Each write
 * or clear is launched on viewModelScope and returns at once, so a new value reaches the UI only
 * when the repository's flow emits it.
 */
package com.syvano.findmyip.settings.addresshistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvano.findmyip.data.Keys
import com.syvano.findmyip.data.repository.PublicAddressRepository
import com.syvano.findmyip.data.repository.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AddressHistorySettingsViewModel @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val publicAddressRepository: PublicAddressRepository
) : ViewModel() {
    /**
     * An absent key maps to false, so history saving stays off until it is turned on. The 2000 ms
     * grace keeps the upstream collection alive while the screen briefly unsubscribes.
     */
    val saveHistoryState: StateFlow<Boolean> = userPreferencesRepository[Keys.save_history].map { it == true }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(2000),
        initialValue = false
    )

    fun enableHistorySettings() = setSaveHistory(true)

    fun disableHistorySettings() = setSaveHistory(false)

    fun clearHistory() {
        viewModelScope.launch { publicAddressRepository.clearHistory() }
    }

    private fun setSaveHistory(value: Boolean) {
        viewModelScope.launch { userPreferencesRepository.set(Keys.save_history, value) }
    }
}
