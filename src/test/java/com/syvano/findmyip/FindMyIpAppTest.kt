/*
 * Runs the whole app through MainActivity under Robolectric. Each test sets preferences, the
 * network transport or where StandIn points, then drives the UI by its visible text. It then
 * checks the screen and the stored preferences or WorkManager state. setUp runs before every test,
 * so each one starts on Wi-Fi with WorkManager reset. Writes started by the UI are asynchronous,
 * so storage checks go through stored, waitUntil or waitFor instead of reading at once.
 */
package com.syvano.findmyip

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.view.View
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.datastore.preferences.core.Preferences
import androidx.hilt.work.HiltWorkerFactory
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.syvano.findmyip.data.Keys
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** One test a job, each through MainActivity, its Application and the stand-in. */
@RunWith(AndroidJUnit4::class)
class FindMyIpAppTest {
    /**
     * The rule is empty because ActivityScenario, not the rule, starts the activity.
     */
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * A getter, so it reads app() at each use, after the application exists.
     */
    private val prefs get() = app().userPreferencesRepository
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun setUp() {
        StandIn.pointAt(StandIn.port)
        setNetwork(TRANSPORT_WIFI)
        resetWorkManager()
    }

    /**
     * By default it waits until both expected addresses show, so a test starts only after both
     * lookups have finished.
     */
    private fun launch(waitForAddresses: Boolean = true) {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        if (waitForAddresses) {
            rule.waitForText(IPV4)
            rule.waitForText(IPV6)
        }
    }

    /** The stored value, once the main looper ran the writes the UI started. */
    private fun <T> stored(key: Preferences.Key<T>): T? {
        // Waiting first lets the UI's launched writes land before the single read through first().
        rule.waitForIdle()
        return runBlocking { prefs[key].first() }
    }

    private fun tab(label: String) = rule.onNode(hasText(label) and isSelectable())

    /**
     * Matches the toggleable node whose parent carries the label, that is, the switch in that
     * labelled row.
     */
    private fun switchOf(label: String) = rule.onNode(isToggleable() and hasParent(hasText(label)))

    /**
     * Scrolls the single scrollable container until the text is in view.
     */
    private fun scrollTo(text: String) = rule.onNode(hasScrollAction()).performScrollToNode(hasText(text))

    private fun openSettings() {
        tab("Settings").performClick()
        rule.waitForText("Save history")
    }

    /**
     * Pointing IPv6 at a free port makes its lookup fail, so startup stores ipv6_enabled as false
     * and ipv4_enabled as true. The test also checks Hilt's worker factory and the activity's
     * injected use case.
     */
    @Test
    fun startInjectsTheAppAndEnablesTheVersionsThatAnswer() {
        StandIn.pointAt(StandIn.port, ipv6Port = freePort())
        launch(waitForAddresses = false)
        rule.waitForText(IPV4)
        // Waits up to 10 s, because the result is stored asynchronously.
        rule.waitUntil(10_000) { stored(Keys.ipv6_enabled) == false }

        assertEquals(true, stored(Keys.ipv4_enabled))
        rule.onNodeWithText("IPv6").assertDoesNotExist()
        assertTrue(app().workManagerConfiguration.workerFactory is HiltWorkerFactory)
        scenario.onActivity { assertNotNull(it.testInternetProtocolsUseCase) }
    }

    @Test
    fun currentAddressShowsBothAndUnavailableWhenAProviderFails() {
        launch()
        rule.onNodeWithText("Unavailable").assertDoesNotExist()

        // Repointing only IPv6 and refreshing keeps IPv4 shown and marks the other version
        // Unavailable.
        StandIn.pointAt(StandIn.port, ipv6Port = freePort())
        rule.onNodeWithText("Tap to refresh").performClick()
        rule.waitForText("Unavailable")
        rule.onNodeWithText(IPV4).assertExists()
        rule.onNodeWithText(IPV6).assertDoesNotExist()
    }

