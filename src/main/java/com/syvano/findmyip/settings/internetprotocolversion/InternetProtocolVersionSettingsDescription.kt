/*
 * Shows the IP version settings' heading and explanation from string resources, with the
 * explanation placed below the heading in the outline colour.
 */
package com.syvano.findmyip.settings.internetprotocolversion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syvano.findmyip.R

@Composable
fun InternetProtocolVersionSettingsDescription(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so anything it sets applies outside the 16
    // dp padding.
    Column(modifier.padding(16.dp)) {
        Text(
            text = stringResource(R.string.internet_protocol),
            style = MaterialTheme.typography.titleMedium
        )
        // The 8 dp top padding separates the explanation from the heading.
        Text(
            text = stringResource(R.string.internet_protocol_description),
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
