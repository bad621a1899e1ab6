/*
 * Wraps the item_residents_approved layout, whose only child reference is the RecyclerView
 * rvApprovedUserTowerList. inflate builds the view tree and delegates to bind. bind finds the list
 * under the root and constructs the binding, or throws if the list is absent.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemResidentsApprovedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvApprovedUserTowerList;

  private ItemResidentsApprovedBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvApprovedUserTowerList) {
    this.rootView = rootView;
    this.rvApprovedUserTowerList = rvApprovedUserTowerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResidentsApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResidentsApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new view detached while still using the parent for layout params.
    // The code below adds the view only if attachToParent is set, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_residents_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResidentsApprovedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvApprovedUserTowerList;
      RecyclerView rvApprovedUserTowerList = ViewBindings.findChildViewById(rootView, id);
      if (rvApprovedUserTowerList == null) {
        break missingId;
      }

      return new ItemResidentsApprovedBinding((ConstraintLayout) rootView, rvApprovedUserTowerList);
    }
    // The missing id is turned into its resource name, so the NullPointerException message shows
    // the layout's id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
