/*
 * Application class for the app. Hilt fills its injected fields in Hilt_Application.onCreate. It
 * gives WorkManager a configuration whose worker factory comes from Hilt, so workers such as
 * AddressHistoryBackgroundWorker get their injected use cases.
 */
package com.syvano.findmyip

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.syvano.findmyip.data.repository.UserPreferencesRepository
import javax.inject.Inject

class Application : Hilt_Application(), Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var userPreferencesRepository: UserPreferencesRepository

    // WorkManager starts on demand with this configuration, so workers are built through Hilt.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
