/*
 * Declares the data-binding form of the item_resident_details_tab layout: an abstract
 * ViewDataBinding holding a rating bar, four TextViews and one divider View. Every static inflate
 * and bind entry point passes R.layout.item_resident_details_tab to the ViewDataBinding machinery.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velratix.belleviesociety.R;

/**
 * Abstract, so only a subclass that supplies the binding logic is ever instantiated; the static
 * methods return that subclass typed as this class.
 */
public abstract class ItemResidentDetailsTabBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvResidentNameTitle;

  @NonNull
  public final TextView tvResidentNameValue;

  @NonNull
  public final TextView tvTicketNameCount;

  @NonNull
  public final View vwDivider1;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
   * fields from it; the view arguments become the public final fields.
   */
  protected ItemResidentDetailsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar rbRating, TextView tvReadMore, TextView tvResidentNameTitle,
      TextView tvResidentNameValue, TextView tvTicketNameCount, View vwDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbRating = rbRating;
    this.tvReadMore = tvReadMore;
    this.tvResidentNameTitle = tvResidentNameTitle;
    this.tvResidentNameValue = tvResidentNameValue;
    this.tvTicketNameCount = tvTicketNameCount;
    this.vwDivider1 = vwDivider1;
  }

  /**
   * Uses the default component held by DataBindingUtil, which stays null unless one has been set
   * there.
   */
  @NonNull
  public static ItemResidentDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResidentDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflating and any attaching itself, keyed on this layout id.
    return ViewDataBinding.<ItemResidentDetailsTabBinding>inflateInternal(inflater, R.layout.item_resident_details_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResidentDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResidentDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResidentDetailsTabBinding>inflateInternal(inflater, R.layout.item_resident_details_tab, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_resident_details_tab layout, since the layout id
   * is what selects the binding class.
   */
  @NonNull
  public static ItemResidentDetailsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResidentDetailsTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ItemResidentDetailsTabBinding)bind(component, view, R.layout.item_resident_details_tab);
  }
}
