/*
 * Wraps the item_residents_rejected_row layout, which exposes no child views, so the binding
 * carries only its root ConstraintLayout. Both inflate overloads create the view tree and pass it
 * to bind.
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

public final class ItemResidentsRejectedRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemResidentsRejectedRowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResidentsRejectedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResidentsRejectedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_residents_rejected_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResidentsRejectedRowBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind checks for, and it is reported
    // as a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemResidentsRejectedRowBinding((ConstraintLayout) rootView);
  }
}
