/*
 * Holds fixed sample rows for the three setting row composables, built from shared headline and
 * description text lambdas with no-op callbacks. Each sample reads its slot lambdas from this
 * object, and a matching OnSurface lambda wraps that sample in a Material 3 Surface so it draws
 * over the theme's surface colours.
 */
package com.syvano.findmyip.settings

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Keeps fixed composable lambdas as single shared instances, so callers pass the same object on
 * every recomposition.
 */
object ComposableSingletonsSettingsItem {

    /**
     * Draws nothing, so one shared instance can fill any slot that needs no content.
     */
    internal val emptySlot: @Composable () -> Unit = {}

    internal val clickableHeadline: @Composable () -> Unit = { Text(text = "Setting") }

    internal val clickableDescription: @Composable () -> Unit = { Text(text = "Description") }

    /**
     * Arguments are positional, so they must follow SettingClickable's parameter order; the click
     * handler does nothing.
     */
    internal val clickableSample: @Composable () -> Unit = { SettingClickable({}, clickableHeadline, Modifier, clickableDescription, true) }

    internal val clickableSampleOnSurface: @Composable () -> Unit = { Surface(content = clickableSample) }

    internal val toggleHeadline: @Composable () -> Unit = { Text(text = "Setting") }

    internal val toggleDescription: @Composable () -> Unit = { Text(text = "Description") }

    /**
     * Positional arguments must match SettingToggle's parameter order, and the callback does
     * nothing.
     */
    internal val toggleSample: @Composable () -> Unit = { SettingToggle(toggleHeadline, true, {}, true, Modifier, toggleDescription, false) }

    internal val toggleSampleOnSurface: @Composable () -> Unit = { Surface(content = toggleSample) }

    internal val clickableToggleHeadline: @Composable () -> Unit = { Text(text = "Setting") }

    internal val clickableToggleDescription: @Composable () -> Unit = { Text(text = "Description") }

    /**
     * Passes two callbacks, both no-ops, positionally in the order SettingClickableToggle declares
     * them.
     */
    internal val clickableToggleSample: @Composable () -> Unit = { SettingClickableToggle(clickableToggleHeadline, true, {}, true, {}, Modifier, clickableToggleDescription, false) }

    internal val clickableToggleSampleOnSurface: @Composable () -> Unit = { Surface(content = clickableToggleSample) }
}
