/*
 * Binds the fragment_amenities_filter layout to twelve typed references looked up in a fixed
 * order. Two of them are included layouts: their roots are found as plain views and handed to
 * LayoutAmenityFiltersBinding.bind and NoDataLayoutBinding.bind, so this object holds nested
 * bindings for them rather than raw views. inflate only inflates, optionally attaches and then
 * delegates to bind, so both entry points run the same checks and throw the same exception on a
 * missing ID.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class FragmentAmenitiesFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier, a positioning helper that draws no content of its own; it is
   * exposed like any other child.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnReset;

  /**
   * A Guideline helper. Code can move it, for example with setGuidelinePercent, which repositions
   * every view constrained to it.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgBack;

  /**
   * Nested binding for an included layout; that layout's views are reached through this object,
   * not as direct fields here.
   */
  @NonNull
  public final LayoutAmenityFiltersBinding layoutAmenityFilters;

  /**
   * Nested binding built from the view found under R.id.noDataLayout, in the same way as
   * layoutAmenityFilters.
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

  private FragmentAmenitiesFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull TextView btnApply, @NonNull TextView btnReset,
      @NonNull Guideline guideline2, @NonNull ImageView imgBack,
      @NonNull LayoutAmenityFiltersBinding layoutAmenityFilters,
      @NonNull NoDataLayoutBinding noDataLayout, @NonNull RecyclerView rvFilters,
      @NonNull TextView tvFilterTitle, @NonNull AppCompatTextView tvNoDataFound,
      @NonNull View vwFilterTopDivider, @NonNull View vwMenuBg) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.guideline2 = guideline2;
    this.imgBack = imgBack;
    this.layoutAmenityFilters = layoutAmenityFilters;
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
  public static FragmentAmenitiesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmenitiesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then calls addView, so the parent still shapes layout params
    // and bind gets the layout root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_amenities_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmenitiesFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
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

      id = R.id.layout_amenity_filters;
      // The include is looked up as a plain View because only its root is needed here; the next
      // line wraps it.
      View layoutAmenityFilters = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmenityFilters == null) {
        break missingId;
      }
      // Bound right after the null check. If a later lookup fails, this nested binding is
      // discarded and the NullPointerException names the later ID.
      LayoutAmenityFiltersBinding binding_layoutAmenityFilters = LayoutAmenityFiltersBinding.bind(layoutAmenityFilters);

      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Same pattern: the found root goes to the included layout's own binding before the
      // remaining lookups continue.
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

      // Argument order must match the constructor's parameters. Several are same-typed Views and
      // TextViews, so swapped arguments would still compile. The binding_ wrappers take the place
      // of the raw include views.
      return new FragmentAmenitiesFilterBinding((ConstraintLayout) rootView, barrier2, btnApply,
          btnReset, guideline2, imgBack, binding_layoutAmenityFilters, binding_noDataLayout, rvFilters,
          tvFilterTitle, tvNoDataFound, vwFilterTopDivider, vwMenuBg);
    }
    // Example: if vwMenuBg were the only absent ID, all eleven earlier lookups pass, id ends as
    // R.id.vwMenuBg, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
