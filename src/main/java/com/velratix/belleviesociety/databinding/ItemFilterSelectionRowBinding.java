/*
 * Base binding for the item_filter_selection_row layout, exposing its Barrier, ConstraintLayout,
 * CardView and two TextViews to callers. The inflate overloads funnel into inflateInternal for
 * that layout, using DataBindingUtil.getDefaultComponent() whenever no component is passed. bind
 * wraps a view already inflated from it. A subclass supplies the five views through the protected
 * constructor in the order barrier, clFilterMenu, cvFilterDateIndicator, tvFilterName,
 * tvSelectedItemCount.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velratix.belleviesociety.R;

public abstract class ItemFilterSelectionRowBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clFilterMenu;

  @NonNull
  public final CardView cvFilterDateIndicator;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvSelectedItemCount;

  /**
   * The argument order differs from the slot order in ItemFilterSelectionRowBindingImpl, which
   * passes bindings[1] first and bindings[0] second; it also passes 0 for _localFieldCount.
   */
  protected ItemFilterSelectionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier,
      ConstraintLayout clFilterMenu,
      CardView cvFilterDateIndicator,
      TextView tvFilterName,
      TextView tvSelectedItemCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clFilterMenu = clFilterMenu;
    this.cvFilterDateIndicator = cvFilterDateIndicator;
    this.tvFilterName = tvFilterName;
    this.tvSelectedItemCount = tvSelectedItemCount;
  }

  @NonNull
  public static ItemFilterSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the new root to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFilterSelectionRowBinding>inflateInternal(inflater, R.layout.item_filter_selection_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemFilterSelectionRowBinding>inflateInternal(inflater, R.layout.item_filter_selection_row, null, false, component);
  }

  public static ItemFilterSelectionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterSelectionRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from item_filter_selection_row.
    return (ItemFilterSelectionRowBinding)bind(component, view, R.layout.item_filter_selection_row);
  }
}
