/*
 * Interface with one method that receives a MainApplication instance for injection.
 */
package com.velratix.belleviesociety;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
