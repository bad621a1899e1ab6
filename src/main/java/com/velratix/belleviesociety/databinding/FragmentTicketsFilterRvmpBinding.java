/*
 * Binds the views of the fragment_tickets_filter_rvmp layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id and hands them
 * all to the private constructor. Two children are included layouts, so bind wraps them in
 * LayoutTicketFiltersBinding and NoDataLayoutBinding instead of keeping the raw views. A binding
 * is only created with every field filled: if any view is absent, bind throws before construction,
 * so callers never get a partial binding.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class FragmentTicketsFilterRvmpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ConstraintLayout clEditTextDescription;

  @NonNull
  public final AppCompatEditText etFilterSearchDescription;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgBack;

  /**
   * Binding of the included filter layout, built by bind from the view with id
   * layout_ticket_filters; its own fields reach that layout's children.
   */
  @NonNull
  public final LayoutTicketFiltersBinding layoutTicketFilters;

  /**
   * Binding of the included no-data layout, which is separate from tvNoDataFound, a view looked up
   * directly in this layout.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final AppCompatTextView tvNoDataFound;

  @NonNull
  public final View vwFilterTopDivider;

  @NonNull
  public final View vwMenuBg;

  /**
   * Stores views that are already resolved; only bind calls it, after every lookup has succeeded,
   * so no field here is ever null.
   */
  private FragmentTicketsFilterRvmpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull TextView btnApply, @NonNull TextView btnReset,
      @NonNull ConstraintLayout clEditTextDescription,
      @NonNull AppCompatEditText etFilterSearchDescription, @NonNull Guideline guideline2,
      @NonNull ImageView imgBack, @NonNull LayoutTicketFiltersBinding layoutTicketFilters,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull RecyclerView rvFilters,
      @NonNull TextView tvFilterTitle, @NonNull AppCompatTextView tvNoDataFound,
      @NonNull View vwFilterTopDivider, @NonNull View vwMenuBg) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.clEditTextDescription = clEditTextDescription;
    this.etFilterSearchDescription = etFilterSearchDescription;
    this.guideline2 = guideline2;
    this.imgBack = imgBack;
    this.layoutTicketFilters = layoutTicketFilters;
    this.noDataLayout = noDataLayout;
    this.rvFilters = rvFilters;
    this.tvFilterTitle = tvFilterTitle;
    this.tvNoDataFound = tvNoDataFound;
    this.vwFilterTopDivider = vwFilterTopDivider;
    this.vwMenuBg = vwMenuBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketsFilterRvmpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketsFilterRvmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, while
    // parent can still supply layout params; the root is then attached by hand. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tickets_filter_rvmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views in a fixed order with ViewBindings.findChildViewById, which searches below
   * rootView, and stops at the first absent one; if barrier2 and imgBack are both missing, only
   * barrier2 is reported.
   */
  @NonNull
  public static FragmentTicketsFilterRvmpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cl_editText_description;
      ConstraintLayout clEditTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (clEditTextDescription == null) {
        break missingId;
      }

      id = R.id.etFilterSearchDescription;
      AppCompatEditText etFilterSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (etFilterSearchDescription == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_ticket_filters;
      View layoutTicketFilters = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketFilters == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped in its own binding before the next
      // lookup, so the field holds that binding and not the view.
      LayoutTicketFiltersBinding binding_layoutTicketFilters = LayoutTicketFiltersBinding.bind(layoutTicketFilters);

      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_noDataLayout = NoDataLayoutBinding.bind(noDataLayout);

      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.tvFilterTitle;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      AppCompatTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTicketsFilterRvmpBinding((ConstraintLayout) rootView, barrier2, btnApply,
          btnReset, clEditTextDescription, etFilterSearchDescription, guideline2, imgBack,
          binding_layoutTicketFilters, binding_noDataLayout, rvFilters, tvFilterTitle,
          tvNoDataFound, vwFilterTopDivider, vwMenuBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view. Throwing here keeps the @NonNull return of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
