/*
 * Drives AddressHistoryScreen through each branch by changing snapshot state in place and checking
 * what shows. The permission flag and the IPv4 and IPv6 states are reassigned between steps.
 * grants counts calls to the callback passed as the second argument, so each click on a prompt
 * must raise it by one.
 */
package com.syvano.findmyip

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.syvano.findmyip.addresshistory.AddressHistoryScreen
import com.syvano.findmyip.addresshistory.AddressHistoryState
import com.syvano.findmyip.domain.AddressHistory
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The history screen's branches: loading, the prompt, the card over one list, the tabs, nothing. */
@RunWith(AndroidJUnit4::class)
class AddressHistoryScreenTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun historyScreenBranches() {
        // mutableStateOf makes each reassignment recompose the content that is set once below.
        var hasPermission by mutableStateOf(false)
        var ipv4 by mutableStateOf<AddressHistoryState>(AddressHistoryState.Loading)
        var ipv6 by mutableStateOf<AddressHistoryState>(AddressHistoryState.Loaded(emptyList()))
        var grants = 0
        rule.setContent { AddressHistoryScreen(hasPermission, { grants++ }, ipv4, ipv6) }
        val spinner = hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)
        // With IPv4 still Loading, the spinner shows and no prompt appears.
        rule.onNode(spinner).assertExists()
        rule.onNodeWithText("Tap to enable").assertDoesNotExist()

        // Both states have left loading while permission is false, so the prompt appears, and
        // tapping it calls the callback once.
        ipv4 = AddressHistoryState.Loaded(emptyList())
        ipv6 = AddressHistoryState.Disabled
        rule.onNode(spinner).assertDoesNotExist()
        rule.onNodeWithText("Tap to enable").performClick()
        assertEquals(1, grants)

        val seen = LocalDateTime.of(2026, 1, 2, 3, 4)
        // With one IPv4 entry and IPv6 Disabled, the single list shows the entry with its date in
        // MEDIUM format and no tab row; the card above the list also calls the callback.
        ipv4 = AddressHistoryState.Loaded(listOf(AddressHistory("203.0.113.7", seen)))
        rule.onNodeWithText("203.0.113.7").assertExists()
        rule.onNodeWithText(seen.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM))).assertExists()
        rule.onNodeWithText("IPv4").assertDoesNotExist()
        rule.onNodeWithText("Saving history is off. Tap to turn it on.").performClick()
        assertEquals(2, grants)

        // With permission granted and both lists loaded, the card goes away and tabs appear; the
        // empty IPv6 list shows Empty.
        hasPermission = true
        ipv6 = AddressHistoryState.Loaded(emptyList())
        rule.onNodeWithText("Saving history is off. Tap to turn it on.").assertDoesNotExist()
        rule.onNodeWithText("IPv6").performClick()
        rule.onNodeWithText("Empty").assertExists()

        // When both states are Disabled, neither entries nor the prompt show.
        ipv4 = AddressHistoryState.Disabled
        ipv6 = AddressHistoryState.Disabled
        rule.onNodeWithText("203.0.113.7").assertDoesNotExist()
        rule.onNodeWithText("Tap to enable").assertDoesNotExist()
    }
}
