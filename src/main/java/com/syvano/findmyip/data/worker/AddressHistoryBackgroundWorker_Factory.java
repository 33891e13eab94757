/*
 * Builds AddressHistoryBackgroundWorker by joining the run-time Context and WorkerParameters with
 * an ObserveCurrentAddressUseCase taken from a provider. get resolves the use case at call time
 * and passes all three values to newInstance, the only place that calls the worker constructor.
 */
package com.syvano.findmyip.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syvano.findmyip.domain.ObserveCurrentAddressUseCase;

import javax.inject.Provider;

public final class AddressHistoryBackgroundWorker_Factory {
  /**
   * Kept as a provider and not as a resolved instance, so the use case is looked up once per
   * worker built.
   */
  private final Provider<ObserveCurrentAddressUseCase> observeCurrentAddressUseCaseProvider;

  public AddressHistoryBackgroundWorker_Factory(
      Provider<ObserveCurrentAddressUseCase> observeCurrentAddressUseCaseProvider) {
    this.observeCurrentAddressUseCaseProvider = observeCurrentAddressUseCaseProvider;
  }

  public AddressHistoryBackgroundWorker get(Context context, WorkerParameters workerParams) {
    // The provider is read here and not in the constructor, so the use case is resolved only when
    // a worker is actually created.
    return newInstance(context, workerParams, observeCurrentAddressUseCaseProvider.get());
  }

  public static AddressHistoryBackgroundWorker_Factory create(
      Provider<ObserveCurrentAddressUseCase> observeCurrentAddressUseCaseProvider) {
    return new AddressHistoryBackgroundWorker_Factory(observeCurrentAddressUseCaseProvider);
  }

  public static AddressHistoryBackgroundWorker newInstance(Context context,
      WorkerParameters workerParams, ObserveCurrentAddressUseCase observeCurrentAddressUseCase) {
    return new AddressHistoryBackgroundWorker(context, workerParams, observeCurrentAddressUseCase);
  }
}
