/*
 * Shows the app's three screens in a navigation host that fills the space above a bottom bar. Each
 * screen, when composed, writes its variant into the shared currentRoute state, and the bottom bar
 * reads that state. The bar's buttons and the history screen's permission request all navigate
 * through navigateSingleTop. The settings route carries an optional highlight that the settings
 * screen reads back from the back stack entry.
 */
package com.syvano.findmyip.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.syvano.findmyip.addresshistory.AddressHistoryScreen
import com.syvano.findmyip.currentaddress.CurrentAddressScreen
import com.syvano.findmyip.settings.Setting
import com.syvano.findmyip.settings.SettingsNavigation
import com.syvano.findmyip.ui.theme.FindMyIpAppTheme

@Composable
fun FindMyIpApp() {
    FindMyIpAppTheme(content = `ComposableSingletons$FindMyIpAppKt`.content)
}

@Composable
internal fun FindMyIpAppContent() {
    val navController = rememberNavController()
    // Stays null until the first destination composes, so the bottom bar must handle a null route.
    var currentRoute by remember { mutableStateOf<Route.Variant?>(null) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1f gives the host the height left after the bottom bar is measured, which keeps
        // the bar pinned to the bottom.
        NavHost(
            navController = navController,
            startDestination = Route.CurrentAddress,
            modifier = Modifier.weight(
                weight = 1f,
            ),
        ) {
            composable<Route.CurrentAddress>(
                enterTransition = {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up)
                },
                exitTransition = {
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Up)
                },
            ) {
                // This assignment runs during composition of the destination, so the bar's state
                // follows the destination rather than the button pressed.
                currentRoute = Route.Variant.CurrentAddress
                CurrentAddressScreen(
                    modifier = Modifier.fillMaxSize(),
                )
            }
            composable<Route.AddressHistory>(
                enterTransition = {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up)
                },
                exitTransition = {
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Up)
                },
            ) {
                currentRoute = Route.Variant.AddressHistory
                // A permission request here opens settings with Setting.SaveHistory passed as the
                // highlight.
                AddressHistoryScreen(
                    onGrantPermission = {
                        navController.navigateSingleTop(
                            route = Route.Settings(Setting.SaveHistory),
                        )
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
            composable<Route.Settings>(
                enterTransition = {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up)
                },
                exitTransition = {
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Up)
                },
            ) {
                // Decodes the typed route from the back stack entry's arguments to recover the
                // highlight value.
                val route = it.toRoute<Route.Settings>()
                currentRoute = Route.Variant.Settings
                SettingsNavigation(
                    setting = route.highlight,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
        FindMyIpBottomAppBar(
            currentRoute = currentRoute,
            onNavigateToCurrentAddress = {
                navController.navigateSingleTop(
                    route = Route.CurrentAddress,
                )
            },
            onNavigateToAddressHistory = {
                navController.navigateSingleTop(
                    route = Route.AddressHistory,
                )
            },
            onNavigateToSettings = {
                navController.navigateSingleTop(
                    route = Route.Settings(
                        highlight = null,
                    ),
                )
            },
        )
    }
}

/**
 * Takes Any because each destination is a different route type. With launchSingleTop, navigating
 * to the route already on top reuses that entry, so tapping the history button twice leaves one
 * history entry on the stack.
 */
private fun NavController.navigateSingleTop(
    route: Any,
) {
    navigate(route) {
        launchSingleTop = true
    }
}
