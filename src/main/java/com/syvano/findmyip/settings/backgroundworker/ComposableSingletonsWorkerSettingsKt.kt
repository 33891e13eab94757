/*
 * Holds composable lambdas as single stored values: the label that WorkerSettings puts on its
 * toggle, and a fixed-state rendering of the stateless WorkerSettings, shown alone or on a
 * Surface. Because checked is true, the sample shows the interval text, the slider and the
 * work-state label.
 */
package com.syvano.findmyip.settings.backgroundworker

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.work.WorkInfo
import com.syvano.findmyip.R

object `ComposableSingletons$WorkerSettingsKt` {
    /**
     * Used as SettingToggle's headline. Because it is one stored lambda, it is the same instance
     * on every recomposition.
     */
    @Suppress("ktlint")
    internal val enableLabel: @Composable (() -> Unit) = {
        Text(stringResource(id = R.string.enable))
    }

    /**
     * Fixed sample state. The empty callbacks mean toggling or picking an interval never changes
     * what is shown. interval is an index into minutes, so 1 selects 30L.
     */
    @Suppress("ktlint")
    internal val sample: @Composable (() -> Unit) = {
        WorkerSettings(
            checked = true,
            interval = 1,
            minutes = arrayOf(
                15L, 30L, 60L, 120L, 240L, 480L, 720L, 1440L
            ),
            onCheckedChange = {},
            onIntervalChange = {},
            workInfoState = WorkInfo.State.ENQUEUED
        )
    }

    /**
     * Surface supplies the themed background and content colour behind sample.
     */
    @Suppress("ktlint")
    internal val sampleOnSurface: @Composable (() -> Unit) = {
        Surface {
            sample()
        }
    }
}
