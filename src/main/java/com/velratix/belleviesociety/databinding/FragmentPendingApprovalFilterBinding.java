/*
 * Declares the typed surface of fragment_pending_approval_filter: a back image, apply and reset
 * texts, a RecyclerView of filters and two nested bindings for included layouts. Callers get it
 * through the inflate or bind factories, which reach ViewDataBinding. The concrete subclass then
 * maps the views by id, links the nested bindings and keeps them in step on invalidation and
 * lifecycle changes. Factories that omit a component use DataBindingUtil's default one.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.belleviesociety.R;

/**
 * Abstract with a protected constructor, so instances come from the static factories and not from
 * new.
 */
public abstract class FragmentPendingApprovalFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ImageView imgBack;

  /**
   * A child binding for the included layout_approval_filters, not a View. Its own views are
   * reached through it, and its root sits inside this layout.
   */
  @NonNull
  public final LayoutApprovalFiltersBinding layoutApprovalFilters;

  /**
   * A child binding for the included no_data_layout, held the same way as layoutApprovalFilters.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView rvFilters;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve. The subclass passes
   * 2, one for each included binding.
   */
  protected FragmentPendingApprovalFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnApply, TextView btnReset, ImageView imgBack,
      LayoutApprovalFiltersBinding layoutApprovalFilters, NoDataLayoutBinding noDataLayout,
      RecyclerView rvFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.imgBack = imgBack;
    this.layoutApprovalFilters = layoutApprovalFilters;
    this.noDataLayout = noDataLayout;
    this.rvFilters = rvFilters;
  }

  @NonNull
  public static FragmentPendingApprovalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingApprovalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_pending_approval_filter, which also inflates the two included layouts as
    // part of it.
    return ViewDataBinding.<FragmentPendingApprovalFilterBinding>inflateInternal(inflater, R.layout.fragment_pending_approval_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingApprovalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingApprovalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached; the caller must add it.
    return ViewDataBinding.<FragmentPendingApprovalFilterBinding>inflateInternal(inflater, R.layout.fragment_pending_approval_filter, null, false, component);
  }

  @NonNull
  public static FragmentPendingApprovalFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingApprovalFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast assumes the binding found for that
    // layout is of this type.
    return (FragmentPendingApprovalFilterBinding)bind(component, view, R.layout.fragment_pending_approval_filter);
  }
}
