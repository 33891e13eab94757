/*
 * Wraps KeyModule.provide() in a Factory<Boolean> that gives Dagger the key-set marker for
 * InternetProtocolVersionSettingsViewModel. The factory holds no state, so one shared instance
 * serves every caller.
 */
package com.syvano.findmyip.settings.internetprotocolversion;

import dagger.internal.Factory;

public final class InternetProtocolVersionSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InternetProtocolVersionSettingsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the lazily created single instance rather than allocating a new factory on each
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InternetProtocolVersionSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InternetProtocolVersionSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternetProtocolVersionSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