    @Test
    fun addressIsSavedOnlyOnAnAllowedNetworkType() {
        // The preferences are written before launch, so the first lookup already sees them.
        runBlocking {
            prefs.set(Keys.save_history, true)
            prefs.set(Keys.mobile_enabled, false)
        }
        // With mobile disallowed on a cellular transport, the found address is not saved, and
        // History shows Empty.
        setNetwork(TRANSPORT_CELLULAR)
        launch()
        tab("History").performClick()
        rule.waitForText("Empty")
        rule.onNodeWithText(IPV4).assertDoesNotExist()

        // Back on Wi-Fi, returning Home shows the address again, and History then lists it.
        setNetwork(TRANSPORT_WIFI)
        tab("Home").performClick()
        rule.waitForText(IPV4)
        tab("History").performClick()
        rule.waitForText(IPV4)
    }

    @Test
    fun historyShowsEachVersionsAddressesWithTheirDates() {
        runBlocking { prefs.set(Keys.save_history, true) }
        launch()
        tab("History").performClick()
        rule.waitForText(IPV4)
        // Entries carry today's date in MEDIUM date format; it is matched as a substring because
        // the shown text may hold more than the date.
        val today = LocalDate.now().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
        rule.onNode(hasText(today, substring = true)).assertExists()

        // The second tab shows the IPv6 list.
        tab("IPv6").performClick()
        rule.waitForText(IPV6)
    }

    /**
     * NATIVE graphics mode makes Robolectric draw real pixels, which pixel then reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun promptWithoutSavingOpensSettingsWithSaveHistoryHighlighted() {
        launch()
        tab("History").performClick()
        rule.waitForText("Tap to enable")
        // While saving is off, the prompt opens Settings with Save history picked out.
        rule.onNodeWithText("Tap to enable").performClick()
        rule.waitForText("Save history")
        tab("Settings").assertIsSelected()

        val row = rule.onNodeWithText("Save history").fetchSemanticsNode().boundsInRoot
        // At two pixels in from the left and at the row's vertical centre, the background must
        // equal the light scheme's secondaryContainer.
        assertEquals(lightColorScheme().secondaryContainer.toArgb(), pixel(2, row.center.y.toInt()))

        // The advanced screen's back leads to this highlighted home again.
        rule.onNodeWithText("Save history").performClick()
        rule.waitForText("Saving history is off.")
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForText("Clear history")
    }

    /**
     * Draws the content view into an ARGB bitmap and reads one pixel; onActivity runs the block
     * before it returns, so color is set by then.
     */
    private fun pixel(x: Int, y: Int): Int {
        rule.waitForIdle()
        var color = 0
        scenario.onActivity {
            val root = it.findViewById<View>(android.R.id.content)!!
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            color = bitmap.getPixel(x, y)
        }
        return color
    }

    @Test
    fun savingHistoryIsEnabledThroughTheDialogAndDisabledAtOnce() {
        launch()
        openSettings()

        // Turning saving on opens a dialog; Cancel closes it and leaves the switch off.
        switchOf("Save history").performClick()
        rule.waitForText("Each address found is saved with its date, on this device only.")
        rule.onNodeWithText("Cancel").performClick()
        rule.waitForNoText("Each address found is saved with its date, on this device only.")
        switchOf("Save history").assertIsOff()

        // Enable closes the dialog and stores true.
        switchOf("Save history").performClick()
        rule.onNodeWithText("Enable").performClick()
        rule.waitForNoText("Each address found is saved with its date, on this device only.")
        switchOf("Save history").assertIsOn()
        assertEquals(true, stored(Keys.save_history))

        // Turning saving off needs no dialog, and waitUntil covers the asynchronous write.
        switchOf("Save history").performClick()
        rule.waitUntil(5_000) { stored(Keys.save_history) == false }
        rule.onNodeWithText("Each address found is saved with its date, on this device only.").assertDoesNotExist()
    }

    @Test
    fun clearHistoryAsksFirst() {
        runBlocking { prefs.set(Keys.save_history, true) }
        launch()
        tab("Settings").performClick()
        rule.waitForText("Clear history")

        // The first tap asks for confirmation, and Cancel keeps the history.
        rule.onNodeWithText("Clear history").performClick()
        rule.waitForText("Are you sure?")
        rule.onNodeWithText("Cancel").performClick()
        tab("History").performClick()
        rule.waitForText(IPV4)

        tab("Settings").performClick()
        rule.waitForText("Clear history")
        // Confirming with Clear empties the list.
        rule.onNodeWithText("Clear history").performClick()
        rule.onNodeWithText("Clear").performClick()
        tab("History").performClick()
        rule.waitForText("Empty")
        rule.onNodeWithText(IPV4).assertDoesNotExist()
    }

