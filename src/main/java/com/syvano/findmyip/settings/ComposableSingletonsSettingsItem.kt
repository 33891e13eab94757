package com.syvano.findmyip.settings

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Keeps fixed composable lambdas as single shared instances, so callers pass the same object on
 * every recomposition. lambda_1 is an empty slot.
 */
object ComposableSingletonsSettingsItem {

    internal val lambda_1: @Composable () -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = { Text(text = "Setting") }

    internal val lambda_3: @Composable () -> Unit = { Text(text = "Description") }

    /**
     * Arguments are positional, so any change to the parameter order of SettingClickable,
     * SettingToggle or SettingClickableToggle must be mirrored here.
     */
    internal val lambda_4: @Composable () -> Unit = { SettingClickable({}, lambda_2, Modifier, lambda_3, true) }

    /**
     * Each sample is wrapped in Surface so it draws with a surface background and content colour.
     */
    internal val lambda_5: @Composable () -> Unit = { Surface(content = lambda_4) }

    internal val lambda_6: @Composable () -> Unit = { Text(text = "Setting") }

    internal val lambda_7: @Composable () -> Unit = { Text(text = "Description") }

    internal val lambda_8: @Composable () -> Unit = { SettingToggle(lambda_6, true, {}, true, Modifier, lambda_7, false) }

    internal val lambda_9: @Composable () -> Unit = { Surface(content = lambda_8) }

    internal val lambda_10: @Composable () -> Unit = { Text(text = "Setting") }

    internal val lambda_11: @Composable () -> Unit = { Text(text = "Description") }

    internal val lambda_12: @Composable () -> Unit = { SettingClickableToggle(lambda_10, true, {}, true, {}, Modifier, lambda_11, false) }

    internal val lambda_13: @Composable () -> Unit = { Surface(content = lambda_12) }
}
