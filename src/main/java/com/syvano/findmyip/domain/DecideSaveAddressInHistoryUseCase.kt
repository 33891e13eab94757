/*
 * Decides from the stored preferences whether an address fetched on a given network may be saved.
 */
package com.syvano.findmyip.domain

import com.syvano.findmyip.data.Keys
import com.syvano.findmyip.data.model.NetworkType
import com.syvano.findmyip.data.repository.UserPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DecideSaveAddressInHistoryUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
) {
    /**
     * True only while saving history is on and [networkType] is allowed; a network type never set
     * is allowed, an unknown network is not.
     */
    suspend operator fun invoke(networkType: NetworkType?): Boolean {
        // An unset save_history reads as null, so saving stays off until it is set to true.
        if (userPreferencesRepository[Keys.save_history].first() != true) return false
        if (networkType == null) return false
        // Example: Mobile with mobile_enabled set to false gives false, while Mobile with it unset
        // gives true.
        return userPreferencesRepository[Keys.allowed(networkType)].first() != false
    }
}
