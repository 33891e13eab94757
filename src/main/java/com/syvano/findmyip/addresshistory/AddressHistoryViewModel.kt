/*
 * Turns saved address history and the user's preferences into UI state. hasPermission reads the
 * save_history preference. There is one history state per IP version, built from the use case's
 * list for that version and the matching enabled flag. Each flow is shared in viewModelScope and
 * keeps its upstream running for 2000 ms after the last collector leaves, so brief gaps such as a
 * configuration change do not restart it.
 */
package com.syvano.findmyip.addresshistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvano.findmyip.data.Keys
import com.syvano.findmyip.data.model.InternetProtocolVersion
import com.syvano.findmyip.data.repository.UserPreferencesRepository
import com.syvano.findmyip.domain.ObserveAddressHistoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AddressHistoryViewModel @Inject constructor(
    userPreferencesRepository: UserPreferencesRepository,
    observeAddressHistoryUseCase: ObserveAddressHistoryUseCase
) : ViewModel() {
    /**
     * A missing preference (null) counts the same as false. Collectors also see false until the
     * first stored value arrives.
     */
    val hasPermission: StateFlow<Boolean> = userPreferencesRepository[Keys.save_history].map { it == true }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(2000),
        initialValue = false
    )

    /**
     * combine emits only after both the IPv4 list and the flag have emitted once, so Loading stays
     * until then. After that, any new list or flag value recomputes the state.
     */
    val ipv4HistoryState: StateFlow<AddressHistoryState> = combine(
        observeAddressHistoryUseCase(protocolVersion = InternetProtocolVersion.IPv4),
        userPreferencesRepository[Keys.ipv4_enabled]
    ) { list, enabled ->
        when {
            // Both null and false give Disabled, and the list is dropped. For example, three saved
            // entries with the flag unset still produce Disabled.
            enabled != true -> AddressHistoryState.Disabled
            else -> AddressHistoryState.Loaded(list)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(2000),
        initialValue = AddressHistoryState.Loading
    )

    /**
     * Mirrors the IPv4 state but uses the IPv6 list and the ipv6_enabled flag.
     */
    val ipv6HistoryState: StateFlow<AddressHistoryState> = combine(
        observeAddressHistoryUseCase(protocolVersion = InternetProtocolVersion.IPv6),
        userPreferencesRepository[Keys.ipv6_enabled]
    ) { list, enabled ->
        when {
            enabled != true -> AddressHistoryState.Disabled
            else -> AddressHistoryState.Loaded(list)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(2000),
        initialValue = AddressHistoryState.Loading
    )
}
