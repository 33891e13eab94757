/*
 * Builds a WorkerSettingsViewModel for Dagger by taking a UserPreferencesRepository and an
 * application Context from two providers whenever get() is called. create() wraps the providers in
 * a factory, and newInstance() calls the constructor directly with dependencies that are already
 * resolved.
 */
package com.syvano.findmyip.settings.backgroundworker;

import android.content.Context;

import com.syvano.findmyip.data.repository.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerSettingsViewModel_Factory implements Factory<WorkerSettingsViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<Context> applicationContextProvider;

  public WorkerSettingsViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<Context> applicationContextProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public WorkerSettingsViewModel get() {
    // Both providers are queried on every call, so each get() returns a new view model. Whether
    // the repository and context are shared between calls depends on how their providers are
    // scoped.
    return newInstance(userPreferencesRepositoryProvider.get(), applicationContextProvider.get());
  }

  public static WorkerSettingsViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<Context> applicationContextProvider) {
    return new WorkerSettingsViewModel_Factory(userPreferencesRepositoryProvider, applicationContextProvider);
  }

  public static WorkerSettingsViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, Context applicationContext) {
    return new WorkerSettingsViewModel(userPreferencesRepository, applicationContext);
  }
}
