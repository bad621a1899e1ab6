/*
 * Injects StatisticsFragment through the component that BaseFragment's generatedComponent()
 * returns, cast to the screen's injector; the injected flag is set first, so only the first
 * inject() call has any effect.
 */
package com.velratix.belleviesociety.ui.home.statistics;

import com.velratix.belleviesociety.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of StatisticsFragment. BaseFragment already holds the component; this injects StatisticsFragment's own fields instead.
 */
public abstract class Hilt_StatisticsFragment extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StatisticsFragment_GeneratedInjector) this.generatedComponent()).injectStatisticsFragment(UnsafeCasts.<StatisticsFragment>unsafeCast(this));
    }
  }
}
