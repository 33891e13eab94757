/*
 * Hosts a two-screen settings flow using type-safe Compose Navigation routes. The home screen
 * opens first, with an optional setting to highlight. Tapping history settings pushes the advanced
 * screen, which pops back to home. Both screens get the caller's modifier.
 */
package com.syvano.findmyip.settings

import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.syvano.findmyip.settings.addresshistory.AddressHistoryAdvancedSettings

@Composable
fun SettingsNavigation(setting: Setting? = null, modifier: Modifier = Modifier) {
    val navController = rememberNavController()

    // The start route is a SettingsHome instance, so the setting argument is stored in the route
    // and read back by toRoute below.
    NavHost(navController, SettingsHome(setting)) {
        // Home exits left and re-enters from the right on pop, matching the advanced screen's
        // transitions so both screens slide as a pair.
        composable<SettingsHome>(
            exitTransition = { slideOutOfContainer(SlideDirection.Left) },
            popEnterTransition = { slideIntoContainer(SlideDirection.Right) },
            popExitTransition = { slideOutOfContainer(SlideDirection.Left) },
        ) { backStackEntry ->
            val route = backStackEntry.toRoute<SettingsHome>()
            // The highlight comes from the decoded back-stack route, not the function parameter.
            SettingsScreen(
                onHistorySettingsClick = {
                    navController.navigate(AddressHistoryAdvancedSettings)
                },
                highlightSetting = route.highlight,
                modifier = modifier,
            )
        }

        composable<AddressHistoryAdvancedSettings>(
            enterTransition = { slideIntoContainer(SlideDirection.Left) },
            exitTransition = { slideOutOfContainer(SlideDirection.Right) },
            popEnterTransition = { slideIntoContainer(SlideDirection.Left) },
            popExitTransition = { slideOutOfContainer(SlideDirection.Right) },
        ) {
            AddressHistoryAdvancedSettings(
                onNavigateBack = { navController.popBackStack<SettingsHome>(inclusive = false) },
                modifier = modifier,
            )
        }
    }
}
