/*
 * Hooks InternetProtocolVersionSettingsViewModel into Hilt's view model map through two Dagger
 * modules. One binds the instance as a ViewModel, and the other adds its class key to the key set.
 */
package com.syvano.findmyip.settings.internetprotocolversion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InternetProtocolVersionSettingsViewModel_HiltModules {
  private InternetProtocolVersionSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed, because Dagger hands back the injected view model itself as a ViewModel
     * under its lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(InternetProtocolVersionSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InternetProtocolVersionSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InternetProtocolVersionSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
