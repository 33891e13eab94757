/*
 * Parts of the address-history settings: a description text, a row that clears the history after a
 * confirming dialog, the title of the advanced history settings, and a back arrow icon. The clear
 * row gets its view model from hiltViewModel(), so it shares the instance scoped to the nearest
 * view model store owner.
 */
package com.syvano.findmyip.settings.addresshistory

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syvano.findmyip.R
import com.syvano.findmyip.settings.SettingClickable

@Composable
fun AddressHistorySettingsDescription(modifier: Modifier = Modifier) {
    // Drawn in the outline colour, with the bodyMedium style and 16 dp padding.
    Text(
        text = stringResource(R.string.history_description),
        modifier = modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.outline,
        style = MaterialTheme.typography.bodyMedium
    )
}

/** Clears the whole history, only once the dialog is confirmed. */
@Composable
fun ClearHistorySetting(
    modifier: Modifier = Modifier,
    model: AddressHistorySettingsViewModel = hiltViewModel()
) {
    // rememberSaveable keeps the dialog open across a rotation or a recreation of the activity.
    var showDialog by rememberSaveable { mutableStateOf(false) }

    if (showDialog) {
        // Tapping outside or on Cancel only closes the dialog. Clear calls model.clearHistory and
        // then closes it.
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    model.clearHistory()
                    showDialog = false
                }) {
                    Text(stringResource(R.string.clear))
                }
            },
            dismissButton = {
                TextButton(onClick = { showDialog = false }) {
                    Text(stringResource(R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.are_you_sure)) },
            text = { Text(stringResource(R.string.history_clear_dialog_description)) }
        )
    }

    SettingClickable(
        onClick = { showDialog = true },
        headline = { Text(stringResource(R.string.history_clear)) },
        modifier = modifier,
        description = { Text(stringResource(R.string.history_clear_description)) }
    )
}

/** The title of the advanced history settings. */
@Composable
fun AddressHistoryAdvancedSettingsTitle() {
    // Uses the history_save string as its text, so renaming that resource changes this title.
    Text(stringResource(R.string.history_save))
}

@Composable
fun NavigateBack() {
    // AutoMirrored flips the arrow in right-to-left layouts, and the content description lets
    // screen readers announce it.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.back)
    )
}
