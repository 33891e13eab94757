/*
 * Shows the device's current IPv4 and IPv6 addresses from a Hilt-provided AddressViewModel, with a
 * spinner while anything loads and tap-to-refresh afterwards. The public composable collects the
 * model's three flows and passes plain values to a private stateless overload. That overload picks
 * a loaded row, an error row or nothing for each address. Loaded and error rows share a small
 * label naming the protocol version.
 */
package com.syvano.findmyip.currentaddress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syvano.findmyip.R
import com.syvano.findmyip.data.model.InternetProtocolVersion

@Composable
fun CurrentAddressScreen(
    modifier: Modifier = Modifier,
    model: AddressViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so these values stop updating while the screen is below
    // the started state.
    val ipv4 by model.ipv4.collectAsStateWithLifecycle()
    val ipv6 by model.ipv6.collectAsStateWithLifecycle()
    val isLoading by model.isLoading.collectAsStateWithLifecycle()

    CurrentAddressScreen(
        isLoading = isLoading,
        ipv4 = ipv4,
        ipv6 = ipv6,
        onRefresh = model::refresh,
        modifier = modifier
    )
}

@Composable
private fun CurrentAddressScreen(
    isLoading: Boolean,
    ipv4: AddressState,
    ipv6: AddressState,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The click handler is attached only when not loading, so taps during a load do not start
    // another refresh. The whole column is the tap target, not just the hint.
    Column(
        modifier = modifier.then(
            if (isLoading)
                Modifier
            else
                Modifier.clickable(onClick = onRefresh)
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Column is inline, so this return leaves the whole function and skips the heading, rows
        // and hint. A single address still loading is enough to show only the spinner.
        if (isLoading || ipv4 is AddressState.Loading || ipv6 is AddressState.Loading) {
            CircularProgressIndicator()
            return
        }

        Text(
            text = stringResource(R.string.your_ip_address_is),
            style = MaterialTheme.typography.titleLarge
        )

        when (ipv4) {
            is AddressState.Loaded -> LoadedAddress(
                InternetProtocolVersion.IPv4,
                ipv4,
                modifier = Modifier.padding(top = 8.dp)
            )

            AddressState.Error -> ErrorAddress(
                InternetProtocolVersion.IPv4,
                modifier = Modifier.padding(top = 8.dp)
            )

            // Loading cannot reach here because of the early return. Disabled draws nothing, so a
            // disabled version gets no row at all.
            AddressState.Loading,
            AddressState.Disabled -> Unit
        }

        when (ipv6) {
            is AddressState.Loaded -> LoadedAddress(
                InternetProtocolVersion.IPv6,
                ipv6,
                modifier = Modifier.padding(top = 8.dp)
            )

            AddressState.Error -> ErrorAddress(
                InternetProtocolVersion.IPv6,
                modifier = Modifier.padding(top = 8.dp)
            )

            AddressState.Loading,
            AddressState.Disabled -> Unit
        }

        // The hint is drawn even when both addresses are Disabled and no row appears above it.
        Text(
            text = stringResource(R.string.tap_to_refresh),
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
private fun LoadedAddress(
    version: InternetProtocolVersion,
    loaded: AddressState.Loaded,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = loaded.address,
            // Long addresses (IPv6) use a smaller style so they fit
            style = if (loaded.address.length < 16)
                MaterialTheme.typography.titleLarge
            else
                MaterialTheme.typography.titleSmall
        )

        InternetProtocolVersionLabel(
            version = version,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}

@Composable
private fun ErrorAddress(version: InternetProtocolVersion, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = stringResource(R.string.unavailable),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.titleLarge
        )

        InternetProtocolVersionLabel(
            version = version,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}

@Composable
private fun InternetProtocolVersionLabel(
    version: InternetProtocolVersion,
    modifier: Modifier = Modifier
) {
    Text(
        text = version.name,
        modifier = modifier,
        color = MaterialTheme.colorScheme.outline,
        style = MaterialTheme.typography.labelSmall
    )
}
