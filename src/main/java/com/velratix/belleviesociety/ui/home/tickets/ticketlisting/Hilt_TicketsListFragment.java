/*
 * Hooks TicketsListFragment's field injection into BaseFragment's inject() step, so the fragment's
 * own dependencies are filled from the component that BaseFragment holds.
 */
package com.velratix.belleviesociety.ui.home.tickets.ticketlisting;

import com.velratix.belleviesociety.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class.
 * Its superclass is itself an entry point, which holds the component manager and calls inject().
 */
public abstract class Hilt_TicketsListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_TicketsListFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a repeated call does nothing and fields are filled at
    // most once per instance.
    if (!injected) {
      injected = true;
      ((TicketsListFragment_GeneratedInjector) this.generatedComponent()).injectTicketsListFragment(UnsafeCasts.<TicketsListFragment>unsafeCast(this));
    }
  }
}
