/*
 * Wraps the item_by_units_userlist_row layout, whose root is a ConstraintLayout holding an enquire
 * button, a tower icon, an expandable list and two text views. The inflate overloads inflate the
 * layout and delegate to bind, which resolves the five children in a fixed order and builds the
 * holder only when all are found. The first id that cannot be found aborts binding with a
 * NullPointerException carrying its resource name. The fields are final, so a holder keeps
 * pointing at the same views for as long as it lives.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public final class ItemByUnitsUserlistRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDiscoverEnquire;

  @NonNull
  public final ImageView imgTowerIcon;

  @NonNull
  public final ExpandableRecyclerView rvExpandableList;

  @NonNull
  public final TextView tvTowerName;

  @NonNull
  public final TextView tvUnitNumber;

  private ItemByUnitsUserlistRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDiscoverEnquire, @NonNull ImageView imgTowerIcon,
      @NonNull ExpandableRecyclerView rvExpandableList, @NonNull TextView tvTowerName,
      @NonNull TextView tvUnitNumber) {
    this.rootView = rootView;
    this.btnDiscoverEnquire = btnDiscoverEnquire;
    this.imgTowerIcon = imgTowerIcon;
    this.rvExpandableList = rvExpandableList;
    this.tvTowerName = tvTowerName;
    this.tvUnitNumber = tvUnitNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemByUnitsUserlistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemByUnitsUserlistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it, which leaves attaching
    // to the flag check below; with attachToParent true and a null parent the addView call fails.
    View root = inflater.inflate(R.layout.item_by_units_userlist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemByUnitsUserlistRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several ids are missing the message names the earliest
    // one; for example, if both imgTowerIcon and tvUnitNumber are absent, only imgTowerIcon is
    // reported.
    missingId: {
      id = R.id.btn_discover_enquire;
      AppCompatTextView btnDiscoverEnquire = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscoverEnquire == null) {
        break missingId;
      }

      id = R.id.imgTowerIcon;
      ImageView imgTowerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTowerIcon == null) {
        break missingId;
      }

      id = R.id.rvExpandableList;
      // findChildViewById is generic, so the found view is cast to ExpandableRecyclerView on
      // assignment; a view of another type under this id throws ClassCastException here, not a
      // null result.
      ExpandableRecyclerView rvExpandableList = ViewBindings.findChildViewById(rootView, id);
      if (rvExpandableList == null) {
        break missingId;
      }

      id = R.id.tvTowerName;
      TextView tvTowerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTowerName == null) {
        break missingId;
      }

      id = R.id.tvUnitNumber;
      TextView tvUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitNumber == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ItemByUnitsUserlistRowBinding((ConstraintLayout) rootView, btnDiscoverEnquire,
          imgTowerIcon, rvExpandableList, tvTowerName, tvUnitNumber);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
