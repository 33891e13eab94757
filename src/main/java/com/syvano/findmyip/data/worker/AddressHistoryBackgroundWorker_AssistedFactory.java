/*
 * Lets Hilt build AddressHistoryBackgroundWorker from the Context and WorkerParameters that
 * WorkManager supplies when the work runs.
 */
package com.syvano.findmyip.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AddressHistoryBackgroundWorker_AssistedFactory extends WorkerAssistedFactory<AddressHistoryBackgroundWorker> {
}
