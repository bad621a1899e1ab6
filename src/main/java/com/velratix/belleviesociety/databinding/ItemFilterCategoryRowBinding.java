/*
 * Declares the single RecyclerView of item_filter_category_row on top of ViewDataBinding. A
 * subclass sets the field through the protected constructor. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The non-deprecated overloads always use DataBindingUtil's default
 * component.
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

public abstract class ItemFilterCategoryRowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilterCategory;

  /**
   * rvFilterCategory is final, so it is set once here and cannot be swapped later.
   */
  protected ItemFilterCategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilterCategory) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the field below
    // is assigned only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilterCategory = rvFilterCategory;
  }

  @NonNull
  public static ItemFilterCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated row.
    return ViewDataBinding.<ItemFilterCategoryRowBinding>inflateInternal(inflater, R.layout.item_filter_category_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the row root has no layout params derived
    // from a parent.
    return ViewDataBinding.<ItemFilterCategoryRowBinding>inflateInternal(inflater, R.layout.item_filter_category_row, null, false, component);
  }

  public static ItemFilterCategoryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterCategoryRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_filter_category_row, because the result is cast
    // to this type.
    return (ItemFilterCategoryRowBinding)bind(component, view, R.layout.item_filter_category_row);
  }
}
