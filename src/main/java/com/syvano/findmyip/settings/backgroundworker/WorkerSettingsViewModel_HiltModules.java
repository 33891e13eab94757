/*
 * Registers WorkerSettingsViewModel with Hilt's view model map through two modules. One module
 * binds the class as a ViewModel, and the other adds its class key to the key set.
 */
package com.syvano.findmyip.settings.backgroundworker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkerSettingsViewModel_HiltModules {
  private WorkerSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WorkerSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WorkerSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkerSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value carries no data. What the key set records is that an entry exists under the
      // WorkerSettingsViewModel class key.
      return true;
    }
  }
}
