/*
 * Provides the typed entry points for fragment_pending_residents, whose only named view is the
 * RecyclerView for the pending users list. Every factory passes this layout's resource id to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass then fills rvPendingUsersList
 * from the mapped views.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.belleviesociety.R;

/**
 * Fields shared with FragmentPendingResidentsBindingImpl. Instances are obtained only through the
 * static factories below, which go through ViewDataBinding.
 */
public abstract class FragmentPendingResidentsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped to the id rvPendingUsersList. It is public so
   * callers can attach an adapter and layout manager directly.
   */
  @NonNull
  public final RecyclerView rvPendingUsersList;

  /**
   * Receives the RecyclerView after the subclass has cast it from the mapped views. The base
   * constructor must run first, as Java requires.
   */
  protected FragmentPendingResidentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPendingUsersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPendingUsersList = rvPendingUsersList;
  }

  @NonNull
  public static FragmentPendingResidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads always use the default component. Only the deprecated ones
    // accept an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingResidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_pending_residents by its resource id. When attachToRoot is true and root
    // is non-null, the new root is added to root.
    return ViewDataBinding.<FragmentPendingResidentsBinding>inflateInternal(inflater, R.layout.fragment_pending_residents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingResidentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component: the root is inflated with no parent
    // and left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingResidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params that depend on a parent are not applied until the caller
    // adds the root somewhere.
    return ViewDataBinding.<FragmentPendingResidentsBinding>inflateInternal(inflater, R.layout.fragment_pending_residents, null, false, component);
  }

  @NonNull
  public static FragmentPendingResidentsBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingResidentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_pending_residents.
    return (FragmentPendingResidentsBinding)bind(component, view, R.layout.fragment_pending_residents);
  }
}
