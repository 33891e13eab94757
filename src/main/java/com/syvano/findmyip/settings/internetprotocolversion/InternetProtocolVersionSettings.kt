/*
 * Shows two settings switches, one for IPv4 and one for IPv6. The public composable reads both
 * flags from the view model as lifecycle-aware state and passes them, with the model's setters, to
 * a stateless overload that draws the switches. That overload keeps at least one version enabled:
 * the switch of a lone enabled version is disabled and its callback does nothing. The preview
 * renders the stateless overload with fixed values.
 */
package com.syvano.findmyip.settings.internetprotocolversion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syvano.findmyip.settings.SettingToggle
import com.syvano.findmyip.ui.theme.FindMyIpAppTheme

@Composable
fun InternetProtocolVersionSettings(
    modifier: Modifier = Modifier,
    model: InternetProtocolVersionSettingsViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, and each new flag value recomposes the switches below.
    val ipv4 by model.ipv4Enabled.collectAsStateWithLifecycle()
    val ipv6 by model.ipv6Enabled.collectAsStateWithLifecycle()

    // Passes state down and events up, so the stateless overload can be previewed without a view
    // model.
    InternetProtocolVersionSettings(
        ipv4Enabled = ipv4,
        onIpv4Change = model::setIpv4,
        ipv6Enabled = ipv6,
        onIpv6Change = model::setIpv6,
        modifier = modifier,
    )
}

@Composable
internal fun InternetProtocolVersionSettings(
    ipv4Enabled: Boolean,
    onIpv4Change: (Boolean) -> Unit,
    ipv6Enabled: Boolean,
    onIpv6Change: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // At least one protocol version must stay enabled
        val ipv4Toggleable = !ipv4Enabled or ipv6Enabled
        // Keyed on both flags and the callback, so the lambda never acts on stale values. It
        // ignores the value the switch requests and flips the current flag instead. The guard
        // repeats the enabled check: with IPv4 on and IPv6 off, both evaluate to false and a click
        // changes nothing.
        val ipv4onCheckedChange = remember(ipv4Enabled, ipv6Enabled, onIpv4Change) {
            { _: Boolean ->
                if (!ipv4Enabled || ipv6Enabled) {
                    onIpv4Change(!ipv4Enabled)
                }
            }
        }

        SettingToggle(
            headline = { Text("IPv4") },
            checked = ipv4Enabled,
            onCheckedChange = ipv4onCheckedChange,
            enabled = ipv4Toggleable,
            description = {
                Text(
                    "IPv4 is the most widely used version of the Internet Protocol."
                )
            },
        )

        // Mirrors the IPv4 rule: with IPv4 off and IPv6 on, this is false, so IPv6 cannot be
        // switched off.
        val ipv6Toggleable = ipv4Enabled or !ipv6Enabled
        // Update callback to calculate the new value based on the current ipv6 state
        val ipv6onCheckedChange = remember(ipv4Enabled, ipv6Enabled, onIpv6Change) {
            { _: Boolean ->
                if (ipv4Enabled || !ipv6Enabled) {
                    onIpv6Change(!ipv6Enabled)
                }
            }
        }

        SettingToggle(
            headline = { Text("IPv6") },
            checked = ipv6Enabled,
            onCheckedChange = ipv6onCheckedChange,
            enabled = ipv6Toggleable,
            description = {
                Text(
                    "IPv6 is the longer-expected successor of IPv4 but still has limited use. " +
                        "For example, it might be impossible to say if IPv6 is or is not available. " +
                        "It requires additional configuration, to which this app cannot help, from " +
                        "(sometimes) a complicated setup."
                )
            },
        )
    }
}

/**
 * IPv4 is on and IPv6 is off here, so the IPv4 switch appears disabled; the callbacks are no-ops.
 */
@PreviewScreenSizes
@Composable
private fun InternetProtocolVersionSettingsPreview() {
    FindMyIpAppTheme {
        Surface(modifier = Modifier.fillMaxWidth()) {
            InternetProtocolVersionSettings(
                ipv4Enabled = true,
                onIpv4Change = {},
                ipv6Enabled = false,
                onIpv6Change = {},
            )
        }
    }
}
