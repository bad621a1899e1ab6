/*
 * Declares the inject method ServiceC implements for MyFirebaseInstanceIDService.
 */
package com.velratix.belleviesociety;

public interface MyFirebaseInstanceIDService_GeneratedInjector {
  void injectMyFirebaseInstanceIDService(MyFirebaseInstanceIDService myFirebaseInstanceIDService);
}
