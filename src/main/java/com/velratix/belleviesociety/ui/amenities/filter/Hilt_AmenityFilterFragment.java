/*
 * Supplies AmenityFilterFragment's field injection by overriding the inject() hook that
 * BaseFragment declares, casting the component from generatedComponent() to the screen's own
 * injector.
 */
package com.velratix.belleviesociety.ui.amenities.filter;

import com.velratix.belleviesociety.base.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_AmenityFilterFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_AmenityFilterFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so any later call to inject() does nothing.
    if (!injected) {
      injected = true;
      ((AmenityFilterFragment_GeneratedInjector) this.generatedComponent()).injectAmenityFilterFragment(UnsafeCasts.<AmenityFilterFragment>unsafeCast(this));
    }
  }
}
