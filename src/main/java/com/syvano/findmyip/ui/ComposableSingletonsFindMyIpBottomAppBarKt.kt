/*
 * Holds single instances of the composable lambdas for the bottom app bar: an icon and a text
 * label for each of home, history and settings, plus a sample bar wrapped in a Surface. Each icon
 * takes its content description from the same string resource as its matching label, so screen
 * readers announce the label text. Each lambda is created once, when the object is first
 * initialized.
 */
package com.syvano.findmyip.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.syvano.findmyip.R

object `ComposableSingletons$FindMyIpBottomAppBarKt` {
    internal val homeIcon: @Composable() (() -> Unit) = {
        Icon(
            imageVector = Icons.Default.Home,
            contentDescription = stringResource(R.string.home)
        )
    }

    internal val homeLabel: @Composable() (() -> Unit) = { Text(text = stringResource(R.string.home)) }

    /**
     * Unlike home and settings, this icon is loaded from a drawable resource through
     * painterResource rather than taken from a Material icon vector.
     */
    internal val historyIcon: @Composable() (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_history_24),
            contentDescription = stringResource(R.string.history)
        )
    }

    internal val historyLabel: @Composable() (() -> Unit) = { Text(text = stringResource(R.string.history)) }

    internal val settingsIcon: @Composable() (() -> Unit) = {
        Icon(
            imageVector = Icons.Default.Settings,
            contentDescription = stringResource(R.string.settings)
        )
    }

    internal val settingsLabel: @Composable() (() -> Unit) = { Text(text = stringResource(R.string.settings)) }

    /**
     * Renders the bar with AddressHistory as the chosen variant and three empty callbacks, so none
     * of its callbacks does anything here.
     */
    internal val sampleBar: @Composable() (() -> Unit) = {
        FindMyIpBottomAppBar(
            Route.Variant.AddressHistory,
            {},
            {},
            {}
        )
    }

    /**
     * Reads sampleBar while initializing, so sampleBar must stay declared above it.
     */
    internal val sampleBarOnSurface: @Composable() (() -> Unit) = { Surface(content = sampleBar) }
}
