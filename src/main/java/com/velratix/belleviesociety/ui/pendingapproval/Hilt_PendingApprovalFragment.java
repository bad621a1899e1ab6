/*
 * Hooks PendingApprovalFragment's field injection into BaseFragment's inject() step, so the
 * fragment's dependencies come from the component BaseFragment holds.
 */
package com.velratix.belleviesociety.ui.pendingapproval;

import com.velratix.belleviesociety.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_PendingApprovalFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PendingApprovalFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so repeated calls fill the fields at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((PendingApprovalFragment_GeneratedInjector) this.generatedComponent()).injectPendingApprovalFragment(UnsafeCasts.<PendingApprovalFragment>unsafeCast(this));
    }
  }
}
