/*
 * Hooks PendingApprovalFilterFragment's field injection into BaseFragment's inject() step, so the
 * filter screen's dependencies come from the component BaseFragment holds.
 */
package com.velratix.belleviesociety.ui.pendingapproval.filter;

import com.velratix.belleviesociety.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_PendingApprovalFilterFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PendingApprovalFilterFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so repeated calls fill the fields at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((PendingApprovalFilterFragment_GeneratedInjector) this.generatedComponent()).injectPendingApprovalFilterFragment(UnsafeCasts.<PendingApprovalFilterFragment>unsafeCast(this));
    }
  }
}
