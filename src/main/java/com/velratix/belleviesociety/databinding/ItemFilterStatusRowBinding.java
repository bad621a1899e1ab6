/*
 * Base binding for the status filter row, exposing its RecyclerView as rvFilterStatus. Each
 * inflate overload ends in inflateInternal with item_filter_status_row, and the overloads lacking
 * a component supply DataBindingUtil.getDefaultComponent(). bind creates the binding for a view
 * already inflated from that layout. The protected constructor is where a subclass passes in the
 * RecyclerView it mapped.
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

public abstract class ItemFilterStatusRowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilterStatus;

  /**
   * ItemFilterStatusRowBindingImpl passes 0 for _localFieldCount because it tracks no observable
   * fields.
   */
  protected ItemFilterStatusRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilterStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilterStatus = rvFilterStatus;
  }

  @NonNull
  public static ItemFilterStatusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterStatusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFilterStatusRowBinding>inflateInternal(inflater, R.layout.item_filter_status_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterStatusRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterStatusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent or attachment, so the root view's layout parameters are not taken from a
    // container.
    return ViewDataBinding.<ItemFilterStatusRowBinding>inflateInternal(inflater, R.layout.item_filter_status_row, null, false, component);
  }

  public static ItemFilterStatusRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterStatusRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from item_filter_status_row.
    return (ItemFilterStatusRowBinding)bind(component, view, R.layout.item_filter_status_row);
  }
}
