/*
 * Serves the KeyModule marker through Dagger's Factory interface by delegating to
 * KeyModule.provide.
 */
package com.syvano.findmyip.settings.addresshistory;

import dagger.internal.Factory;

public final class NetworkTypeSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to Boolean to fit Factory<Boolean>.
    return provide();
  }

  public static NetworkTypeSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NetworkTypeSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the one factory until create first runs, and the JVM initialises it
   * only once.
   */
  private static final class InstanceHolder {
    private static final NetworkTypeSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkTypeSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
