/*
 * Probes both IP versions at startup and records which ones work, as their enabled preferences.
 */
package com.syvano.findmyip.domain

import com.syvano.findmyip.data.Keys
import com.syvano.findmyip.data.model.InternetProtocolVersion
import com.syvano.findmyip.data.repository.PublicAddressRepository
import com.syvano.findmyip.data.repository.UserPreferencesRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class TestInternetProtocolsUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    private val publicAddressRepository: PublicAddressRepository,
) {
    /** Asks both providers at once and enables each version whose provider answered. */
    suspend operator fun invoke() = coroutineScope {
        // Both fetches run at once, and the scope returns only after both preferences are written.
        // For example, if IPv4 answers and IPv6 times out, ipv4_enabled becomes true and
        // ipv6_enabled false, and ObserveCurrentAddressUseCase picks this up at once.
        InternetProtocolVersion.entries.map { version ->
            async {
                val answered = try {
                    publicAddressRepository.fetchAddress(version)
                    true
                } catch (e: IOException) {
                    false
                }
                userPreferencesRepository.set(Keys.enabled(version), answered)
            }
        }.forEach { it.await() }
    }
}
