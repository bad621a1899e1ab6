/*
 * Binds the item_install_by_units_detail_row layout: a ConstraintLayout root, two ImageViews, a
 * tower name TextView and a divider View. The root also fills the clInstallDetailParent field,
 * taken by casting rather than by id lookup. The inflate overloads create the root and delegate to
 * bind. bind resolves the four children in order and builds the binding only once all are found;
 * the first missing id ends it with a NullPointerException naming that id.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemInstallByUnitsDetailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, so both fields always refer to
   * one layout and changing one changes the other.
   */
  @NonNull
  public final ConstraintLayout clInstallDetailParent;

  @NonNull
  public final ImageView imgMinimize;

  @NonNull
  public final ImageView imgUnitUserIcon;

  @NonNull
  public final TextView tvTowerName;

  @NonNull
  public final View vwDivider;

  private ItemInstallByUnitsDetailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInstallDetailParent, @NonNull ImageView imgMinimize,
      @NonNull ImageView imgUnitUserIcon, @NonNull TextView tvTowerName, @NonNull View vwDivider) {
    this.rootView = rootView;
    this.clInstallDetailParent = clInstallDetailParent;
    this.imgMinimize = imgMinimize;
    this.imgUnitUserIcon = imgUnitUserIcon;
    this.tvTowerName = tvTowerName;
    this.vwDivider = vwDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallByUnitsDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallByUnitsDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root; attaching is still decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_install_by_units_detail_row, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallByUnitsDetailRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // A cast, not a lookup, so it can never take the missing-id path; a root of another type
      // throws ClassCastException here before any child is checked.
      ConstraintLayout clInstallDetailParent = (ConstraintLayout) rootView;

      // Children are checked from imgMinimize to vwDivider, and only the first missing one is
      // named in the error.
      id = R.id.imgMinimize;
      ImageView imgMinimize = ViewBindings.findChildViewById(rootView, id);
      if (imgMinimize == null) {
        break missingId;
      }

      id = R.id.imgUnitUserIcon;
      ImageView imgUnitUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUnitUserIcon == null) {
        break missingId;
      }

      id = R.id.tvTowerName;
      TextView tvTowerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTowerName == null) {
        break missingId;
      }

      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      // rootView is cast again here; the result is the same instance already held as
      // clInstallDetailParent.
      return new ItemInstallByUnitsDetailRowBinding((ConstraintLayout) rootView,
          clInstallDetailParent, imgMinimize, imgUnitUserIcon, tvTowerName, vwDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
