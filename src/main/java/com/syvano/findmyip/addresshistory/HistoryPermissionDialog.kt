/*
 * Shows a Material 3 dialog that asks the user to enable address history, along with a themed
 * preview. The dialog holds no state and never hides itself. The caller decides whether it is
 * composed and must stop showing it inside the callbacks it passes in.
 */
package com.syvano.findmyip.addresshistory

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.syvano.findmyip.R
import com.syvano.findmyip.ui.theme.FindMyIpAppTheme

@Composable
fun HistoryPermissionDialog(
    onDismiss: () -> Unit,
    onGrantPermission: () -> Unit
) {
    // onDismiss handles both an outside tap or back press and the Cancel button, so the caller
    // cannot tell them apart.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onGrantPermission) {
                Text(text = stringResource(R.string.enable))
            }
        },
        dismissButton = {
            Button(
                onClick = onDismiss,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.errorContainer,
                    contentColor = MaterialTheme.colorScheme.error
                )
            ) {
                Text(text = stringResource(R.string.cancel))
            }
        },
        title = {
            Text(text = stringResource(R.string.history))
        },
        text = {
            Text(text = stringResource(R.string.history_no_permission_dialog_description))
        }
    )
}

@Preview
@Composable
private fun PermissionDialogPreview() {
    // Wrapped in the app theme so the MaterialTheme colours match the app. The no-op lambdas mean
    // clicks do nothing in the preview.
    FindMyIpAppTheme {
        HistoryPermissionDialog(onDismiss = {}, onGrantPermission = {})
    }
}
