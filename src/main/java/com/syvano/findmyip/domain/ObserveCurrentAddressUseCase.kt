/*
 * Turns an IP version's enabled preference into a stream of address states. Each time the
 * preference emits true, it fetches the address and saves it to history when
 * DecideSaveAddressInHistoryUseCase agrees. AddressViewModel shows these states, and the
 * background worker waits for the first one that is not Loading.
 */
package com.syvano.findmyip.domain

import com.syvano.findmyip.currentaddress.AddressState
import com.syvano.findmyip.data.Keys
import com.syvano.findmyip.data.model.InternetProtocolVersion
import com.syvano.findmyip.data.repository.PublicAddressRepository
import com.syvano.findmyip.data.repository.UserPreferencesRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class ObserveCurrentAddressUseCase @Inject constructor(
    private val publicAddressRepository: PublicAddressRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val decideSaveAddressInHistoryUseCase: DecideSaveAddressInHistoryUseCase,
) {
    /**
     * Disabled while the version's preference is off (or unset); else Loading, then the fetched
     * address, saved to history when the decision says so, or Error.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(version: InternetProtocolVersion): Flow<AddressState> =
        userPreferencesRepository[Keys.enabled(version)].transformLatest { enabled ->
            if (enabled != true) {
                emit(AddressState.Disabled)
                return@transformLatest
            }
            // transformLatest cancels this block when the preference emits again, so turning the
            // version off mid-fetch drops the fetch and emits Disabled.
            emit(AddressState.Loading)
            val address = try {
                publicAddressRepository.fetchAddress(version)
            } catch (e: IOException) {
                emit(AddressState.Error)
                return@transformLatest
            }
            // The network type is read after the fetch, and the save happens before Loaded is
            // emitted. A collector that stops at the first non-Loading state therefore finds the
            // row already written.
            if (decideSaveAddressInHistoryUseCase(publicAddressRepository.currentNetworkType())) {
                publicAddressRepository.addToHistory(version, address)
            }
            emit(AddressState.Loaded(address))
        }
}
