/*
 * Injects UpdateStatusBottomSheetFragment's fields by overriding the inject() hook of
 * BaseBottomSheetFragment, casting the component from generatedComponent() to this sheet's
 * injector.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails;

import com.velratix.belleviesociety.base.BaseBottomSheetFragment;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass is itself an entry point, which holds the component manager and calls inject().
 */
public abstract class Hilt_UpdateStatusBottomSheetFragment extends BaseBottomSheetFragment {
  private boolean injected = false;

  Hilt_UpdateStatusBottomSheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The injected flag makes inject() run the injector only on its first call; later calls,
    // whatever their caller, do nothing.
    if (!injected) {
      injected = true;
      ((UpdateStatusBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectUpdateStatusBottomSheetFragment(UnsafeCasts.<UpdateStatusBottomSheetFragment>unsafeCast(this));
    }
  }
}
