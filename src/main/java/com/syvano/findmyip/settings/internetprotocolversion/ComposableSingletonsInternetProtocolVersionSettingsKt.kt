package com.syvano.findmyip.settings.internetprotocolversion

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syvano.findmyip.R

object ComposableSingletonsInternetProtocolVersionSettingsKt {
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit = {
        Text(stringResource(id = R.string.ipv4))
    }

    /**
     * The endpoint is literal text, not a string resource, so it is never translated.
     */
    @Suppress("ktlint")
    internal val lambda_2: @Composable () -> Unit = {
        Text("https://api.ipify.org")
    }

    @Suppress("ktlint")
    internal val lambda_3: @Composable () -> Unit = {
        Text(stringResource(id = R.string.ipv6))
    }

    @Suppress("ktlint")
    internal val lambda_4: @Composable () -> Unit = {
        Text("https://api6.ipify.org")
    }

    /**
     * Fixed sample state with IPv4 on and IPv6 off. The empty callbacks leave both switches
     * unchanged when tapped.
     */
    @Suppress("ktlint")
    internal val lambda_5: @Composable () -> Unit = {
        val ipv4 = true
        val ipv6 = false

        InternetProtocolVersionSettings(
            ipv4Enabled = ipv4,
            onIpv4Change = {},
            ipv6Enabled = ipv6,
            onIpv6Change = {}
        )
    }

    /**
     * Surface supplies the themed background and content colour behind lambda_5.
     */
    @Suppress("ktlint")
    internal val lambda_6: @Composable () -> Unit = {
        Surface {
            lambda_5()
        }
    }
}
