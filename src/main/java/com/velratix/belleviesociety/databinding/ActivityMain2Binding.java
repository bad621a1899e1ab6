/*
 * Holds typed references to the twenty-one named views of activity_main2: an app bar with its
 * icons and titles, three status labels, a RecyclerView, background images and a fragment host.
 * The inflate overloads create the tree through ViewDataBinding.inflateInternal with
 * R.layout.activity_main2, and the bind overloads wrap a tree that already exists. The overloads
 * without a component fill in DataBindingUtil's default and delegate to the deprecated overloads
 * that take one. Every field is final and is set once by the protected constructor.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.velratix.belleviesociety.R;

/**
 * Binding for activity_main2: the app bar, the society list, the background circles and the
 * fragment host.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMain2Binding extends ViewDataBinding {

  public final ConstraintLayout clSociety;

  /**
   * Typed only as View, so click handling works on it but no widget-specific calls are available.
   */
  public final View emptyClickableView;

  public final FragmentContainerView fragmentContainerViewMain;

  public final AppCompatImageView imgBack;

  public final AppCompatImageView imgBlueFirst;

  public final AppCompatImageView imgBlueSecond;

  public final AppCompatImageView imgFilter;

  public final AppCompatImageView imgNotification;

  public final AppCompatImageView imgRed;

  public final AppCompatImageView imgSearch;

  /**
   * The field name is camelCase even though its layout id is img_top_shadow. The name comes from
   * the id, not from the id's exact spelling.
   */
  public final AppCompatImageView imgTopShadow;

  public final AppCompatImageView imgYellowFirst;

  public final AppCompatImageView imgYellowSecond;

  public final AppCompatImageView menuIcon;

  /**
   * Typed as RecyclerView, so callers must still attach an adapter and a layout manager before it
   * shows rows.
   */
  public final RecyclerView rvSocietyUserList;

  public final AppCompatTextView tvApproved;

  public final AppCompatTextView tvHeaderTitle;

  public final AppCompatTextView tvPending;

  public final AppCompatTextView tvRejected;

  public final AppCompatTextView tvSociety;

  /**
   * The view_app_bar container. It is typed as a ConstraintLayout, like clSociety, so constraint
   * calls can be made on it directly.
   */
  public final ConstraintLayout viewAppBar;

  /**
   * The parameters follow the alphabetical order of the field names, so any caller must pass the
   * views in exactly this order. All twenty-one are stored as given, without null checks.
   */
  protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSociety,
      View emptyClickableView,
      FragmentContainerView fragmentContainerViewMain,
      AppCompatImageView imgBack,
      AppCompatImageView imgBlueFirst,
      AppCompatImageView imgBlueSecond,
      AppCompatImageView imgFilter,
      AppCompatImageView imgNotification,
      AppCompatImageView imgRed,
      AppCompatImageView imgSearch,
      AppCompatImageView imgTopShadow,
      AppCompatImageView imgYellowFirst,
      AppCompatImageView imgYellowSecond,
      AppCompatImageView menuIcon,
      RecyclerView rvSocietyUserList,
      AppCompatTextView tvApproved,
      AppCompatTextView tvHeaderTitle,
      AppCompatTextView tvPending,
      AppCompatTextView tvRejected,
      AppCompatTextView tvSociety,
      ConstraintLayout viewAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSociety = clSociety;
    this.emptyClickableView = emptyClickableView;
    this.fragmentContainerViewMain = fragmentContainerViewMain;
    this.imgBack = imgBack;
    this.imgBlueFirst = imgBlueFirst;
    this.imgBlueSecond = imgBlueSecond;
    this.imgFilter = imgFilter;
    this.imgNotification = imgNotification;
    this.imgRed = imgRed;
    this.imgSearch = imgSearch;
    this.imgTopShadow = imgTopShadow;
    this.imgYellowFirst = imgYellowFirst;
    this.imgYellowSecond = imgYellowSecond;
    this.menuIcon = menuIcon;
    this.rvSocietyUserList = rvSocietyUserList;
    this.tvApproved = tvApproved;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvPending = tvPending;
    this.tvRejected = tvRejected;
    this.tvSociety = tvSociety;
    this.viewAppBar = viewAppBar;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, null, false, component);
  }

  public static ActivityMain2Binding bind(@NonNull View view) {
    // Binds to an activity_main2 tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id, which decides the binding type created for view
    // and makes the cast valid.
    return (ActivityMain2Binding)bind(component, view, R.layout.activity_main2);
  }
}
