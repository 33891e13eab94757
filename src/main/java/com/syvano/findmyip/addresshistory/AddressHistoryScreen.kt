/*
 * Shows the recorded IPv4 and IPv6 address history and picks one of several layouts from the two
 * load states and whether permission is granted. The first overload reads three flows from the
 * view model and passes their values to the stateless overload, which the preview also calls
 * directly. That overload shows a spinner while either list is loading, and a full-screen prompt
 * when permission is missing and there is no history to show. It shows a two-tab pager when both
 * lists are loaded and a single list when only one is. A tappable warning card appears above the
 * lists whenever permission is missing, and both it and the prompt call onGrantPermission.
 */
package com.syvano.findmyip.addresshistory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syvano.findmyip.R
import com.syvano.findmyip.domain.AddressHistory
import com.syvano.findmyip.ui.theme.FindMyIpAppTheme
import java.time.LocalDateTime
import kotlinx.coroutines.launch

@Composable
fun AddressHistoryScreen(
    onGrantPermission: () -> Unit,
    modifier: Modifier = Modifier,
    model: AddressHistoryViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so these
    // values only update while the screen is visible.
    val hasPermission by model.hasPermission.collectAsStateWithLifecycle()
    val ipv4HistoryState by model.ipv4HistoryState.collectAsStateWithLifecycle()
    val ipv6HistoryState by model.ipv6HistoryState.collectAsStateWithLifecycle()

    AddressHistoryScreen(
        hasPermission = hasPermission,
        onGrantPermission = onGrantPermission,
        ipv4HistoryState = ipv4HistoryState,
        ipv6HistoryState = ipv6HistoryState,
        modifier = modifier
    )
}

@Composable
fun AddressHistoryScreen(
    hasPermission: Boolean,
    onGrantPermission: () -> Unit,
    ipv4HistoryState: AddressHistoryState,
    ipv6HistoryState: AddressHistoryState,
    modifier: Modifier = Modifier
) {
    // A Loading state in either list stops rendering here through the early return. The IPv4 check
    // runs first, so when both are loading only one spinner is drawn.
    when (ipv4HistoryState) {
        is AddressHistoryState.Loading -> {
            Box(modifier = modifier) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            return
        }

        else -> Unit
    }
    when (ipv6HistoryState) {
        is AddressHistoryState.Loading -> {
            Box(modifier = modifier) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            return
        }

        else -> Unit
    }

    // An empty flag is true only for a Loaded state with no entries. Disabled or any other state
    // gives false, which is why the checks below test Disabled explicitly.
    val ipv4HistoryEmpty = ipv4HistoryState is AddressHistoryState.Loaded && ipv4HistoryState.addressHistory.isEmpty()
    val ipv6HistoryEmpty = ipv6HistoryState is AddressHistoryState.Loaded && ipv6HistoryState.addressHistory.isEmpty()

    // Without permission and without any recorded history there is nothing to show
    if (!hasPermission) {
        // Example without permission: IPv4 Loaded with an empty list and IPv6 Disabled shows the
        // prompt. IPv4 Loaded with three entries and IPv6 Disabled falls through to the
        // single-list branch with the warning card. Both Disabled matches no clause and falls
        // through as well.
        if (
            (ipv4HistoryEmpty && ipv6HistoryState is AddressHistoryState.Disabled) ||
            (ipv6HistoryEmpty && ipv4HistoryState is AddressHistoryState.Disabled) ||
            (ipv4HistoryEmpty && ipv6HistoryEmpty)
        ) {
            NoPermissionScreen(onGrantPermission, modifier)
            return
        }
    }

    // The tabbed layout is used whenever both lists are Loaded, even if one or both are empty.
    if (
        ipv4HistoryState is AddressHistoryState.Loaded && ipv6HistoryState is AddressHistoryState.Loaded
    ) {
        TabAddressHistoryList(
            ipv4History = ipv4HistoryState.addressHistory,
            ipv6History = ipv6HistoryState.addressHistory,
            hasPermission = hasPermission,
            onGrantPermission = onGrantPermission,
            modifier = modifier
        )
        return
    }

    // Safe casts give null for any non-Loaded state. At this point at most one of the two can be
    // Loaded, because the both-Loaded case already returned.
    val ipv4Loaded = ipv4HistoryState as? AddressHistoryState.Loaded
    val ipv6Loaded = ipv6HistoryState as? AddressHistoryState.Loaded

    // The Elvis operator takes whichever single list is Loaded. If neither is, for example when
    // both are Disabled, the result is null and nothing is drawn.
    val ipHistoryList = ipv4Loaded?.addressHistory ?: ipv6Loaded?.addressHistory

    if (ipHistoryList != null) {
        // This branch pads for every safe-drawing inset, while the tabbed layout pads only the top
        // status-bar inset.
        Column(modifier = modifier.safeDrawingPadding()) {
            if (!hasPermission) {
                AddressHistoryDisabledCard(
                    onGrantPermission = onGrantPermission
                )
            }
            AddressHistoryList(
                ipHistoryList,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

@Composable
private fun NoPermissionScreen(onGrantPermission: () -> Unit, modifier: Modifier = Modifier) {
    // The whole column is clickable, so a tap anywhere on the prompt requests permission, not just
    // on the text.
    Column(
        modifier = modifier
            .clickable(onClick = onGrantPermission),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(R.string.history_no_permission_description),
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Justify,
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = stringResource(R.string.tap_to_enable),
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.titleLarge
        )
    }
}

@Composable
private fun TabAddressHistoryList(
    ipv4History: List<AddressHistory>,
    ipv6History: List<AddressHistory>,
    hasPermission: Boolean,
    onGrantPermission: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the top status-bar inset is applied, and it is read once here for the column below.
    val statusBarPadding = WindowInsets.statusBars.asPaddingValues()

    Column(
        modifier = modifier
            .padding(top = statusBarPadding.calculateTopPadding())
    ) {
        // The page count is fixed at 2. Page 0 is IPv4 and page 1 is IPv6, and these indices must
        // match the tab indices and the when branches in the pager.
        val pagerState = rememberPagerState(pageCount = { 2 })
        val coroutineScope = rememberCoroutineScope()

        // The selected tab follows currentPage, so swiping the pager also moves the tab indicator.
        TabRow(selectedTabIndex = pagerState.currentPage) {
            Tab(
                selected = pagerState.currentPage == 0,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(0) } },
                text = { Text(text = stringResource(R.string.ipv4)) }
            )
            Tab(
                selected = pagerState.currentPage == 1,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(1) } },
                text = { Text(text = stringResource(R.string.ipv6)) }
            )
        }

        if (!hasPermission) {
            AddressHistoryDisabledCard(
                onGrantPermission = onGrantPermission
            )
        }

        // weight(1f) gives the pager the height left after the tab row and the optional warning
        // card.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Pages other than 0 and 1 draw nothing, which cannot occur while pageCount is 2.
            when (it) {
                0 -> AddressHistoryList(
                    ipv4History,
                    Modifier.fillMaxSize()
                )

                1 -> AddressHistoryList(
                    ipv6History,
                    Modifier.fillMaxSize()
                )
            }
        }
    }
}

