/*
 * Supplies NetworkTypeSettingsViewModel instances built from a UserPreferencesRepository that is
 * held as a provider and resolved only when get runs. get and direct callers both reach the
 * constructor through newInstance.
 */
package com.syvano.findmyip.settings.addresshistory;

import com.syvano.findmyip.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkTypeSettingsViewModel_Factory implements Factory<NetworkTypeSettingsViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public NetworkTypeSettingsViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public NetworkTypeSettingsViewModel get() {
    // Each call yields a new view model; nothing in this class caches it.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static NetworkTypeSettingsViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new NetworkTypeSettingsViewModel_Factory(userPreferencesRepositoryProvider);
  }

  public static NetworkTypeSettingsViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    // Static path for callers that already hold the repository.
    return new NetworkTypeSettingsViewModel(userPreferencesRepository);
  }
}
