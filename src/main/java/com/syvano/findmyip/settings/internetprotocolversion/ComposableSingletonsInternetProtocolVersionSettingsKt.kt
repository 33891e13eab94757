/*
 * Stored composable lambdas for the IP version settings. They hold translated headlines for IPv4
 * and IPv6, each version's provider endpoint as fixed text, and a sample of
 * InternetProtocolVersionSettings with fixed values, shown alone and on a Surface. Each is one
 * instance reused on every recomposition.
 */
package com.syvano.findmyip.settings.internetprotocolversion

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syvano.findmyip.R

object ComposableSingletonsInternetProtocolVersionSettingsKt {
    /**
     * The text comes from R.string.ipv4, so it follows the device language.
     */
    @Suppress("ktlint")
    internal val ipv4Headline: @Composable () -> Unit = {
        Text(stringResource(id = R.string.ipv4))
    }

    /**
     * The endpoint is literal text, not a string resource, so it is never translated.
     */
    @Suppress("ktlint")
    internal val ipv4Provider: @Composable () -> Unit = {
        Text("https://api.ipify.org")
    }

    /**
     * Resource text, like ipv4Headline, so it is translated too.
     */
    @Suppress("ktlint")
    internal val ipv6Headline: @Composable () -> Unit = {
        Text(stringResource(id = R.string.ipv6))
    }

    /**
     * Like ipv4Provider, this is literal text for the IPv6 endpoint.
     */
    @Suppress("ktlint")
    internal val ipv6Provider: @Composable () -> Unit = {
        Text("https://api6.ipify.org")
    }

    /**
     * Fixed sample state with IPv4 on and IPv6 off. The empty callbacks leave both switches
     * unchanged when tapped.
     */
    @Suppress("ktlint")
    internal val sample: @Composable () -> Unit = {
        InternetProtocolVersionSettings(
            ipv4Enabled = true,
            onIpv4Change = {},
            ipv6Enabled = false,
            onIpv6Change = {}
        )
    }

    /**
     * Surface supplies the themed background and content colour behind sample.
     */
    @Suppress("ktlint")
    internal val sampleOnSurface: @Composable () -> Unit = {
        Surface {
            sample()
        }
    }
}
