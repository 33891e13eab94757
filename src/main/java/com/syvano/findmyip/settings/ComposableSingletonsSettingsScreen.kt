/*
 * Holds the settings screen's title and its list entries as single shared lambdas. The entry
 * lambdas take a LazyItemScope receiver, the type of lazy list item content, and form two groups:
 * the address history description and clear history action, then the protocol version description
 * and settings, each closed by a divider.
 */
package com.syvano.findmyip.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syvano.findmyip.R
import com.syvano.findmyip.settings.addresshistory.AddressHistorySettingsDescription
import com.syvano.findmyip.settings.addresshistory.ClearHistorySetting
import com.syvano.findmyip.settings.internetprotocolversion.InternetProtocolVersionSettingsDescription
import com.syvano.findmyip.settings.internetprotocolversion.InternetProtocolVersionSettings

object ComposableSingletonsSettingsScreen {

    /**
     * stringResource reads the string during composition, so the title follows the current locale.
     */
    internal val title: @Composable () -> Unit = { Text(text = stringResource(R.string.settings)) }

    internal val addressHistorySettingsDescription: @Composable LazyItemScope.() -> Unit = { AddressHistorySettingsDescription() }

    internal val clearHistorySetting: @Composable LazyItemScope.() -> Unit = { ClearHistorySetting() }

    /**
     * Dividers separate the address history group from the protocol version group, and
     * protocolVersionGroupDivider closes the protocol version group.
     */
    internal val addressHistoryGroupDivider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }

    internal val internetProtocolVersionSettingsDescription: @Composable LazyItemScope.() -> Unit = { InternetProtocolVersionSettingsDescription() }

    internal val internetProtocolVersionSettings: @Composable LazyItemScope.() -> Unit = { InternetProtocolVersionSettings() }

    /**
     * A separate lambda from addressHistoryGroupDivider, with the same content.
     */
    internal val protocolVersionGroupDivider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }
}
