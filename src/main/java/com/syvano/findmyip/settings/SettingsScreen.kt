/*
 * Builds the settings screen as a title bar over one scrolling list, with an appearance section of
 * address-history and protocol-version rows followed by an experimental section. The caller's
 * click callback and optional highlight target reach only the save-history row. Every other row
 * gets nothing from the caller.
 */
package com.syvano.findmyip.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syvano.findmyip.R
import com.syvano.findmyip.settings.addresshistory.SaveAddressHistorySettings

/**
 * The caller can pass null for highlightSetting, and then no row is highlighted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    onHistorySettingsClick: () -> Unit,
    highlightSetting: Setting?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(title = { Text(stringResource(R.string.settings)) })

        // A LazyColumn composes items only as they scroll into view, so each item block runs
        // independently.
        LazyColumn {
            item { Header(stringResource(R.string.appearance)) }

            // These rows take stored content rather than a new lambda, so none of this call's
            // parameters reach them.
            item(content = ComposableSingletonsSettingsScreen.addressHistorySettingsDescription)

            item {
                // This row is highlighted only when highlightSetting is Setting.SaveHistory. Any
                // other value, or null, leaves it plain.
                SaveAddressHistorySettings(
                    onHistorySettingsClick = onHistorySettingsClick,
                    highlighted = highlightSetting == Setting.SaveHistory
                )
            }

            item(content = ComposableSingletonsSettingsScreen.clearHistorySetting)
            item(content = ComposableSingletonsSettingsScreen.addressHistoryGroupDivider)
            item(content = ComposableSingletonsSettingsScreen.internetProtocolVersionSettingsDescription)
            item(content = ComposableSingletonsSettingsScreen.internetProtocolVersionSettings)
            item(content = ComposableSingletonsSettingsScreen.protocolVersionGroupDivider)

            // This divider sits after the protocol-version group's own divider and splits the
            // appearance section from the experimental one.
            item { HorizontalDivider() }

            item { Header(stringResource(R.string.experimental_warning)) }

            // Each experimental row shows a switch that is fixed off and disabled with no change
            // handler, so tapping it changes nothing.
            item {
                Box(Modifier.padding(16.dp)) {
                    SettingsList(
                        setting = SupportIpv6(),
                        leadingContent = {
                            Switch(
                                checked = false,
                                onCheckedChange = null,
                                enabled = false
                            )
                        }
                    )
                }
            }

            item {
                Box(Modifier.padding(16.dp)) {
                    SettingsList(
                        setting = NetworkScanning(),
                        leadingContent = {
                            Switch(
                                checked = false,
                                onCheckedChange = null,
                                enabled = false
                            )
                        }
                    )
                }
            }

            // Only the setting object passed differs between this row and the two before it.
            item {
                Box(Modifier.padding(16.dp)) {
                    SettingsList(
                        setting = ServiceScanning(),
                        leadingContent = {
                            Switch(
                                checked = false,
                                onCheckedChange = null,
                                enabled = false
                            )
                        }
                    )
                }
            }
        }
    }
}