@Composable
private fun AddressHistoryDisabledCard(
    onGrantPermission: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The padding modifiers come before clickable, so the 8dp margins are outside the clickable
    // area. The error container colors make the card stand out from the list.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(horizontal = 8.dp)
            .clickable(onClick = onGrantPermission),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.errorContainer,
            contentColor = MaterialTheme.colorScheme.error
        )
    ) {
        Text(
            text = stringResource(R.string.history_disabled_card_description),
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * This preview has no permission and two Loaded lists, so it shows the tabs with the warning card.
 * Timestamps are offset from the current time, so the displayed dates change between renders.
 */
@Preview
@Composable
private fun PreviewAddressHistoryScreen() {
    FindMyIpAppTheme {
        AddressHistoryScreen(
            hasPermission = false,
            onGrantPermission = {},
            ipv4HistoryState = AddressHistoryState.Loaded(
                listOf(
                    AddressHistory("192.168.0.1", LocalDateTime.now().minusDays(12)),
                    AddressHistory("203.0.113.73", LocalDateTime.now().minusDays(13)),
                    AddressHistory("198.51.100.42", LocalDateTime.now().minusDays(40))
                )
            ),
            ipv6HistoryState = AddressHistoryState.Loaded(
                listOf(
                    AddressHistory("5c1d:8590:ef43:6cef:c852:c892:cf2b:4a88", LocalDateTime.now().minusDays(6)),
                    AddressHistory("7580:e9e1:1db9:45db:d25f:c69b:6ce0:75a7", LocalDateTime.now().minusDays(29)),
                    AddressHistory("21d9:95a4:cb33:c1fa:4b08:7ef6:5773:1e41", LocalDateTime.now().minusDays(31))
                )
            )
        )
    }
}
