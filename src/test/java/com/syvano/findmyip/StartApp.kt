/*
 * Launches MainActivity against StandIn's server and waits for the UI to show IPv6. It then prints
 * the unmerged semantics tree and saves the content view as a PNG.
 */
package com.syvano.findmyip

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * "Start the app": not matched by Surefire's default includes (*Test), so `mvn test` skips it;
 * run it with `mvn -B test -Dtest=StartApp`. Starts the providers' stand-in, launches MainActivity
 * under Robolectric, prints the UI tree and writes target/screenshots/app.png.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    /**
     * Reading the port runs StandIn's initializer before the rule launches the activity, so both
     * providers already point at the server.
     */
    init {
        StandIn.port
    }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun run() {
        rule.waitUntil(10_000) { rule.onAllNodesWithText("IPv6").fetchSemanticsNodes().isNotEmpty() }
        println(rule.onRoot(useUnmergedTree = true).printToString())
        val root = rule.activity.findViewById<View>(android.R.id.content)!!
        // Sized from the laid-out content view; the xxhdpi qualifier scales by 3, so 411dp becomes
        // 1233 px wide.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Drawing produces real pixels only because of the NATIVE graphics mode.
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; mkdirs creates target/screenshots if
        // needed.
        val out = File("target/screenshots/app.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality value of 100 is ignored.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("App screenshot: ${out.absolutePath}")
    }
}
