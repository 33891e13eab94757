/*
 * Renders the background-check settings. The first overload collects the view model's three flows
 * and hands their values and its setters to the second overload, which only draws. It draws a
 * title and description and a toggle; while the toggle is checked, it also draws the chosen
 * interval, a slider over the indices of minutes and the work's current state. User input goes
 * back only through the callbacks, so nothing changes on screen until the view model's flows emit.
 */
package com.syvano.findmyip.settings.backgroundworker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.work.WorkInfo
import com.syvano.findmyip.R
import com.syvano.findmyip.settings.SettingToggle
import kotlin.math.roundToInt

@Composable
fun WorkerSettings(
    modifier: Modifier = Modifier,
    model: WorkerSettingsViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and the
    // flows' 2000 ms grace then counts down.
    val checked by model.enabled.collectAsStateWithLifecycle()
    val interval by model.interval.collectAsStateWithLifecycle()
    val workInfoState by model.workInfoState.collectAsStateWithLifecycle()

    WorkerSettings(
        checked = checked,
        interval = interval,
        minutes = model.minutes,
        onCheckedChange = model::setEnabled,
        onIntervalChange = model::setInterval,
        workInfoState = workInfoState,
        modifier = modifier
    )
}

/** The switch that runs the background check, its interval (an index into [minutes]) and the work's state. */
@Composable
fun WorkerSettings(
    checked: Boolean,
    interval: Int,
    minutes: Array<Long>,
    onCheckedChange: (Boolean) -> Unit,
    onIntervalChange: (Int) -> Unit,
    workInfoState: WorkInfo.State?,
    modifier: Modifier = Modifier
) {
    Column(modifier.padding(top = 8.dp)) {
        Column(Modifier.padding(horizontal = 8.dp)) {
            Text(
                text = stringResource(R.string.history_background_service_title),
                modifier = Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = stringResource(R.string.history_background_service_description),
                modifier = Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }

        SettingToggle(
            headline = `ComposableSingletons$WorkerSettingsKt`.enableLabel,
            checked = checked,
            onCheckedChange = onCheckedChange
        )

        // When the toggle is off the slider is not composed at all, so the interval can only be
        // changed while the check is on.
        if (checked) {
            Column(Modifier.padding(horizontal = 16.dp)) {
                // minutes[interval] turns the index into minutes; for example, index 2 in the
                // eight-entry array gives 60.
                Text(stringResource(R.string.check_every_n_minutes, minutes[interval]))
                // With eight entries the range is 0f..7f and steps is 6, which gives eight stops,
                // one per index. The rounded value is compared with interval, so onIntervalChange
                // fires only when the stop differs from the one shown.
                Slider(
                    value = interval.toFloat(),
                    onValueChange = {
                        if (it.roundToInt() != interval) onIntervalChange(it.roundToInt())
                    },
                    valueRange = 0f..minutes.lastIndex.toFloat(),
                    steps = minutes.size - 2
                )
                // A null state, when no unique work is listed, shows empty text; otherwise the
                // enum name shows, such as ENQUEUED.
                Text(
                    text = workInfoState?.name.orEmpty(),
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
