/*
 * Building blocks for settings rows: a tappable row, a row with a switch, and a row that acts on a
 * tap but carries its own switch. All three draw through SettingItem, which adds only the optional
 * trailing switch and the highlight colour.
 */
package com.syvano.findmyip.settings

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A row that acts on a tap. */
@Composable
fun SettingClickable(
    onClick: () -> Unit,
    headline: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    description: (@Composable () -> Unit)? = null,
    highlighted: Boolean = false
) {
    // The click is appended to the caller's modifier, so the caller's own modifiers are applied
    // first.
    SettingItem(headline, modifier.clickable(onClick = onClick), description, highlighted)
}

/** A row with a switch; a tap anywhere on the row flips it. */
@Composable
fun SettingToggle(
    headline: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    description: (@Composable () -> Unit)? = null,
    highlighted: Boolean = false
) {
    // When enabled is false, both the row and the switch ignore taps. A row tap passes the
    // inverted value, so checked true sends false.
    SettingItem(
        headline,
        modifier.clickable(enabled = enabled) { onCheckedChange(!checked) },
        description,
        highlighted
    ) {
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}

/** A row whose body opens [onClick] and whose switch toggles. */
@Composable
fun SettingClickableToggle(
    headline: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    description: (@Composable () -> Unit)? = null,
    highlighted: Boolean = false
) {
    // Unlike SettingToggle, a row tap calls onClick rather than flipping the switch, and the row
    // stays clickable whatever enabled says; only the switch follows it.
    SettingItem(headline, modifier.clickable(onClick = onClick), description, highlighted) {
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}

/** A highlighted row stands out in the secondary container colour. */
@Composable
private fun SettingItem(
    headline: @Composable () -> Unit,
    modifier: Modifier,
    description: (@Composable () -> Unit)?,
    highlighted: Boolean,
    trailing: (@Composable () -> Unit)? = null
) {
    ListItem(
        headlineContent = headline,
        modifier = modifier,
        supportingContent = description,
        trailingContent = trailing,
        colors = if (highlighted) {
            ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
        } else {
            ListItemDefaults.colors()
        }
    )
}
