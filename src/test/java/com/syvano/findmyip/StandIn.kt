/*
 * Shared test helpers. Touching StandIn starts IpEchoServer once per JVM and sets the system
 * properties that give the provider URLs. The top-level functions get the Robolectric application,
 * set the active network's transports, clear WorkManager's static instance and wait for Compose
 * nodes. Anything that makes a provider request must touch StandIn first, so its initializer has
 * already run.
 */
package com.syvano.findmyip

import IpEchoServer
import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import java.net.ServerSocket
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Starts the providers' stand-in from stubs/ once and points the app at it. */
object StandIn {
    /**
     * Fixed for the life of the JVM, since the object initializes only once; tests restore it with
     * pointAt(StandIn.port).
     */
    val port: Int = freePort()

    init {
        IpEchoServer(port)
        pointAt(port)
    }

    /** Points both providers at [port]; [ipv6Port] gives IPv6 another one, e.g. a port nothing listens on. */
    fun pointAt(port: Int, ipv6Port: Int = port) {
        System.setProperty("findmyip.ipv4.provider", "http://127.0.0.1:$port")
        // An IPv6 literal has to go in brackets in a URL; the server listens on ::1 as well as
        // 127.0.0.1.
        System.setProperty("findmyip.ipv6.provider", "http://[::1]:$ipv6Port")
    }
}

/** A port nothing listens on: connecting to it is refused. */
fun freePort(): Int = ServerSocket(0).use { it.localPort }

/**
 * ApplicationProvider's generic result takes its type from the declared return type.
 */
fun app(): Application = ApplicationProvider.getApplicationContext()

/** Makes the active network one of the given transports (NetworkCapabilities.TRANSPORT_*). */
fun setNetwork(vararg transports: Int) {
    val connectivityManager = app().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Fresh capabilities hold only the given transports; with none given, the network has no
    // transport at all.
    val capabilities = ShadowNetworkCapabilities.newInstance()
    transports.forEach { shadowOf(capabilities).addTransportType(it) }
    // Replaces the capabilities of the current active network, so currentNetworkType sees them, as
    // RulesTest expects.
    shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
}

/** WorkManager keeps its instance in statics; drop the one an earlier test's app made. */
fun resetWorkManager() {
    // getInstance returns a delegate when one is set and otherwise the private static default, so
    // both are cleared and the next app builds a new instance.
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}

/**
 * Throws once timeoutMillis passes with no matching node; the default is 10 s.
 */
@OptIn(ExperimentalTestApi::class)
fun ComposeTestRule.waitFor(matcher: SemanticsMatcher, timeoutMillis: Long = 10_000) =
    waitUntilAtLeastOneExists(matcher, timeoutMillis)

fun ComposeTestRule.waitForText(text: String) = waitFor(hasText(text))

/**
 * Returns once no node has the text, or throws after the timeout.
 */
@OptIn(ExperimentalTestApi::class)
fun ComposeTestRule.waitForNoText(text: String, timeoutMillis: Long = 10_000) =
    waitUntilDoesNotExist(hasText(text), timeoutMillis)
