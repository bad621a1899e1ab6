/*
 * Binds the fragment_amenity_booking layout: a search field with a clear icon, a ProgressBar, a
 * RecyclerView, a SwipeRefreshLayout, a no-data panel and an included header. bind resolves twelve
 * IDs in order, wraps the header include in LayoutHeaderBinding, and only then constructs the
 * object. inflate is a thin front end that inflates, optionally attaches and delegates to bind.
 * The class only locates views; it sets no text, listeners or visibility, which callers do through
 * the public fields.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

/**
 * Every field is final and non-null once constructed; the private constructor is reachable only
 * from bind, after all twelve lookups succeed.
 */
public final class FragmentAmenityBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEditText;

  @NonNull
  public final ConstraintLayout clNoData;

  /**
   * No listener is attached here, so reading, watching or clearing its text is left to callers.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final AppCompatImageView ivNoData;

  /**
   * Nested binding over the included header; its child views are reached through layoutHeader, not
   * directly.
   */
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvAmenities;

  /**
   * Typed as a ConstraintLayout, so SwipeRefreshLayout methods are not available through it; those
   * go through swipeRefreshLayout.
   */
  @NonNull
  public final ConstraintLayout srlAmenities;

  /**
   * The only SwipeRefreshLayout reference here; its refresh listener and spinner state are set by
   * callers.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvNoDataDesc;

  private FragmentAmenityBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEditText, @NonNull ConstraintLayout clNoData,
      @NonNull AppCompatEditText etSearch, @NonNull ImageView ivClearSearch,
      @NonNull AppCompatImageView ivNoData, @NonNull LayoutHeaderBinding layoutHeader,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvAmenities,
      @NonNull ConstraintLayout srlAmenities, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvNoDataDesc) {
    this.rootView = rootView;
    this.clEditText = clEditText;
    this.clNoData = clNoData;
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.ivNoData = ivNoData;
    this.layoutHeader = layoutHeader;
    this.pbLoading = pbLoading;
    this.rvAmenities = rvAmenities;
    this.srlAmenities = srlAmenities;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoData = tvNoData;
    this.tvNoDataDesc = tvNoDataDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmenityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmenityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind expects.
    // parent is still used for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_amenity_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmenityBookingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_editText;
      // findChildViewById searches the root's children and their descendants, so rootView itself
      // never matches an ID.
      ConstraintLayout clEditText = ViewBindings.findChildViewById(rootView, id);
      if (clEditText == null) {
        break missingId;
      }

      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Looked up as a plain View: the include's root is only needed to build LayoutHeaderBinding
      // on the next line.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups. If pb_loading, say, is missing later, this
      // header binding is dropped and the exception names pb_loading.
      LayoutHeaderBinding binding_layoutHeader = LayoutHeaderBinding.bind(layoutHeader);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_amenities;
      RecyclerView rvAmenities = ViewBindings.findChildViewById(rootView, id);
      if (rvAmenities == null) {
        break missingId;
      }

      id = R.id.srl_amenities;
      // The generic call infers ConstraintLayout from the target type. If the view with this ID
      // has another class, the implicit cast throws ClassCastException rather than the
      // missing-view exception.
      ConstraintLayout srlAmenities = ViewBindings.findChildViewById(rootView, id);
      if (srlAmenities == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data_desc;
      AppCompatTextView tvNoDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataDesc == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; it runs only after every ID has resolved.
      return new FragmentAmenityBookingBinding((ConstraintLayout) rootView, clEditText, clNoData,
          etSearch, ivClearSearch, ivNoData, binding_layoutHeader, pbLoading, rvAmenities, srlAmenities,
          swipeRefreshLayout, tvNoData, tvNoDataDesc);
    }
    // id holds the failing lookup. For example, with cl_editText found but cl_no_data absent, the
    // message names cl_no_data and later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
