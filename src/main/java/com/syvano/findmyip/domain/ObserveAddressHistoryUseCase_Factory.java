/*
 * Builds ObserveAddressHistoryUseCase from a FormatDateUseCase and a PublicAddressRepository, each
 * taken from its own provider. get reads both providers on each call and passes the results to
 * newInstance in constructor order, so every path to the use case goes through that one
 * constructor call.
 */
package com.syvano.findmyip.domain;

import com.syvano.findmyip.data.repository.PublicAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveAddressHistoryUseCase_Factory implements Factory<ObserveAddressHistoryUseCase> {
  private final Provider<FormatDateUseCase> formatDateUseCaseProvider;

  private final Provider<PublicAddressRepository> repositoryProvider;

  public ObserveAddressHistoryUseCase_Factory(Provider<FormatDateUseCase> formatDateUseCaseProvider,
      Provider<PublicAddressRepository> repositoryProvider) {
    this.formatDateUseCaseProvider = formatDateUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveAddressHistoryUseCase get() {
    // Argument order must match the constructor: the date formatter first, the repository second.
    return newInstance(formatDateUseCaseProvider.get(), repositoryProvider.get());
  }

  public static ObserveAddressHistoryUseCase_Factory create(
      Provider<FormatDateUseCase> formatDateUseCaseProvider,
      Provider<PublicAddressRepository> repositoryProvider) {
    return new ObserveAddressHistoryUseCase_Factory(formatDateUseCaseProvider, repositoryProvider);
  }

  /**
   * Static entry point that skips providers for callers that already hold both dependencies.
   */
  public static ObserveAddressHistoryUseCase newInstance(FormatDateUseCase formatDateUseCase,
      PublicAddressRepository repository) {
    return new ObserveAddressHistoryUseCase(formatDateUseCase, repository);
  }
}
