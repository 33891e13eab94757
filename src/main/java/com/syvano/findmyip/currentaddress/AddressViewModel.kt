/*
 * Exposes the current IPv4 and IPv6 address states, and whether either is still loading. Both
 * states come from ObserveCurrentAddressUseCase and restart whenever refreshes changes.
 */
package com.syvano.findmyip.currentaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvano.findmyip.data.model.InternetProtocolVersion
import com.syvano.findmyip.domain.ObserveCurrentAddressUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class AddressViewModel @Inject constructor(
    private val observeCurrentAddressUseCase: ObserveCurrentAddressUseCase
) : ViewModel() {
    // Each refresh restarts both observations, so both addresses are fetched again.
    private val refreshes = MutableStateFlow(0)

    val ipv4: StateFlow<AddressState> = observe(InternetProtocolVersion.IPv4)

    val ipv6: StateFlow<AddressState> = observe(InternetProtocolVersion.IPv6)

    /**
     * True while either version is Loading. For example, Loaded plus Disabled gives false, while
     * Loaded plus Loading gives true.
     */
    val isLoading: StateFlow<Boolean> = combine(ipv4, ipv6) { ipv4, ipv6 ->
        ipv4 is AddressState.Loading || ipv6 is AddressState.Loading
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(2000),
        initialValue = true
    )

    fun refresh() {
        refreshes.update { it + 1 }
    }

    /**
     * flatMapLatest cancels a fetch still running when refreshes changes. WhileSubscribed(2000)
     * keeps collecting for 2 seconds after the last collector leaves, so a quick rotation does not
     * refetch. After a longer absence, the use case restarts and fetches again, while the last
     * state stays visible meanwhile.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observe(version: InternetProtocolVersion): StateFlow<AddressState> =
        refreshes.flatMapLatest { observeCurrentAddressUseCase(version) }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2000),
            initialValue = AddressState.Loading
        )
}
