/*
 * Declares the one method through which ActivityC injects MainActivity.
 */
package com.syvano.findmyip;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity arg);
}
