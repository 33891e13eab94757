/*
 * Background job that looks up each IP version's current address once, one after the other. Hilt
 * builds it with the use case injected.
 */
package com.syvano.findmyip.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.syvano.findmyip.currentaddress.AddressState
import com.syvano.findmyip.data.model.InternetProtocolVersion
import com.syvano.findmyip.domain.ObserveCurrentAddressUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first

@HiltWorker
class AddressHistoryBackgroundWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val observeCurrentAddressUseCase: ObserveCurrentAddressUseCase,
) : CoroutineWorker(context, workerParams) {
    /** Fetches each enabled version once; the use case saves what the history settings allow. */
    override suspend fun doWork(): Result {
        // first waits for Disabled, Error or Loaded. The save happens before Loaded is emitted, so
        // it is done when first returns. An Error still ends in success.
        InternetProtocolVersion.entries.forEach { version ->
            observeCurrentAddressUseCase(version).first { it !is AddressState.Loading }
        }
        return Result.success()
    }
}
