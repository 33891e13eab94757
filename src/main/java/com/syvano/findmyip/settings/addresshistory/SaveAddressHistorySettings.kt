/*
 * Shows a settings row that switches saving of address history on or off. The first overload reads
 * the setting from the view model and turns the toggle's result into enable or disable calls. The
 * second overload holds no setting of its own. It asks for confirmation through a permission
 * dialog before turning saving on, but turns it off right away.
 */
package com.syvano.findmyip.settings.addresshistory

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syvano.findmyip.R
import com.syvano.findmyip.addresshistory.HistoryPermissionDialog
import com.syvano.findmyip.settings.SettingClickableToggle
import com.syvano.findmyip.ui.theme.FindMyIpAppTheme

@Composable
fun SaveAddressHistorySettings(
    onHistorySettingsClick: () -> Unit,
    highlighted: Boolean,
    modifier: Modifier = Modifier,
    model: AddressHistorySettingsViewModel = hiltViewModel()
) {
    // Collects the flow only while the lifecycle is at least started, so an off-screen row does no
    // work.
    val state by model.saveHistoryState.collectAsStateWithLifecycle()

    SaveAddressHistorySettings(
        checked = state,
        onCheckedChange = {
            if (it) {
                model.enableHistorySettings()
            } else {
                model.disableHistorySettings()
            }
        },
        onAdvancedSettingsClick = onHistorySettingsClick,
        highlighted = highlighted,
        modifier = modifier
    )
}

@Composable
fun SaveAddressHistorySettings(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onAdvancedSettingsClick: () -> Unit,
    highlighted: Boolean,
    modifier: Modifier = Modifier
) {
    // Saved across configuration changes, so an open dialog reappears after rotation.
    var showDialog by rememberSaveable { mutableStateOf(false) }
    // Runs again each time checked changes: once saving becomes enabled, for example after the
    // grant callback, the dialog closes, because the grant callback does not hide it.
    LaunchedEffect(checked) {
        if (checked) {
            showDialog = false
        }
    }

    if (showDialog) {
        HistoryPermissionDialog(
            onDismiss = { showDialog = false },
            onGrantPermission = { onCheckedChange(true) }
        )
    }

    SettingClickableToggle(
        {
            Text(text = stringResource(R.string.history_save))
        },
        checked,
        {
            // Switching on only opens the dialog, and onCheckedChange(true) comes from its grant
            // button; switching off skips the dialog.
            if (it) {
                showDialog = true
            } else {
                onCheckedChange(false)
            }
        },
        true,
        onAdvancedSettingsClick,
        modifier,
        {
            Text(text = stringResource(R.string.history_save_description))
        },
        highlighted
    )
}

@PreviewLightDark
@Composable
private fun SaveAddressHistorySettingsPreview() {
    FindMyIpAppTheme {
        Column {
            // Two rows show the highlighted and plain looks side by side.
            SaveAddressHistorySettings(
                onHistorySettingsClick = {},
                highlighted = true
            )

            SaveAddressHistorySettings(
                onHistorySettingsClick = {},
                highlighted = false
            )
        }
    }
}
