/*
 * Fetches the public address for an IP version over HTTP, reports the active network's type, and
 * reads and writes the saved history through the DAO. ObserveCurrentAddressUseCase fetches, checks
 * the network type and saves. TestInternetProtocolsUseCase only fetches, to see which versions
 * answer.
 */
package com.syvano.findmyip.data.repository

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.syvano.findmyip.BuildConfig
import com.syvano.findmyip.data.database.AddressHistoryDao
import com.syvano.findmyip.data.database.AddressHistoryEntity
import com.syvano.findmyip.data.model.InternetProtocolVersion
import com.syvano.findmyip.data.model.NetworkType
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class PublicAddressRepository @Inject constructor(
    private val addressHistoryDao: AddressHistoryDao,
    private val connectivityManager: ConnectivityManager,
) {
    /** Asks the version's provider for the public address; throws [IOException] when it fails. */
    suspend fun fetchAddress(version: InternetProtocolVersion): String = withContext(Dispatchers.IO) {
        val connection = URL(provider(version)).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            // Reading responseCode sends the request. Any status other than 200 becomes an
            // IOException; a 404, for instance, becomes "HTTP 404", which callers treat like a
            // network failure.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode}")
            }
            val address = connection.inputStream.bufferedReader().use { it.readText() }.trim()
            if (address.isEmpty()) throw IOException("Empty answer")
            address
        } finally {
            // Runs on success and after every thrown error, so the connection is always released.
            connection.disconnect()
        }
    }

    /** The type of the active network, VPN first as it carries the traffic; null when none is known. */
    fun currentNetworkType(): NetworkType? {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?: return null
        // Checked in order, so a network reporting both VPN and Wi-Fi transports counts as Vpn.
        // One with none of the three, such as Ethernet, gives null, which
        // DecideSaveAddressInHistoryUseCase refuses.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> NetworkType.Vpn
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WiFi
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.Mobile
            else -> null
        }
    }

    fun observeHistory(version: InternetProtocolVersion): Flow<List<AddressHistoryEntity>> =
        addressHistoryDao.observe(version)

    suspend fun addToHistory(version: InternetProtocolVersion, address: String) {
        // The time of saving, in epoch millis. Under the DAO's replace rule, a known address keeps
        // one row and only its time moves forward.
        addressHistoryDao.insert(AddressHistoryEntity(address, version, System.currentTimeMillis()))
    }

    suspend fun clearHistory() = addressHistoryDao.clear()

    private companion object {
        // Applies to connecting and to reading separately, so one fetch can wait about 10 seconds
        // for each.
        const val TIMEOUT_MILLIS = 10_000

        /** A system property, if set, replaces the built-in provider (used to point at a local stand-in). */
        fun provider(version: InternetProtocolVersion): String = when (version) {
            InternetProtocolVersion.IPv4 -> System.getProperty("findmyip.ipv4.provider", BuildConfig.IPV4_PROVIDER)
            InternetProtocolVersion.IPv6 -> System.getProperty("findmyip.ipv6.provider", BuildConfig.IPV6_PROVIDER)
        }
    }
}
