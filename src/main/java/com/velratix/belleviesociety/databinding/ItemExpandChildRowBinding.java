/*
 * Declares the data-binding holder type for the item_expand_child_row layout, exposing its
 * RecyclerView as a field while the library handles binding state. The inflate and bind overloads
 * pass the layout id to the ViewDataBinding helpers, which build the concrete binding registered
 * for that layout. Overloads without a component use DataBindingUtil's default component, and
 * those taking a component directly are deprecated. The constructor is protected, so instances
 * come from these factories or a subclass.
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

public abstract class ItemExpandChildRowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChildItem;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its observable-field
   * tracking; the child list is stored as a final field.
   */
  protected ItemExpandChildRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChildItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChildItem = rvChildItem;
  }

  @NonNull
  public static ItemExpandChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemExpandChildRowBinding>inflateInternal(inflater, R.layout.item_expand_child_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpandChildRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpandChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is neither attached nor given parent-derived layout params.
    return ViewDataBinding.<ItemExpandChildRowBinding>inflateInternal(inflater, R.layout.item_expand_child_row, null, false, component);
  }

  public static ItemExpandChildRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpandChildRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind uses the layout id to build the binding for a view that is
    // already inflated; the cast assumes the view came from item_expand_child_row.
    return (ItemExpandChildRowBinding)bind(component, view, R.layout.item_expand_child_row);
  }
}
