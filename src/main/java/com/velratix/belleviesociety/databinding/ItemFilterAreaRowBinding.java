/*
 * Declares the data-binding holder type for the item_filter_area_row layout, exposing its
 * RecyclerView as a final field. The inflate and bind factories pass this layout id to the
 * ViewDataBinding helpers, which create the binding registered for the layout. Calls without a
 * component argument fill in DataBindingUtil's default component before delegating, and the
 * overloads that accept one directly are deprecated. The protected constructor forwards binding
 * state to ViewDataBinding and stores the list reference.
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

public abstract class ItemFilterAreaRowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilterArea;

  /**
   * The component, root and local field count go straight to ViewDataBinding; only rvFilterArea is
   * kept here.
   */
  protected ItemFilterAreaRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilterArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilterArea = rvFilterArea;
  }

  @NonNull
  public static ItemFilterAreaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterAreaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_filter_area_row under root and attaches it only when
    // attachToRoot is true, returning the matching binding.
    return ViewDataBinding.<ItemFilterAreaRowBinding>inflateInternal(inflater, R.layout.item_filter_area_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterAreaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterAreaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent gives the root no parent-derived layout params and leaves it
    // detached.
    return ViewDataBinding.<ItemFilterAreaRowBinding>inflateInternal(inflater, R.layout.item_filter_area_row, null, false, component);
  }

  public static ItemFilterAreaRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterAreaRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id; the cast succeeds only if the view was inflated
    // from item_filter_area_row.
    return (ItemFilterAreaRowBinding)bind(component, view, R.layout.item_filter_area_row);
  }
}
