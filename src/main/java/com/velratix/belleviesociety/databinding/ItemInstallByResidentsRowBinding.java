/*
 * Binds the item_install_by_residents_row layout, exposing thirteen child views as public final
 * fields beside the ConstraintLayout root: an AppCompatTextView, a RecyclerView, eight TextViews
 * and three plain Views. Both inflate overloads funnel into bind. bind resolves each child by id
 * in a fixed order and constructs the binding only after every lookup has succeeded. The first id
 * that cannot be found aborts the bind with a NullPointerException carrying that id's resource
 * name, so a layout edit that drops or renames a view fails at bind time rather than as a later
 * null dereference.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemInstallByResidentsRowBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so the element with id btn_discover_enquire must be that class or
   * a subclass; otherwise the assignment from the generic lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnDiscoverEnquire;

  /**
   * Only the view is bound; no adapter or layout manager is set here, so the user of this binding
   * must supply both.
   */
  @NonNull
  public final RecyclerView rvOwnerList;

  @NonNull
  public final TextView tvRegisteredFrom;

  @NonNull
  public final TextView tvResidentUserName;

  @NonNull
  public final TextView tvUserApplication;

  @NonNull
  public final TextView tvUserFirstLoginDateValue;

  @NonNull
  public final TextView tvUserFirstLoginTitle;

  @NonNull
  public final TextView tvUserLastLoginDateValue;

  @NonNull
  public final TextView tvUserLstLoginDateTitle;

  /**
   * vwDivider and vwDivider2 are both plain Views, so swapping their ids in the layout would bind
   * each field to the other view without any error.
   */
  @NonNull
  public final View vwDivider;

  @NonNull
  public final View vwDivider2;

  @NonNull
  public final View vwFirstLoginDate;

  @NonNull
  public final View vwRegisteredFromDivider;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ItemInstallByResidentsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDiscoverEnquire, @NonNull RecyclerView rvOwnerList,
      @NonNull TextView tvRegisteredFrom, @NonNull TextView tvResidentUserName,
      @NonNull TextView tvUserApplication, @NonNull TextView tvUserFirstLoginDateValue,
      @NonNull TextView tvUserFirstLoginTitle, @NonNull TextView tvUserLastLoginDateValue,
      @NonNull TextView tvUserLstLoginDateTitle, @NonNull View vwDivider,
      @NonNull View vwDivider2, @NonNull View vwFirstLoginDate,
      @NonNull View vwRegisteredFromDivider) {
    this.rootView = rootView;
    this.btnDiscoverEnquire = btnDiscoverEnquire;
    this.rvOwnerList = rvOwnerList;
    this.tvRegisteredFrom = tvRegisteredFrom;
    this.tvResidentUserName = tvResidentUserName;
    this.tvUserApplication = tvUserApplication;
    this.tvUserFirstLoginDateValue = tvUserFirstLoginDateValue;
    this.tvUserFirstLoginTitle = tvUserFirstLoginTitle;
    this.tvUserLastLoginDateValue = tvUserLastLoginDateValue;
    this.tvUserLstLoginDateTitle = tvUserLstLoginDateTitle;
    this.vwDivider = vwDivider;
    this.vwDivider2 = vwDivider2;
    this.vwFirstLoginDate = vwFirstLoginDate;
    this.vwRegisteredFromDivider = vwRegisteredFromDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallByResidentsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something later
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallByResidentsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach forced to false gives the root the parent's layout
    // params; the optional attach is done as a separate step.
    View root = inflater.inflate(R.layout.item_install_by_residents_row, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so
      // callers that want attaching must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallByResidentsRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    // Lookups run in field order; if several views are missing, only the first reached is
    // reported, e.g. btn_discover_enquire ahead of rvOwnerList.
    missingId: {
      id = R.id.btn_discover_enquire;
      AppCompatTextView btnDiscoverEnquire = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscoverEnquire == null) {
        break missingId;
      }

      id = R.id.rvOwnerList;
      RecyclerView rvOwnerList = ViewBindings.findChildViewById(rootView, id);
      if (rvOwnerList == null) {
        break missingId;
      }

      id = R.id.tvRegisteredFrom;
      TextView tvRegisteredFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisteredFrom == null) {
        break missingId;
      }

      id = R.id.tvResidentUserName;
      TextView tvResidentUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentUserName == null) {
        break missingId;
      }

      id = R.id.tvUserApplication;
      TextView tvUserApplication = ViewBindings.findChildViewById(rootView, id);
      if (tvUserApplication == null) {
        break missingId;
      }

      id = R.id.tvUserFirstLoginDateValue;
      TextView tvUserFirstLoginDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFirstLoginDateValue == null) {
        break missingId;
      }

      id = R.id.tvUserFirstLoginTitle;
      TextView tvUserFirstLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFirstLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvUserLastLoginDateValue;
      TextView tvUserLastLoginDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLastLoginDateValue == null) {
        break missingId;
      }

      id = R.id.tvUserLstLoginDateTitle;
      TextView tvUserLstLoginDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLstLoginDateTitle == null) {
        break missingId;
      }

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

      id = R.id.vwFirstLoginDate;
      View vwFirstLoginDate = ViewBindings.findChildViewById(rootView, id);
      if (vwFirstLoginDate == null) {
        break missingId;
      }

      id = R.id.vwRegisteredFromDivider;
      View vwRegisteredFromDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwRegisteredFromDivider == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top element is not a
      // ConstraintLayout, even though every child was found.
      return new ItemInstallByResidentsRowBinding((ConstraintLayout) rootView, btnDiscoverEnquire,
          rvOwnerList, tvRegisteredFrom, tvResidentUserName, tvUserApplication,
          tvUserFirstLoginDateValue, tvUserFirstLoginTitle, tvUserLastLoginDateValue,
          tvUserLstLoginDateTitle, vwDivider, vwDivider2, vwFirstLoginDate,
          vwRegisteredFromDivider);
    }
    // getResourceName gives the fully qualified "package:id/name" form of the id that was last
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
