/*
 * Registers AddressHistoryViewModel with Hilt's view model support. One module binds the class
 * into the map of view models, keyed by its class. The other adds that key to the set Hilt checks
 * to know the class is a Hilt view model.
 */
package com.syvano.findmyip.addresshistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddressHistoryViewModel_HiltModules {
  private AddressHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddressHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddressHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddressHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
