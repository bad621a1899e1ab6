/*
 * Base binding for the subcategory filter row, giving callers its RecyclerView as
 * rvFilterSubCategory. All inflate overloads lead to inflateInternal with
 * item_filter_subcategory_row, and those without a component use
 * DataBindingUtil.getDefaultComponent(). bind produces the binding for a view already inflated
 * from that layout. A subclass hands its mapped RecyclerView to the protected constructor.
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

public abstract class ItemFilterSubcategoryRowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilterSubCategory;

  /**
   * _localFieldCount is 0 when called from ItemFilterSubcategoryRowBindingImpl, which observes no
   * fields.
   */
  protected ItemFilterSubcategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilterSubCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilterSubCategory = rvFilterSubCategory;
  }

  @NonNull
  public static ItemFilterSubcategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSubcategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment to root happens only when attachToRoot is true.
    return ViewDataBinding.<ItemFilterSubcategoryRowBinding>inflateInternal(inflater, R.layout.item_filter_subcategory_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterSubcategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSubcategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called with a null parent and no attachment, so no container layout parameters are applied
    // to the root.
    return ViewDataBinding.<ItemFilterSubcategoryRowBinding>inflateInternal(inflater, R.layout.item_filter_subcategory_row, null, false, component);
  }

  public static ItemFilterSubcategoryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterSubcategoryRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from item_filter_subcategory_row.
    return (ItemFilterSubcategoryRowBinding)bind(component, view, R.layout.item_filter_subcategory_row);
  }
}
