/*
 * Pieces for the experimental group of the settings screen: labelled setting values, a section
 * header, and a row showing one setting with a leading element.
 */
package com.syvano.findmyip.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A display-only setting of the experimental group. */
class ExperimentalSetting(val title: String)

/**
 * Each call makes a new ExperimentalSetting with a fixed English title rather than a string
 * resource.
 */
fun SupportIpv6() = ExperimentalSetting("Support IPv6")

fun NetworkScanning() = ExperimentalSetting("Network scanning")

fun ServiceScanning() = ExperimentalSetting("Service scanning")

@Composable
fun Header(text: String, modifier: Modifier = Modifier) {
    /**
     * Primary colour, titleSmall style and 16 dp padding on every side.
     */
    Text(
        text = text,
        modifier = modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleSmall
    )
}

@Composable
fun SettingsList(
    setting: ExperimentalSetting,
    leadingContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    ListItem(
        headlineContent = { Text(setting.title) },
        modifier = modifier,
        leadingContent = leadingContent
    )
}
