/*
 * Declares the typed data-binding class for fragment_filters. It exposes the filter screen's
 * buttons, search field, lists and divider views, together with the typed bindings of its included
 * row layouts and a no-data layout. All inflate and bind overloads route through ViewDataBinding
 * with this layout id. A generated subclass maps the views and passes them to the protected
 * constructor.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.belleviesociety.R;

public abstract class FragmentFiltersBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final AppCompatEditText etFilterSearch;

  @NonNull
  public final ImageView imgBack;

  /**
   * Included layouts appear as their own binding types, so their inner views are reached through
   * these fields.
   */
  @NonNull
  public final ItemFilterAreaRowBinding layoutFilterArea;

  @NonNull
  public final ItemFilterCategoryRowBinding layoutFilterCategory;

  @NonNull
  public final ItemFilterDateRowBinding layoutFilterDate;

  @NonNull
  public final ItemFilterDepartmentRowBinding layoutFilterDepartment;

  @NonNull
  public final ItemFilterFlatslistRowBinding layoutFilterFlatName;

  @NonNull
  public final ItemFilterStatusRowBinding layoutFilterStatus;

  @NonNull
  public final ItemFilterSubcategoryRowBinding layoutFilterSubCategory;

  @NonNull
  public final ItemFilterWingnameRowBinding layoutFilterWingName;

  /**
   * Binding of the included no-data layout; tvNoDataFound is a separate text view field of this
   * binding.
   */
  @NonNull
  public final NoDataLayoutBinding noDataLayout;

  @NonNull
  public final RecyclerView rvFilterRcaTag;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final AppCompatTextView tvNoDataFound;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View vwFilterTopDivider;

  @NonNull
  public final View vwMenuBg;

  /**
   * Protected, so only a subclass builds instances after it has located every view; the local
   * field count is passed on to the base unchanged.
   */
  protected FragmentFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, TextView btnReset, AppCompatEditText etFilterSearch, ImageView imgBack,
      ItemFilterAreaRowBinding layoutFilterArea,
      ItemFilterCategoryRowBinding layoutFilterCategory, ItemFilterDateRowBinding layoutFilterDate,
      ItemFilterDepartmentRowBinding layoutFilterDepartment,
      ItemFilterFlatslistRowBinding layoutFilterFlatName,
      ItemFilterStatusRowBinding layoutFilterStatus,
      ItemFilterSubcategoryRowBinding layoutFilterSubCategory,
      ItemFilterWingnameRowBinding layoutFilterWingName, NoDataLayoutBinding noDataLayout,
      RecyclerView rvFilterRcaTag, RecyclerView rvFilters, TextView tvClose, TextView tvFilterTitle,
      AppCompatTextView tvNoDataFound, View vwFilterTopDivider, View vwMenuBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.etFilterSearch = etFilterSearch;
    this.imgBack = imgBack;
    this.layoutFilterArea = layoutFilterArea;
    this.layoutFilterCategory = layoutFilterCategory;
    this.layoutFilterDate = layoutFilterDate;
    this.layoutFilterDepartment = layoutFilterDepartment;
    this.layoutFilterFlatName = layoutFilterFlatName;
    this.layoutFilterStatus = layoutFilterStatus;
    this.layoutFilterSubCategory = layoutFilterSubCategory;
    this.layoutFilterWingName = layoutFilterWingName;
    this.noDataLayout = noDataLayout;
    this.rvFilterRcaTag = rvFilterRcaTag;
    this.rvFilters = rvFilters;
    this.tvClose = tvClose;
    this.tvFilterTitle = tvFilterTitle;
    this.tvNoDataFound = tvNoDataFound;
    this.vwFilterTopDivider = vwFilterTopDivider;
    this.vwMenuBg = vwMenuBg;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then defers to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached.
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, null, false, component);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View view) {
    // Supplies the default component before binding the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id; the cast assumes that binding is a
    // FragmentFiltersBinding subclass.
    return (FragmentFiltersBinding)bind(component, view, R.layout.fragment_filters);
  }
}
