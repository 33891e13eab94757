/*
 * Turns the stored history rows of one IP version into AddressHistory items with local dates. It
 * keeps the DAO's newest-first order and emits again whenever the table changes.
 */
package com.syvano.findmyip.domain

import com.syvano.findmyip.data.model.InternetProtocolVersion
import com.syvano.findmyip.data.repository.PublicAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveAddressHistoryUseCase @Inject constructor(
    private val formatDateUseCase: FormatDateUseCase,
    private val repository: PublicAddressRepository,
) {
    /** The saved addresses of one version, newest first. */
    operator fun invoke(protocolVersion: InternetProtocolVersion): Flow<List<AddressHistory>> =
        repository.observeHistory(protocolVersion).map { list ->
            list.map { AddressHistory(it.address, formatDateUseCase(it.timestamp)) }
        }
}
