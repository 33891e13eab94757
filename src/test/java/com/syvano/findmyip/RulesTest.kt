/*
 * Checks the rules the app's jobs depend on by driving the real repositories and use cases against
 * test-only backing. That backing is a preferences file in a per-test temporary folder, an
 * in-memory Room database and the Robolectric ConnectivityManager that setNetwork edits. Each test
 * builds its own use cases over the shared lazy prefs and repository, so every test starts with no
 * stored preferences and an empty history. Provider requests reach StandIn's server through system
 * properties. One test repoints IPv4 at a failing server, and tearDown points both providers back
 * and closes the database.
 */
package com.syvano.findmyip

import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.content.Context
import android.net.ConnectivityManager
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.sun.net.httpserver.HttpServer
import com.syvano.findmyip.currentaddress.AddressState
import com.syvano.findmyip.data.Keys
import com.syvano.findmyip.data.database.AddressHistoryDatabase
import com.syvano.findmyip.data.model.InternetProtocolVersion.IPv4
import com.syvano.findmyip.data.model.InternetProtocolVersion.IPv6
import com.syvano.findmyip.data.model.NetworkType
import com.syvano.findmyip.data.repository.PublicAddressRepository
import com.syvano.findmyip.data.repository.UserPreferencesRepository
import com.syvano.findmyip.domain.DecideSaveAddressInHistoryUseCase
import com.syvano.findmyip.domain.FormatDateUseCase
import com.syvano.findmyip.domain.ObserveAddressHistoryUseCase
import com.syvano.findmyip.domain.ObserveCurrentAddressUseCase
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.LocalDateTime
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith

/** The rules the jobs rest on: the save decision, the network type, the history store, the providers' errors, the date. */
@RunWith(AndroidJUnit4::class)
class RulesTest {
    /**
     * JUnit makes a new instance for each test and the rule makes a new folder, so the preferences
     * file never carries values over from another test.
     */
    @get:Rule val folder = TemporaryFolder()

    /**
     * Lazy because folder.root only exists once the rule has run, which is after this instance is
     * built; reading it in a plain initializer would throw.
     */
    private val prefs by lazy {
        UserPreferencesRepository(PreferenceDataStoreFactory.create { File(folder.root, "test.preferences_pb") })
    }
    /**
     * In memory, so the history lives only until tearDown closes the database.
     */
    private val database by lazy { Room.inMemoryDatabaseBuilder(app(), AddressHistoryDatabase::class.java).build() }
    /**
     * Uses the same database the history test reads and the ConnectivityManager whose active
     * network setNetwork changes.
     */
    private val repository by lazy {
        PublicAddressRepository(
            database.addressHistoryDao(),
            app().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        )
    }

    @After
    fun tearDown() {
        // Undoes the repointing in the current-address test, so later tests reach StandIn's server
        // again.
        StandIn.pointAt(StandIn.port)
        // database is lazy, so in tests that never used it this builds it just to close it.
        database.close()
    }

    @Test
    fun saveDecisionNeedsSavingOnAndTheNetworkTypeAllowed() = runBlocking {
        val decide = DecideSaveAddressInHistoryUseCase(prefs)
        // Fresh preferences have saving off, so even WiFi gives false.
        assertFalse(decide(NetworkType.WiFi))

        prefs.set(Keys.save_history, true)
        // With saving on, a type whose allowed key was never written counts as allowed.
        NetworkType.entries.forEach { assertTrue("$it never set is allowed", decide(it)) }
        // An unknown network type, such as Ethernet in the next test, is never saved.
        assertFalse(decide(null))
        // Refuses one type at a time: refusing Mobile must make only Mobile false and leave WiFi
        // and Vpn true.
        NetworkType.entries.forEach { refused ->
            prefs.set(Keys.allowed(refused), false)
            NetworkType.entries.forEach { assertEquals("$it with $refused refused", it != refused, decide(it)) }
            // Restores the key so the next round refuses exactly one type.
            prefs.set(Keys.allowed(refused), true)
        }

        prefs.set(Keys.save_history, false)
        // Turning saving off wins over the allowed types, all of which are true again here.
        assertFalse(decide(NetworkType.WiFi))
    }

