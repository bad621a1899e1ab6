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

/**
 * ItemFilterSelectionRowBindingImpl extends this type and supplies the binding logic. This
 * class only declares the view fields and the factory methods.
 */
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

  protected ItemFilterSelectionRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout clFilterMenu,
      CardView cvFilterDateIndicator, TextView tvFilterName, TextView tvSelectedItemCount) {
    // _localFieldCount is passed through unchanged; the subclass passes 0.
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
    // Non-deprecated overloads supply DataBindingUtil's default component; the deprecated ones
    // accept one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot carry the same meaning as in LayoutInflater.inflate.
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
    // Never attaches; the caller adds the root to a parent if needed.
    return ViewDataBinding.<ItemFilterSelectionRowBinding>inflateInternal(inflater, R.layout.item_filter_selection_row, null, false, component);
  }

  @NonNull
  public static ItemFilterSelectionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterSelectionRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is given this layout id, and the result is cast to this type, so the view should come
    // from item_filter_selection_row.
    return (ItemFilterSelectionRowBinding)bind(component, view, R.layout.item_filter_selection_row);
  }
}
