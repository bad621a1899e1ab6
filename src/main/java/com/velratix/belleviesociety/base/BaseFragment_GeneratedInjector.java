/*
 * Hilt_BaseFragment casts its fragment component to this type to inject BaseFragment.
 */
package com.velratix.belleviesociety.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
