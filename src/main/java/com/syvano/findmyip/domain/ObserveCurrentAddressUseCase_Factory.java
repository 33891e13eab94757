/*
 * Assembles ObserveCurrentAddressUseCase from three dependencies: the public address repository,
 * the user preferences repository and DecideSaveAddressInHistoryUseCase, which its own factory in
 * this package builds. Each dependency is held as a provider and resolved only when get runs, then
 * passed to newInstance in constructor order. create and the public constructor give the same
 * result; create is the static form.
 */
package com.syvano.findmyip.domain;

import com.syvano.findmyip.data.repository.PublicAddressRepository;
import com.syvano.findmyip.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveCurrentAddressUseCase_Factory implements Factory<ObserveCurrentAddressUseCase> {
  private final Provider<PublicAddressRepository> publicAddressRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * The nested use case also comes through a provider, so get builds or reuses it according to
   * that provider's binding.
   */
  private final Provider<DecideSaveAddressInHistoryUseCase> decideSaveAddressInHistoryUseCaseProvider;

  public ObserveCurrentAddressUseCase_Factory(
      Provider<PublicAddressRepository> publicAddressRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<DecideSaveAddressInHistoryUseCase> decideSaveAddressInHistoryUseCaseProvider) {
    this.publicAddressRepositoryProvider = publicAddressRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.decideSaveAddressInHistoryUseCaseProvider = decideSaveAddressInHistoryUseCaseProvider;
  }

  @Override
  public ObserveCurrentAddressUseCase get() {
    // Providers are read in constructor order; swapping the two repository arguments would not
    // compile because their types differ.
    return newInstance(publicAddressRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), decideSaveAddressInHistoryUseCaseProvider.get());
  }

  public static ObserveCurrentAddressUseCase_Factory create(
      Provider<PublicAddressRepository> publicAddressRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<DecideSaveAddressInHistoryUseCase> decideSaveAddressInHistoryUseCaseProvider) {
    // Only stores the three providers; nothing is resolved until get is called.
    return new ObserveCurrentAddressUseCase_Factory(publicAddressRepositoryProvider, userPreferencesRepositoryProvider, decideSaveAddressInHistoryUseCaseProvider);
  }

  public static ObserveCurrentAddressUseCase newInstance(
      PublicAddressRepository publicAddressRepository,
      UserPreferencesRepository userPreferencesRepository,
      DecideSaveAddressInHistoryUseCase decideSaveAddressInHistoryUseCase) {
    // The single call to the use case's constructor, shared by get and by callers that already
    // hold all three dependencies.
    return new ObserveCurrentAddressUseCase(publicAddressRepository, userPreferencesRepository, decideSaveAddressInHistoryUseCase);
  }
}
