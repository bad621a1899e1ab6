/*
 * Injects LoginMainFragment's fields by casting the component from BaseFragment's
 * generatedComponent() to its injector; the injected flag turns every call after the first into a
 * no-op.
 */
package com.velratix.belleviesociety.ui.authorization.login;

import com.velratix.belleviesociety.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of LoginMainFragment. BaseFragment already holds the component; this injects LoginMainFragment's own fields instead.
 */
public abstract class Hilt_LoginMainFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginMainFragment_GeneratedInjector) this.generatedComponent()).injectLoginMainFragment(UnsafeCasts.<LoginMainFragment>unsafeCast(this));
    }
  }
}
