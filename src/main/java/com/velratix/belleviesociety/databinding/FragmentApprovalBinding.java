/*
 * Wraps the inflated fragment_approval layout in an object whose final fields point at its views,
 * so callers reach them without repeated lookups. Both inflate overloads inflate the layout and
 * then pass the root to bind. bind finds every required view by id and wraps the included header
 * in its own binding. It then either builds the binding or throws, naming the first id it could
 * not find. Once built, the fields and the root never change.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class FragmentApprovalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the ConstraintLayout type that
   * the cast in bind guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTabs;

  @NonNull
  public final Group groupNoData;

  @NonNull
  public final AppCompatImageView ivNoData;

  /**
   * Holds the binding for the included header layout rather than a plain View, so the header's
   * child views are reached through this field.
   */
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvDigitalId;

  @NonNull
  public final RecyclerView rvNewUser;

  @NonNull
  public final RecyclerView rvRenewal;

  @NonNull
  public final SwipeRefreshLayout srlDigitalId;

  @NonNull
  public final SwipeRefreshLayout srlNewUser;

  @NonNull
  public final SwipeRefreshLayout srlRenewal;

  @NonNull
  public final TextView tvDigitalId;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvNoDataDesc;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTabs, @NonNull Group groupNoData,
      @NonNull AppCompatImageView ivNoData, @NonNull LayoutHeaderBinding layoutHeader,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvDigitalId,
      @NonNull RecyclerView rvNewUser, @NonNull RecyclerView rvRenewal,
      @NonNull SwipeRefreshLayout srlDigitalId, @NonNull SwipeRefreshLayout srlNewUser,
      @NonNull SwipeRefreshLayout srlRenewal, @NonNull TextView tvDigitalId,
      @NonNull TextView tvNewUser, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvNoDataDesc) {
    this.rootView = rootView;
    this.clTabs = clTabs;
    this.groupNoData = groupNoData;
    this.ivNoData = ivNoData;
    this.layoutHeader = layoutHeader;
    this.pbLoading = pbLoading;
    this.rvDigitalId = rvDigitalId;
    this.rvNewUser = rvNewUser;
    this.rvRenewal = rvRenewal;
    this.srlDigitalId = srlDigitalId;
    this.srlNewUser = srlNewUser;
    this.srlRenewal = srlRenewal;
    this.tvDigitalId = tvDigitalId;
    this.tvNewUser = tvNewUser;
    this.tvNoData = tvNoData;
    this.tvNoDataDesc = tvNoDataDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // held back until the caller's flag is checked, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_approval, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since the root is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, and each id is stored in id before its lookup, so the
   * error reports the first one missing and later ids are never looked up. For example, if
   * rv_new_user is absent, the block breaks with id set to R.id.rv_new_user, and the message ends
   * with that resource's full name, such as package:id/rv_new_user.
   */
  @NonNull
  public static FragmentApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_tabs;
      ConstraintLayout clTabs = ViewBindings.findChildViewById(rootView, id);
      if (clTabs == null) {
        break missingId;
      }

      id = R.id.group_no_data;
      Group groupNoData = ViewBindings.findChildViewById(rootView, id);
      if (groupNoData == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The included header is found as a plain View and then handed to LayoutHeaderBinding.bind,
      // which turns it into the typed binding stored in layoutHeader.
      LayoutHeaderBinding binding_layoutHeader = LayoutHeaderBinding.bind(layoutHeader);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_digital_id;
      RecyclerView rvDigitalId = ViewBindings.findChildViewById(rootView, id);
      if (rvDigitalId == null) {
        break missingId;
      }

      id = R.id.rv_new_user;
      RecyclerView rvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (rvNewUser == null) {
        break missingId;
      }

      id = R.id.rv_renewal;
      RecyclerView rvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (rvRenewal == null) {
        break missingId;
      }

      id = R.id.srl_digital_id;
      SwipeRefreshLayout srlDigitalId = ViewBindings.findChildViewById(rootView, id);
      if (srlDigitalId == null) {
        break missingId;
      }

      id = R.id.srl_new_user;
      SwipeRefreshLayout srlNewUser = ViewBindings.findChildViewById(rootView, id);
      if (srlNewUser == null) {
        break missingId;
      }

      id = R.id.srl_renewal;
      SwipeRefreshLayout srlRenewal = ViewBindings.findChildViewById(rootView, id);
      if (srlRenewal == null) {
        break missingId;
      }

      id = R.id.tv_digital_id;
      TextView tvDigitalId = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalId == null) {
        break missingId;
      }

      id = R.id.tv_new_user;
      TextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUser == null) {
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

      // Casting the root means bind accepts only a ConstraintLayout or a subclass of it as the
      // root; any other root ends in ClassCastException even when every child is present.
      return new FragmentApprovalBinding((ConstraintLayout) rootView, clTabs, groupNoData, ivNoData,
          binding_layoutHeader, pbLoading, rvDigitalId, rvNewUser, rvRenewal, srlDigitalId,
          srlNewUser, srlRenewal, tvDigitalId, tvNewUser, tvNoData, tvNoDataDesc);
    }
    // Reached only by a break, so id still holds the failing lookup; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
