/*
 * Supplies DecideSaveAddressInHistoryUseCase instances built from a UserPreferencesRepository
 * provider. get fetches the repository and passes it to newInstance, the only constructor call, so
 * get and direct callers build the use case the same way.
 */
package com.syvano.findmyip.domain;

import com.syvano.findmyip.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecideSaveAddressInHistoryUseCase_Factory implements Factory<DecideSaveAddressInHistoryUseCase> {
  /**
   * Resolved lazily in get; the constructor only stores the provider.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public DecideSaveAddressInHistoryUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public DecideSaveAddressInHistoryUseCase get() {
    // Each call builds a new use case, and whether the repository is shared depends on how its
    // provider is scoped.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static DecideSaveAddressInHistoryUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new DecideSaveAddressInHistoryUseCase_Factory(userPreferencesRepositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the use case without any provider.
   */
  public static DecideSaveAddressInHistoryUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new DecideSaveAddressInHistoryUseCase(userPreferencesRepository);
  }
}