    @Test
    fun oneIpVersionStaysOn() {
        launch()
        openSettings()
        scrollTo("IPv6")
        // Waits for IPv4 to be on; the IPv6 switch is enabled at that point.
        rule.waitFor(isToggleable() and hasParent(hasText("IPv4")) and isOn())
        switchOf("IPv6").assertIsEnabled()

        // Turning IPv4 off disables the IPv6 switch, so both versions cannot be turned off.
        rule.onNodeWithText("IPv4").performClick()
        rule.waitFor(isToggleable() and hasParent(hasText("IPv6")) and isNotEnabled())
        assertEquals(false, stored(Keys.ipv4_enabled))
        // Tapping the disabled IPv6 row leaves IPv6 stored as true.
        rule.onNodeWithText("IPv6").performClick()
        rule.waitForIdle()
        assertEquals(true, stored(Keys.ipv6_enabled))

        // Home then shows only the IPv6 address.
        tab("Home").performClick()
        rule.waitForText(IPV6)
        rule.onNodeWithText(IPV4).assertDoesNotExist()
    }

    @Test
    fun advancedSettingsSwitchNetworkTypesAndBack() {
        launch()
        openSettings()
        // Tapping the Save history row's text, not its switch, opens the advanced screen.
        rule.onNodeWithText("Save history").performClick()
        rule.waitForText("Saving history is off.")

        // Tapping Off turns saving on and reveals the network type options.
        rule.onNodeWithText("Off").performClick()
        rule.waitForText("Network type")
        assertEquals(true, stored(Keys.save_history))
        // Mobile reads as allowed while unset, so one tap stores false.
        rule.onNodeWithText("Mobile").performClick()
        rule.waitUntil(5_000) { stored(Keys.mobile_enabled) == false }

        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForText("Clear history")
    }

    @Test
    fun backgroundWorkerIsScheduledAtTheChosenIntervalAndSavesTheAddresses() {
        launch()
        // Saving is switched on through the repository after launch and before settings are
        // opened.
        runBlocking { prefs.set(Keys.save_history, true) }
        openSettings()
        rule.onNodeWithText("Save history").performClick()
        rule.waitForText("Network type")
        scrollTo("Enable")
        // Enabling with no stored index schedules index 0, which is 15 minutes.
        rule.onNodeWithText("Enable").performClick()
        rule.waitForText("Check every 15 minutes")
        assertEquals(TimeUnit.MINUTES.toMillis(15), workInterval())

        scrollTo("Check every 15 minutes")
        // Setting progress to 2f moves the slider to index 2, which is 60 minutes, and
        // WorkManager's period follows.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        rule.waitForText("Check every 60 minutes")
        rule.waitUntil(5_000) { workInterval() == TimeUnit.MINUTES.toMillis(60) }

        // History then lists the IPv4 address.
        tab("History").performClick()
        rule.waitForText(IPV4)
    }

    /**
     * Skips cancelled entries so that an earlier cancelled request does not hide the current one.
     * The name matches the view model's WORK_NAME, and the result is null when no entry remains.
     */
    private fun workInterval(): Long? = WorkManager.getInstance(app())
        .getWorkInfosForUniqueWork("address_history_background_worker").get()
        .firstOrNull { it.state != WorkInfo.State.CANCELLED }?.periodicityInfo?.repeatIntervalMillis

    @Test
    fun bottomBarFollowsNavigation() {
        launch()
        tab("Home").assertIsSelected()
        tab("History").performClick()
        rule.waitForText("Tap to enable")
        tab("History").assertIsSelected()
        tab("Settings").performClick()
        rule.waitForText("Clear history")
        tab("Settings").assertIsSelected()

        // System back returns to History, and its tab is selected again.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForText("Tap to enable")
        tab("History").assertIsSelected()
    }

    /**
     * The addresses the lookups are expected to return, used both to wait for them and to find
     * them.
     */
    private companion object {
        const val IPV4 = "127.0.0.1"
        const val IPV6 = "0:0:0:0:0:0:0:1"
    }
}
