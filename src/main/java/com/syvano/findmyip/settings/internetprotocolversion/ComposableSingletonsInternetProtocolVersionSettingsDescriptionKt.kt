/*
 * Stored composable lambdas that render InternetProtocolVersionSettingsDescription alone and on a
 * Surface.
 */
package com.syvano.findmyip.settings.internetprotocolversion

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$InternetProtocolVersionSettingsDescriptionKt` {
    /**
     * Calls the description with its default Modifier, so only its own 16 dp padding applies.
     */
    @Suppress("ktlint")
    internal val description: @Composable (() -> Unit) = {
        InternetProtocolVersionSettingsDescription()
    }

    /**
     * Surface supplies the themed background and content colour behind the description.
     */
    @Suppress("ktlint")
    internal val descriptionOnSurface: @Composable (() -> Unit) = {
        Surface {
            description()
        }
    }
}
