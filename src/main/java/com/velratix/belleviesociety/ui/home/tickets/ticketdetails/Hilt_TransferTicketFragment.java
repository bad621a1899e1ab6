/*
 * Hooks TransferTicketFragment into injection by overriding BaseFragment's inject(), passing the
 * fragment to its injector taken from generatedComponent().
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketdetails;

import com.velratix.belleviesociety.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass is itself an entry point, which holds the component manager and calls inject().
 */
public abstract class Hilt_TransferTicketFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_TransferTicketFragment() {
    super();
  }

  @Override
  protected void inject() {
    // Once injected is true every further call returns at once, so the fields are set a single
    // time per instance.
    if (!injected) {
      injected = true;
      ((TransferTicketFragment_GeneratedInjector) this.generatedComponent()).injectTransferTicketFragment(UnsafeCasts.<TransferTicketFragment>unsafeCast(this));
    }
  }
}
