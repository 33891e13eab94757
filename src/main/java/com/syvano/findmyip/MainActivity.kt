/*
 * Entry activity. After injection, it starts the provider check on a fresh start and shows the
 * Compose app.
 */
package com.syvano.findmyip

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.syvano.findmyip.domain.TestInternetProtocolsUseCase
import com.syvano.findmyip.ui.FindMyIpApp
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var testInternetProtocolsUseCase: TestInternetProtocolsUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per start, not on recreation, so a rotation does not ask the providers again.
        if (savedInstanceState == null) {
            // The check runs alongside the first frames and is cancelled with the activity. The
            // version settings it writes reach the screens through their preference flows.
            lifecycleScope.launch { testInternetProtocolsUseCase() }
        }
        setContent {
            FindMyIpApp()
        }
    }
}
