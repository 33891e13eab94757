/*
 * Keeps the background check's on/off flag and interval index in preferences and keeps WorkManager
 * in step with them. Both setters write their own preference first, then read the other one back.
 * Depending on the result, they either enqueue the periodic AddressHistoryBackgroundWorker under
 * one unique name or cancel it. workInfoState reports that unique work's state to the UI.
 */
package com.syvano.findmyip.settings.backgroundworker

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.syvano.findmyip.data.Keys
import com.syvano.findmyip.data.repository.UserPreferencesRepository
import com.syvano.findmyip.data.worker.AddressHistoryBackgroundWorker
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class WorkerSettingsViewModel @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository,
    @ApplicationContext applicationContext: Context
) : ViewModel() {
    /**
     * One WorkManager instance serves the enqueue, the cancel and the state query.
     */
    private val workManager = WorkManager.getInstance(applicationContext)

    /** The intervals to choose from, in minutes; 15 is the shortest WorkManager allows. */
    val minutes = arrayOf(15L, 30L, 60L, 120L, 240L, 480L, 720L, 1440L)

    /**
     * An absent flag counts as off.
     */
    val enabled: StateFlow<Boolean> = userPreferencesRepository[Keys.worker_enabled].map { it == true }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(2000),
        initialValue = false
    )

    /** Index into [minutes]. */
    val interval: StateFlow<Int> = userPreferencesRepository[Keys.worker_interval].map { it ?: 0 }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(2000),
        initialValue = 0
    )

    /**
     * Observes the unique work by name. The list is empty before the first enqueue, which gives
     * null, and only the first entry's state is reported.
     */
    val workInfoState: StateFlow<WorkInfo.State?> =
        workManager.getWorkInfosForUniqueWorkFlow(WORK_NAME).map { it.firstOrNull()?.state }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2000),
            initialValue = null
        )

    /**
     * Enabling schedules with the stored index, where absent means 0 and so 15 minutes; disabling
     * cancels the unique work.
     */
    fun setEnabled(value: Boolean) {
        viewModelScope.launch {
            userPreferencesRepository.set(Keys.worker_enabled, value)
            if (value) enqueue(userPreferencesRepository[Keys.worker_interval].first() ?: 0) else workManager.cancelUniqueWork(WORK_NAME)
        }
    }

    fun setInterval(index: Int) {
        viewModelScope.launch {
            userPreferencesRepository.set(Keys.worker_interval, index)
            // While the check is off, only the index is stored, and the next setEnabled(true)
            // picks it up; while it is on, setting index 2 reschedules at 60 minutes.
            if (userPreferencesRepository[Keys.worker_enabled].first() == true) enqueue(index)
        }
    }

    /**
     * UPDATE keeps the existing unique periodic work and changes its interval instead of adding a
     * second request. The index must lie within minutes, or the array lookup throws.
     */
    private fun enqueue(index: Int) {
        workManager.enqueueUniquePeriodicWork(
            WORK_NAME,
            ExistingPeriodicWorkPolicy.UPDATE,
            PeriodicWorkRequestBuilder<AddressHistoryBackgroundWorker>(minutes[index], TimeUnit.MINUTES).build()
        )
    }

    private companion object {
        /**
         * The app test queries WorkManager under this same name.
         */
        const val WORK_NAME = "address_history_background_worker"
    }
}
