/*
 * Supplies InternetProtocolVersionSettingsViewModel objects to Dagger, taking the single
 * UserPreferencesRepository dependency from a provider each time get() runs. create() wraps the
 * provider, and newInstance() calls the constructor directly.
 */
package com.syvano.findmyip.settings.internetprotocolversion;

import com.syvano.findmyip.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetProtocolVersionSettingsViewModel_Factory implements Factory<InternetProtocolVersionSettingsViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public InternetProtocolVersionSettingsViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public InternetProtocolVersionSettingsViewModel get() {
    // The provider is resolved here rather than in the constructor, so building the factory does
    // not create the repository. Each get() yields a new view model.
    return newInstance(userPreferencesRepositoryProvider.get());
  }

  public static InternetProtocolVersionSettingsViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new InternetProtocolVersionSettingsViewModel_Factory(userPreferencesRepositoryProvider);
  }

  public static InternetProtocolVersionSettingsViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository) {
    return new InternetProtocolVersionSettingsViewModel(userPreferencesRepository);
  }
}
