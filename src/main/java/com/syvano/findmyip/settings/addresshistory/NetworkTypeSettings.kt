/*
 * Shows a settings section with a title, a description and three checkbox rows for Wi-Fi, Mobile
 * and VPN. The public composable gets a view model from Hilt, collects its three boolean state
 * flows and hands the values and setter references to a stateless private overload. A toggle calls
 * a view-model setter, and a checkbox only changes once the matching flow emits a new value, since
 * no state is held here. The preview drives the stateless overload directly with fixed values.
 */
package com.syvano.findmyip.settings.addresshistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syvano.findmyip.R
import com.syvano.findmyip.ui.theme.FindMyIpAppTheme

/**
 * Entry point for callers; the view model defaults to the one Hilt scopes to the nearest
 * ViewModelStoreOwner, and a test can pass its own instead.
 */
@Composable
fun NetworkTypeSettings(
    modifier: Modifier = Modifier,
    model: NetworkTypeSettingsViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so flow updates are not read while
    // the screen is stopped.
    val wifi by model.wifiState.collectAsStateWithLifecycle()
    val mobile by model.mobileState.collectAsStateWithLifecycle()
    val vpn by model.vpnState.collectAsStateWithLifecycle()

    NetworkTypeSettings(
        wifiEnabled = wifi,
        onWifiToggle = model::setWifi,
        mobileEnabled = mobile,
        onMobileToggle = model::setMobile,
        vpnEnabled = vpn,
        onVpnToggle = model::setVpn,
        modifier = modifier
    )
}

/**
 * Stateless overload: every value and callback comes from the caller, which keeps it usable by the
 * preview without a view model.
 */
@Composable
private fun NetworkTypeSettings(
    wifiEnabled: Boolean,
    onWifiToggle: (Boolean) -> Unit,
    mobileEnabled: Boolean,
    onMobileToggle: (Boolean) -> Unit,
    vpnEnabled: Boolean,
    onVpnToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier.padding(top = 8.dp)) {
        Column(Modifier.padding(horizontal = 8.dp)) {
            Text(
                text = stringResource(R.string.history_network_type),
                modifier = Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = stringResource(R.string.history_network_type_description),
                modifier = Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }

        ListItem(
            headlineContent = { Text("Wi-Fi") },
            modifier = Modifier.clickable {
                // A tap on the row sends the inverse of the shown value, matching what the
                // checkbox passes itself: with wifiEnabled true, both paths call
                // onWifiToggle(false).
                onWifiToggle(!wifiEnabled)
            },
            leadingContent = {
                Checkbox(
                    checked = wifiEnabled,
                    onCheckedChange = onWifiToggle
                )
            }
        )

        ListItem(
            headlineContent = { Text("Mobile") },
            modifier = Modifier.clickable {
                onMobileToggle(!mobileEnabled)
            },
            leadingContent = {
                Checkbox(
                    checked = mobileEnabled,
                    onCheckedChange = onMobileToggle
                )
            }
        )

        ListItem(
            headlineContent = { Text("VPN") },
            modifier = Modifier.clickable {
                onVpnToggle(!vpnEnabled)
            },
            leadingContent = {
                Checkbox(
                    checked = vpnEnabled,
                    onCheckedChange = onVpnToggle
                )
            }
        )
    }
}

/**
 * The callbacks do nothing, so tapping a row in the preview leaves its checkbox unchanged.
 */
@Preview
@Composable
private fun NetworkTypeSettingsPreview() {
    FindMyIpAppTheme {
        NetworkTypeSettings(
            wifiEnabled = true,
            onWifiToggle = {},
            mobileEnabled = false,
            onMobileToggle = {},
            vpnEnabled = true,
            onVpnToggle = {},
        )
    }
}
