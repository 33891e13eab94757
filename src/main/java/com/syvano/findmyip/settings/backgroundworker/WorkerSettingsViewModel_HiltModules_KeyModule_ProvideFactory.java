/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so Dagger obtains the key-set marker for
 * WorkerSettingsViewModel through the same interface as its other bindings.
 */
package com.syvano.findmyip.settings.backgroundworker;

import dagger.internal.Factory;

public final class WorkerSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorkerSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorkerSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates this single instance on the first create() call, when the holder class
   * initializes, and does so thread-safely.
   */
  private static final class InstanceHolder {
    private static final WorkerSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkerSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
