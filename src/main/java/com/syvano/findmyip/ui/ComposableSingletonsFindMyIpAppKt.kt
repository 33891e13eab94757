package com.syvano.findmyip.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$FindMyIpAppKt` {
    internal val content: @Composable() (() -> Unit) = { FindMyIpAppContent() }

    /**
     * Reads content while initializing, so content must stay declared above this line.
     */
    internal val contentOnSurface: @Composable() (() -> Unit) = { Surface(content = content) }
}
