/*
 * Declares the one method through which the root component injects Application.
 */
package com.syvano.findmyip;

public interface Application_GeneratedInjector {
  void injectApplication(Application arg);
}
