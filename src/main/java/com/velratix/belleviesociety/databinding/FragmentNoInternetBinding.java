/*
 * Wraps the root of fragment_no_internet for callers that only need the inflated view. inflate
 * builds the layout and passes it to bind, which casts it to ConstraintLayout and stores it for
 * getRoot. Unlike the data-binding classes next to it, there are no dirty flags and no rebinds.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.velratix.belleviesociety.R;

/**
 * View binding for fragment_no_internet, which names no views.
 */
public final class FragmentNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentNoInternetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent still supplies layout params. Adding the
    // view to the parent happens below, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoInternetBinding bind(@NonNull View rootView) {
    // A null view fails at once with a NullPointerException whose message is "rootView", not later
    // inside getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires fragment_no_internet's root to stay a ConstraintLayout.
    return new FragmentNoInternetBinding((ConstraintLayout) rootView);
  }
}
