/*
 * Implements the worker's assisted factory by handing each create call to
 * AddressHistoryBackgroundWorker_Factory, which adds the injected use case to the run-time Context
 * and WorkerParameters. Both static methods wrap one such instance in an InstanceFactory, so every
 * lookup through that provider returns the same factory object.
 */
package com.syvano.findmyip.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddressHistoryBackgroundWorker_AssistedFactory_Impl implements AddressHistoryBackgroundWorker_AssistedFactory {
  /**
   * Holds the provider of the injected use case; this class adds only the run-time arguments.
   */
  private final AddressHistoryBackgroundWorker_Factory delegateFactory;

  AddressHistoryBackgroundWorker_AssistedFactory_Impl(
      AddressHistoryBackgroundWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddressHistoryBackgroundWorker create(Context context, WorkerParameters workerParams) {
    // Builds a new worker on every call, and the delegate asks its provider for the use case each
    // time.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<AddressHistoryBackgroundWorker_AssistedFactory> create(
      AddressHistoryBackgroundWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AddressHistoryBackgroundWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same result as create above, typed as Dagger's own Provider interface instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<AddressHistoryBackgroundWorker_AssistedFactory> createFactoryProvider(
      AddressHistoryBackgroundWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AddressHistoryBackgroundWorker_AssistedFactory_Impl(delegateFactory));
  }
}
