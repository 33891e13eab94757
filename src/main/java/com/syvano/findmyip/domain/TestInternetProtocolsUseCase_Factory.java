/*
 * Builds TestInternetProtocolsUseCase from a user preferences repository and a public address
 * repository. Both are held as providers and read only when get is called, then passed to
 * newInstance. Its parameter order puts preferences before the public address repository, the
 * reverse of ObserveCurrentAddressUseCase_Factory, so arguments must follow this class's own
 * signatures.
 */
package com.syvano.findmyip.domain;

import com.syvano.findmyip.data.repository.PublicAddressRepository;
import com.syvano.findmyip.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestInternetProtocolsUseCase_Factory implements Factory<TestInternetProtocolsUseCase> {
  /**
   * Stored unresolved; get reads it on every call.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<PublicAddressRepository> publicAddressRepositoryProvider;

  public TestInternetProtocolsUseCase_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<PublicAddressRepository> publicAddressRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.publicAddressRepositoryProvider = publicAddressRepositoryProvider;
  }

  @Override
  public TestInternetProtocolsUseCase get() {
    // Each call returns a new use case object; the repositories may be shared, depending on how
    // their providers are scoped.
    return newInstance(userPreferencesRepositoryProvider.get(), publicAddressRepositoryProvider.get());
  }

  public static TestInternetProtocolsUseCase_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<PublicAddressRepository> publicAddressRepositoryProvider) {
    return new TestInternetProtocolsUseCase_Factory(userPreferencesRepositoryProvider, publicAddressRepositoryProvider);
  }

  public static TestInternetProtocolsUseCase newInstance(
      UserPreferencesRepository userPreferencesRepository,
      PublicAddressRepository publicAddressRepository) {
    // The only constructor call, shared by get and by direct callers.
    return new TestInternetProtocolsUseCase(userPreferencesRepository, publicAddressRepository);
  }
}
