/*
 * Overrides BaseFragment's inject() so that the component from generatedComponent() fills
 * ProfileFragment's fields, at most once per instance because of the injected flag.
 */
package com.velratix.belleviesociety.ui.main.profile;

import com.velratix.belleviesociety.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ProfileFragment. BaseFragment already holds the component; this injects ProfileFragment's own fields instead.
 */
public abstract class Hilt_ProfileFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileFragment_GeneratedInjector) this.generatedComponent()).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
    }
  }
}
