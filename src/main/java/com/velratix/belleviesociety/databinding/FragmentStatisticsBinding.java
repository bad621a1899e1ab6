/*
 * Declares typed references to the views of fragment_statistics on top of ViewDataBinding: a
 * SwipeRefreshLayout, a dashboard RecyclerView, a shimmer placeholder and two no-data labels.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Every bind
 * overload ends in ViewDataBinding.bind. A subclass fills the final fields once through the
 * protected constructor, in parameter order.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.velratix.belleviesociety.R;

/**
 * Fields shared with FragmentStatisticsBindingImpl. Instances are obtained only through the
 * static factories below, which go through ViewDataBinding.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStatisticsDashBoard;

  @NonNull
  public final ShimmerFrameLayout shimmerHome;

  @NonNull
  public final SwipeRefreshLayout srlStatistics;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvNoDataName;

  /**
   * The views arrive already cast by the subclass. The fields are final, so they are set once here
   * and never reassigned.
   */
  protected FragmentStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvStatisticsDashBoard, ShimmerFrameLayout shimmerHome, SwipeRefreshLayout srlStatistics, AppCompatTextView tvNoData, AppCompatTextView tvNoDataName) {
    // _localFieldCount is how many observable fields the subclass tracks, and
    // FragmentStatisticsBindingImpl passes 0. The view fields are assigned only after this call
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStatisticsDashBoard = rvStatisticsDashBoard;
    this.shimmerHome = shimmerHome;
    this.srlStatistics = srlStatistics;
    this.tvNoData = tvNoData;
    this.tvNoDataName = tvNoDataName;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads always use the default component. Only the deprecated ones
    // accept an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated tree. The component is
    // passed on unchanged, including when it is null.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload and the two-argument deprecated one never attach to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is inflated detached and gets no layout
    // params derived from a parent.
    return ViewDataBinding.<FragmentStatisticsBinding>inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View view) {
    // The default component is read from DataBindingUtil at each call, not cached here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_statistics.
    return (FragmentStatisticsBinding)bind(component, view, R.layout.fragment_statistics);
  }
}
