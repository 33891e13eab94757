/*
 * Builds the settings screen that turns address history on or off and, while it is on, shows
 * further history settings below the switch. The public composable reads the saved-history state
 * from a Hilt-provided view model and turns each toggle into an enable or disable call. It then
 * hands plain values and callbacks to an internal overload that holds no state of its own. That
 * overload lays out an app bar, the switch row and a lazy list. The list holds either a
 * disabled-state description or the supplied settings content.
 */
package com.syvano.findmyip.settings.addresshistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syvano.findmyip.R
import com.syvano.findmyip.settings.backgroundworker.WorkerSettings
import com.syvano.findmyip.ui.theme.FindMyIpAppTheme

/**
 * Stateful entry point that Kotlin tells apart from the internal overload by its parameter list,
 * which has no enabled flag or settings lambda.
 */
@Composable
fun AddressHistoryAdvancedSettings(
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: AddressHistorySettingsViewModel = hiltViewModel()
) {
    // The value recomposes the screen when the view model's state changes, and collection pauses
    // while the lifecycle is below STARTED.
    val saveHistory by model.saveHistoryState.collectAsStateWithLifecycle()

    // While history is enabled, the network types and the background worker show below the switch.
    AddressHistoryAdvancedSettings(
        enabled = saveHistory,
        onEnabledChange = {
            if (it) model.enableHistorySettings() else model.disableHistorySettings()
        },
        onNavigateBack = onNavigateBack,
        modifier = modifier,
        settings = {
            NetworkTypeSettings()
            WorkerSettings()
        }
    )
}

/**
 * Shows the history switch; [settings] is displayed only while history is enabled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AddressHistoryAdvancedSettings(
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    settings: @Composable LazyItemScope.() -> Unit,
) {
    Column(modifier) {
        TopAppBar(
            title = { AddressHistoryAdvancedSettingsTitle() },
            navigationIcon = {
                IconButton(onNavigateBack) {
                    NavigateBack()
                }
            }
        )

        // Tapping anywhere on the row and moving the switch both reach onEnabledChange, so the
        // view model sees one path for both gestures.
        ListItem(
            headlineContent = {
                if (enabled) {
                    Text(stringResource(R.string.on))
                } else {
                    Text(stringResource(R.string.off))
                }
            },
            modifier = Modifier.clickable {
                // The row passes the negated flag: with enabled = true, a tap calls
                // onEnabledChange(false).
                onEnabledChange(!enabled)
            },
            trailingContent = {
                Switch(
                    checked = enabled,
                    onCheckedChange = onEnabledChange
                )
            },
            colors = ListItemDefaults.colors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer
            )
        )

        // The list has a single item, so the whole settings lambda is composed as one item rather
        // than as separately recycled rows.
        LazyColumn {
            item {
                if (!enabled) {
                    Text(
                        text = stringResource(R.string.history_disabled_description),
                        modifier = Modifier.padding(8.dp),
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.bodyMedium
                    )
                } else {
                    settings()
                }
            }
        }
    }
}

/**
 * Renders the enabled layout with empty settings in both light and dark themes, so below the "on"
 * row the list item has no content.
 */
@PreviewLightDark
@Composable
private fun AddressHistoryAdvancedSettingsPreview() {
    FindMyIpAppTheme {
        AddressHistoryAdvancedSettings(
            enabled = true,
            onEnabledChange = {},
            onNavigateBack = {},
            settings = {}
        )
    }
}
