/*
 * Data-binding holder for the item_spinner_property_amenities layout that exposes its title text
 * view and divider view as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind call. Overloads without a component argument pass DataBindingUtil's default component. The
 * concrete subclass finds the views and hands them to the protected constructor.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velratix.belleviesociety.R;

public abstract class ItemSpinnerPropertyAmenitiesBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewdivider;

  /**
   * _localFieldCount goes straight to the base class as the number of observable fields this
   * layout tracks. The views arrive already located, so this constructor only stores them.
   */
  protected ItemSpinnerPropertyAmenitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, View viewdivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.viewdivider = viewdivider;
  }

  @NonNull
  public static ItemSpinnerPropertyAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so both paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerPropertyAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerPropertyAmenitiesBinding>inflateInternal(inflater, R.layout.item_spinner_property_amenities, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerPropertyAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerPropertyAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated detached (null parent, not attached), so the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ItemSpinnerPropertyAmenitiesBinding>inflateInternal(inflater, R.layout.item_spinner_property_amenities, null, false, component);
  }

  public static ItemSpinnerPropertyAmenitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerPropertyAmenitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_spinner_property_amenities, because the base bind
    // resolves the binding class from that layout id.
    return (ItemSpinnerPropertyAmenitiesBinding)bind(component, view, R.layout.item_spinner_property_amenities);
  }
}
