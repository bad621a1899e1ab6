/*
 * Data-binding base type for fragment_install_by_residents that exposes the RecyclerView as a
 * final field and leaves all view state to ViewDataBinding. Every inflate overload ends in
 * inflateInternal with that layout id, and every bind overload ends in ViewDataBinding.bind. The
 * runtime supplies the concrete subclass, which fills the field through the protected constructor.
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
 * Fields shared with FragmentInstallByResidentsBindingImpl. Instances are obtained only through the
 * static factories below, which go through ViewDataBinding.
 */
public abstract class FragmentInstallByResidentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInstallByResidents;

  /**
   * The RecyclerView arrives already found in the layout. _localFieldCount tells the superclass
   * how many observable fields to track; the concrete subclass passes zero.
   */
  protected FragmentInstallByResidentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvInstallByResidents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInstallByResidents = rvInstallByResidents;
  }

  @NonNull
  public static FragmentInstallByResidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads always use the default component. Only the deprecated ones
    // accept an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallByResidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies the layout parameters; attachToRoot decides whether the view is also
    // added to it.
    return ViewDataBinding.<FragmentInstallByResidentsBinding>inflateInternal(inflater, R.layout.fragment_install_by_residents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallByResidentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallByResidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return the root detached.
    return ViewDataBinding.<FragmentInstallByResidentsBinding>inflateInternal(inflater, R.layout.fragment_install_by_residents, null, false, component);
  }

  @NonNull
  public static FragmentInstallByResidentsBinding bind(@NonNull View view) {
    // Like the inflate overloads, this goes through the deprecated overload with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallByResidentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_install_by_residents.
    return (FragmentInstallByResidentsBinding)bind(component, view, R.layout.fragment_install_by_residents);
  }
}
