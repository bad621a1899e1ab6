/*
 * Binds the views of the fragment_ticket_filter layout to final typed fields and holds no other
 * state. inflate creates the layout and passes its root to bind. bind finds each required child by
 * id, wraps the two included layouts in their own binding classes, and builds the instance. The
 * first view that cannot be found stops bind with a NullPointerException naming that id. getRoot
 * returns the root ConstraintLayout that bind received.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class FragmentTicketFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatTextView btnReset;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Holds the binding of the included layout rather than a bare View, so callers reach its
   * children through this object.
   */
  @NonNull
  public final LayoutTicketFiltersBinding layoutTicketFilters;

  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final AppCompatTextView tvFilterTitle;

  @NonNull
  public final View vwFilterTopDivider;

  @NonNull
  public final View vwMenuBg;

  private FragmentTicketFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
      @NonNull AppCompatTextView btnApply, @NonNull AppCompatTextView btnReset,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView imgBack,
      @NonNull LayoutTicketFiltersBinding layoutTicketFilters,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull RecyclerView rvFilters,
      @NonNull AppCompatTextView tvFilterTitle, @NonNull View vwFilterTopDivider,
      @NonNull View vwMenuBg) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.guideline2 = guideline2;
    this.imgBack = imgBack;
    this.layoutTicketFilters = layoutTicketFilters;
    this.noDataLayout = noDataLayout;
    this.rvFilters = rvFilters;
    this.tvFilterTitle = tvFilterTitle;
    this.vwFilterTopDivider = vwFilterTopDivider;
    this.vwMenuBg = vwMenuBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same ConstraintLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentTicketFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false because inflating with attach set returns the parent
    // instead of the layout root, and bind needs the root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_ticket_filter, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketFilterBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the failed one. The
    // return is reached only when every view is found, and views are checked in this order, so the
    // first missing one is reported.
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btnApply;
      AppCompatTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_ticket_filters;
      // The include is found as a plain View by its own id and then wrapped.
      // LayoutTicketFiltersBinding.bind may throw for missing views inside the included layout.
      View layout_ticket_filters = ViewBindings.findChildViewById(rootView, id);
      if (layout_ticket_filters == null) {
        break missingId;
      }
      LayoutTicketFiltersBinding binding_layout_ticket_filters = LayoutTicketFiltersBinding.bind(layout_ticket_filters);

      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Same pattern as the filters include: the found View is wrapped by
      // NoDataLayoutBinding.bind.
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.tvFilterTitle;
      AppCompatTextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.vwFilterTopDivider;
      View vwFilterTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwFilterTopDivider == null) {
        break missingId;
      }

      id = R.id.vwMenuBg;
      View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (vwMenuBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new FragmentTicketFilterBinding((ConstraintLayout) rootView, barrier2, btnApply,
          btnReset, guideline2, imgBack, binding_layout_ticket_filters, binding_noDataLayout,
          rvFilters, tvFilterTitle, vwFilterTopDivider, vwMenuBg);
    }
    // getResourceName turns the numeric id into the package:type/name form. A missing btnReset,
    // for example, gives "Missing required view with ID:
    // com.velratix.belleviesociety:id/btnReset".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
