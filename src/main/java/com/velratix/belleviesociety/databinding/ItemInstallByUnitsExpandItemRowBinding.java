/*
 * Binds item_install_by_units_expand_item_row: two TextViews and two divider Views beneath a
 * ConstraintLayout root. Each inflate overload produces the root and hands it to bind. bind finds
 * each child by id in a fixed order and constructs the binding only when all four are present. A
 * missing child stops bind with a NullPointerException carrying the resource name of the first id
 * not found.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemInstallByUnitsExpandItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned only through bind's id lookup, so after construction it is never null.
   */
  @NonNull
  public final TextView tvRegisteredFrom;

  @NonNull
  public final TextView tvUserApplication;

  @NonNull
  public final View vwDivider;

  @NonNull
  public final View vwDivider2;

  private ItemInstallByUnitsExpandItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRegisteredFrom, @NonNull TextView tvUserApplication,
      @NonNull View vwDivider, @NonNull View vwDivider2) {
    this.rootView = rootView;
    this.tvRegisteredFrom = tvRegisteredFrom;
    this.tvUserApplication = tvUserApplication;
    this.vwDivider = vwDivider;
    this.vwDivider2 = vwDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallByUnitsExpandItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallByUnitsExpandItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params; it is not attached at this step.
    View root = inflater.inflate(R.layout.item_install_by_units_expand_item_row, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallByUnitsExpandItemRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    // The order here sets which id the error reports: with both dividers missing, only vwDivider
    // is named.
    missingId: {
      id = R.id.tvRegisteredFrom;
      TextView tvRegisteredFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredFrom == null) {
        break missingId;
      }

      id = R.id.tvUserApplication;
      TextView tvUserApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvUserApplication == null) {
        break missingId;
      }

      // vwDivider and vwDivider2 are plain Views, so any view type in the layout satisfies these
      // lookups.
      id = R.id.vwDivider;
      View vwDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider == null) {
        break missingId;
      }

      id = R.id.vwDivider2;
      View vwDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all children were found.
      return new ItemInstallByUnitsExpandItemRowBinding((ConstraintLayout) rootView,
          tvRegisteredFrom, tvUserApplication, vwDivider, vwDivider2);
    }
    // id still holds the value set just before the failing lookup, so the name matches the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