    @Test
    fun networkTypeIsTheActiveNetworksVpnFirst() {
        // WiFi together with VPN must report Vpn, so the VPN transport takes precedence over the
        // others.
        setNetwork(TRANSPORT_WIFI, TRANSPORT_VPN)
        assertEquals(NetworkType.Vpn, repository.currentNetworkType())
        setNetwork(TRANSPORT_WIFI)
        assertEquals(NetworkType.WiFi, repository.currentNetworkType())
        setNetwork(TRANSPORT_CELLULAR)
        assertEquals(NetworkType.Mobile, repository.currentNetworkType())
        setNetwork(TRANSPORT_ETHERNET)
        // Ethernet has no NetworkType, so the repository gives null.
        assertNull(repository.currentNetworkType())
    }

    @Test
    fun historyKeepsEachAddressOnceNewestFirstPerVersionUntilCleared() = runBlocking {
        val history = ObserveAddressHistoryUseCase(FormatDateUseCase(), repository)
        listOf("198.51.100.1", "198.51.100.2", "198.51.100.1").forEach {
            repository.addToHistory(IPv4, it)
            // Spaces the adds so each gets a later stored time and the newest-first order is
            // defined.
            Thread.sleep(5)
        }
        repository.addToHistory(IPv6, "2001:db8::1")

        // Adding .1, .2 and then .1 again gives [.1, .2]: the repeat keeps a single entry and
        // moves it to the front.
        assertEquals(listOf("198.51.100.1", "198.51.100.2"), history(IPv4).first().map { it.address })
        // IPv6 entries are kept apart from the IPv4 list.
        assertEquals(listOf("2001:db8::1"), history(IPv6).first().map { it.address })

        // A single call empties both versions.
        repository.clearHistory()
        assertTrue(history(IPv4).first().isEmpty())
        assertTrue(history(IPv6).first().isEmpty())
    }

    @Test
    fun currentAddressIsDisabledFailsOrLoadsAndIsSaved() = runBlocking {
        val observe = ObserveCurrentAddressUseCase(repository, prefs, DecideSaveAddressInHistoryUseCase(prefs))
        // Skips Loading states and returns the first settled one.
        suspend fun current() = observe(IPv4).first { it !is AddressState.Loading }
        prefs.set(Keys.save_history, true)
        setNetwork(TRANSPORT_WIFI)
        // IPv4 is off in fresh preferences, so the result is Disabled even with saving on and an
        // allowed network.
        assertEquals(AddressState.Disabled, current())

        prefs.set(Keys.ipv4_enabled, true)
        // Port 0 lets the system pick a free loopback port; the handler answers 500 with a length
        // of -1, meaning no body.
        val failing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(500, -1) }
            start()
        }
        try {
            System.setProperty("findmyip.ipv4.provider", "http://127.0.0.1:${failing.address.port}")
            // A 500 from the provider gives Error, and nothing goes into the history.
            assertEquals(AddressState.Error, current())
            assertTrue(repository.observeHistory(IPv4).first().isEmpty())
        } finally {
            // Stops the server even if an assertion failed.
            failing.stop(0)
        }

        StandIn.pointAt(StandIn.port)
        // StandIn's server echoes the caller's address, and the request comes from loopback, so
        // the state is 127.0.0.1. WiFi is allowed by default, so the address is also saved.
        assertEquals(AddressState.Loaded("127.0.0.1"), current())
        assertEquals(listOf("127.0.0.1"), repository.observeHistory(IPv4).first().map { it.address })
    }

    @Test
    fun dateIsTheStoredTimeInTheDevicesZone() {
        val zone = TimeZone.getDefault()
        // The default zone is JVM-wide, so it is restored in finally. Tokyo is UTC+9 without
        // daylight saving, so time 0 maps to 1970-01-01 09:00.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            assertEquals(LocalDateTime.of(1970, 1, 1, 9, 0), FormatDateUseCase()(0L))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
