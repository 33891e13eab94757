/*
 * Registers NetworkTypeSettingsViewModel with Hilt's view model lookup through two map entries
 * keyed by the view model class: one binds the instance and one marks the key as present.
 */
package com.syvano.findmyip.settings.addresshistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NetworkTypeSettingsViewModel_HiltModules {
  private NetworkTypeSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NetworkTypeSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NetworkTypeSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NetworkTypeSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a marker; only the presence of the class key in the key set matters.
      return true;
    }
  }
}
