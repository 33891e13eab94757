package com.syvano.findmyip.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$FindMyIpAppKt` {
    internal val `lambda-1`: @Composable() (() -> Unit) = { FindMyIpAppContent() }

    /**
     * Reads lambda-1 while initializing, so lambda-1 must stay declared above this line.
     */
    internal val `lambda-2`: @Composable() (() -> Unit) = { Surface(content = `lambda-1`) }
}
