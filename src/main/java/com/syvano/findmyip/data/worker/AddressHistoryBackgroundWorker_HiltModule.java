/*
 * Registers the worker's assisted factory in a multibound map of worker factories, keyed by a
 * class-name string.
 */
package com.syvano.findmyip.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AddressHistoryBackgroundWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name, or the lookup cannot find this
   * factory.
   */
  @Binds
  @IntoMap
  @StringKey("com.syvano.findmyip.data.worker.AddressHistoryBackgroundWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      AddressHistoryBackgroundWorker_AssistedFactory factory);
}
