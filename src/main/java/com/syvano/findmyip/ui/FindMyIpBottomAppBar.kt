/*
 * Draws the three-item bottom bar for home, history and settings. The caller passes the current
 * route's Variant and one navigation callback per item. Each item is selected only when
 * currentRoute equals its variant, so a null route selects none. Each item's icon and label are
 * stored lambdas from `ComposableSingletons$FindMyIpBottomAppBarKt`.
 */
package com.syvano.findmyip.ui

import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FindMyIpBottomAppBar(
    currentRoute: Route.Variant?,
    onNavigateToCurrentAddress: () -> Unit,
    onNavigateToAddressHistory: () -> Unit,
    onNavigateToSettings: () -> Unit,
    modifier: Modifier = Modifier
) {
    NavigationBar(modifier) {
        // A click calls the callback even when the item is already selected; the bar does no
        // navigation of its own.
        NavigationBarItem(
            selected = currentRoute == Route.Variant.CurrentAddress,
            onClick = onNavigateToCurrentAddress,
            icon = `ComposableSingletons$FindMyIpBottomAppBarKt`.homeIcon,
            label = `ComposableSingletons$FindMyIpBottomAppBarKt`.homeLabel
        )
        NavigationBarItem(
            selected = currentRoute == Route.Variant.AddressHistory,
            onClick = onNavigateToAddressHistory,
            icon = `ComposableSingletons$FindMyIpBottomAppBarKt`.historyIcon,
            label = `ComposableSingletons$FindMyIpBottomAppBarKt`.historyLabel
        )
        NavigationBarItem(
            selected = currentRoute == Route.Variant.Settings,
            onClick = onNavigateToSettings,
            icon = `ComposableSingletons$FindMyIpBottomAppBarKt`.settingsIcon,
            label = `ComposableSingletons$FindMyIpBottomAppBarKt`.settingsLabel
        )
    }
}
