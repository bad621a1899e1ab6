/*
 * Declares typed references to three views of item_filter_date_row on top of ViewDataBinding: a
 * ConstraintLayout container, a RecyclerView and a spinner. A subclass supplies them once through
 * the protected constructor. The inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads end in ViewDataBinding.bind. Each one uses
 * DataBindingUtil's default component unless a deprecated overload is given one.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.belleviesociety.R;

public abstract class ItemFilterDateRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFilterDateRow;

  @NonNull
  public final RecyclerView rvDateFilter;

  @NonNull
  public final AppCompatSpinner spDateSelection;

  /**
   * The parameters follow the field order. Each has a distinct type, so a subclass that passes
   * them out of order fails to compile rather than mislabelling a view.
   */
  protected ItemFilterDateRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFilterDateRow,
      RecyclerView rvDateFilter,
      AppCompatSpinner spDateSelection) {
    // The three final fields are assigned only after ViewDataBinding's constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFilterDateRow = clFilterDateRow;
    this.rvDateFilter = rvDateFilter;
    this.spDateSelection = spDateSelection;
  }

  @NonNull
  public static ItemFilterDateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterDateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated row, and the component is
    // passed on unchanged.
    return ViewDataBinding.<ItemFilterDateRowBinding>inflateInternal(inflater, R.layout.item_filter_date_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterDateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterDateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the root is inflated detached.
    return ViewDataBinding.<ItemFilterDateRowBinding>inflateInternal(inflater, R.layout.item_filter_date_row, null, false, component);
  }

  public static ItemFilterDateRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterDateRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_filter_date_row, because the result is cast to
    // this type.
    return (ItemFilterDateRowBinding)bind(component, view, R.layout.item_filter_date_row);
  }
}
