/*
 * Fills the two injected fields of Application. The injector keeps one provider per field, and
 * injectMembers asks each provider for a fresh get on every call, then assigns the worker factory
 * before the preferences repository. The static inject methods write the fields directly, so those
 * fields must stay visible within this package.
 */
package com.syvano.findmyip;

import androidx.hilt.work.HiltWorkerFactory;

import com.syvano.findmyip.data.repository.UserPreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public Application_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  // Factory equivalent to the constructor, returning the injector typed as MembersInjector of
  // Application.
  public static MembersInjector<Application> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new Application_MembersInjector(workerFactoryProvider, userPreferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(Application instance) {
    // Both fields are set before the injector returns, so Application code that runs after
    // injection can rely on them.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
  }

  public static void injectWorkerFactory(Application instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectUserPreferencesRepository(Application instance,
      UserPreferencesRepository userPreferencesRepository) {
    instance.userPreferencesRepository = userPreferencesRepository;
  }
}
