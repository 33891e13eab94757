/*
 * Injects the single testInternetProtocolsUseCase field of MainActivity. The provider is stored at
 * construction, and each injectMembers call obtains an instance from it and assigns it through the
 * static method, which needs the field to be package-visible.
 */
package com.syvano.findmyip;

import com.syvano.findmyip.domain.TestInternetProtocolsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<TestInternetProtocolsUseCase> testInternetProtocolsUseCaseProvider;

  public MainActivity_MembersInjector(
      Provider<TestInternetProtocolsUseCase> testInternetProtocolsUseCaseProvider) {
    this.testInternetProtocolsUseCaseProvider = testInternetProtocolsUseCaseProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<TestInternetProtocolsUseCase> testInternetProtocolsUseCaseProvider) {
    return new MainActivity_MembersInjector(testInternetProtocolsUseCaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is queried on every call, so whether instances are shared depends on its scope.
    injectTestInternetProtocolsUseCase(instance, testInternetProtocolsUseCaseProvider.get());
  }

  public static void injectTestInternetProtocolsUseCase(MainActivity instance,
      TestInternetProtocolsUseCase testInternetProtocolsUseCase) {
    instance.testInternetProtocolsUseCase = testInternetProtocolsUseCase;
  }
}
