/*
 * Binds the fragment_resident layout to public final fields: a ConstraintLayout, a SearchEditText,
 * an AppCompatImageView, a ProgressBar, a RecyclerView, a SwipeRefreshLayout, two text views and a
 * nested LayoutHeaderBinding. The inflate overloads inflate the layout without attaching it, add
 * the root to the parent by hand when asked, and pass it to bind. bind looks up each view by id in
 * a fixed order and builds the instance only when none is missing. Otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;
import com.velratix.belleviesociety.utils.helper.SearchEditText;

public final class FragmentResidentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoData;

  /**
   * The lookup casts to the app's SearchEditText class, so a view of another class under et_search
   * throws ClassCastException in bind.
   */
  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final AppCompatImageView ivNoData;

  /**
   * Built by LayoutHeaderBinding.bind from the header view, so the header's own views are checked
   * as well when this binding is created.
   */
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvResidents;

  @NonNull
  public final SwipeRefreshLayout srlResidents;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvNoDataDesc;

  private FragmentResidentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoData, @NonNull SearchEditText etSearch,
      @NonNull AppCompatImageView ivNoData, @NonNull LayoutHeaderBinding layoutHeader,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvResidents,
      @NonNull SwipeRefreshLayout srlResidents, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvNoDataDesc) {
    this.rootView = rootView;
    this.clNoData = clNoData;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.layoutHeader = layoutHeader;
    this.pbLoading = pbLoading;
    this.rvResidents = rvResidents;
    this.srlResidents = srlResidents;
    this.tvNoData = tvNoData;
    this.tvNoDataDesc = tvNoDataDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back. A non-null parent is
    // required whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResidentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each break leaves this block with id set to the failed lookup; the only other exit is the
    // return below.
    missingId: {
      id = R.id.cl_no_data;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.et_search;
      SearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header's own lookups run here and can throw for a view inside the header before
      // pb_loading and the later views are checked.
      LayoutHeaderBinding binding_layoutHeader = LayoutHeaderBinding.bind(layoutHeader);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_residents;
      RecyclerView rvResidents = ViewBindings.findChildViewById(rootView, id);
      if (rvResidents == null) {
        break missingId;
      }

      id = R.id.srl_residents;
      SwipeRefreshLayout srlResidents = ViewBindings.findChildViewById(rootView, id);
      if (srlResidents == null) {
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

      // The root is cast only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentResidentBinding((ConstraintLayout) rootView, clNoData, etSearch, ivNoData,
          binding_layoutHeader, pbLoading, rvResidents, srlResidents, tvNoData, tvNoDataDesc);
    }
    // id holds the first missing view in lookup order. For example, if both cl_no_data and
    // tv_no_data_desc are absent, the message names cl_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
