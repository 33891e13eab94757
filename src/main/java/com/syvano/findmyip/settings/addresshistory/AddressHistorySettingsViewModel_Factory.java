/*
 * Builds AddressHistorySettingsViewModel from the user preferences and public address
 * repositories, each held as a provider. get resolves both at call time and passes them to
 * newInstance, and create is the static way to build this factory. The view model is registered
 * for Hilt's view model lookup in AddressHistorySettingsViewModel_HiltModules in this package.
 */
package com.syvano.findmyip.settings.addresshistory;

import com.syvano.findmyip.data.repository.PublicAddressRepository;
import com.syvano.findmyip.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressHistorySettingsViewModel_Factory implements Factory<AddressHistorySettingsViewModel> {
  /**
   * Stored unresolved, so the repository is looked up only when a view model is built.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<PublicAddressRepository> publicAddressRepositoryProvider;

  public AddressHistorySettingsViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<PublicAddressRepository> publicAddressRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.publicAddressRepositoryProvider = publicAddressRepositoryProvider;
  }

  @Override
  public AddressHistorySettingsViewModel get() {
    // Returns a new view model on every call; nothing in this class caches it.
    return newInstance(userPreferencesRepositoryProvider.get(), publicAddressRepositoryProvider.get());
  }

  public static AddressHistorySettingsViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<PublicAddressRepository> publicAddressRepositoryProvider) {
    return new AddressHistorySettingsViewModel_Factory(userPreferencesRepositoryProvider, publicAddressRepositoryProvider);
  }

  public static AddressHistorySettingsViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository,
      PublicAddressRepository publicAddressRepository) {
    // The only constructor call for the view model; argument order follows the constructor, with
    // preferences first.
    return new AddressHistorySettingsViewModel(userPreferencesRepository, publicAddressRepository);
  }
}
