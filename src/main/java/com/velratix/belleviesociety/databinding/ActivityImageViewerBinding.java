/*
 * Holds typed references to the views of activity_image_viewer and offers two ways to get them.
 * The inflate overloads build a new view tree through ViewDataBinding.inflateInternal, and bind
 * attaches to a tree that is already inflated. The non-deprecated overloads only fill in
 * DataBindingUtil's default component and then delegate to the deprecated ones, which do the work.
 * Every field is final and is set once by the protected constructor.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.velratix.belleviesociety.R;

/**
 * Binding for activity_image_viewer: the header, the background circles and the fragment host.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityImageViewerBinding extends ViewDataBinding {

  public final FragmentContainerView fragmentContainerViewMain;

  /**
   * header is itself a binding for the included header layout, not a plain view. Its own views are
   * reached through it.
   */
  public final FragmentHeaderBinding header;

  public final AppCompatImageView imgBlueFirst;

  public final AppCompatImageView imgBlueSecond;

  public final AppCompatImageView imgRed;

  public final AppCompatImageView imgYellowFirst;

  public final AppCompatImageView imgYellowSecond;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observed fields. The
   * views arrive already resolved, in field-name order.
   */
  protected ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerViewMain,
      FragmentHeaderBinding header,
      AppCompatImageView imgBlueFirst,
      AppCompatImageView imgBlueSecond,
      AppCompatImageView imgRed,
      AppCompatImageView imgYellowFirst,
      AppCompatImageView imgYellowSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerViewMain = fragmentContainerViewMain;
    this.header = header;
    this.imgBlueFirst = imgBlueFirst;
    this.imgBlueSecond = imgBlueSecond;
    this.imgRed = imgRed;
    this.imgYellowFirst = imgYellowFirst;
    this.imgYellowSecond = imgYellowSecond;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tree comes back unattached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
  }

  public static ActivityImageViewerBinding bind(@NonNull View view) {
    // Use this when the layout was inflated some other way, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for view, which is why the
    // result can be cast to this type.
    return (ActivityImageViewerBinding)bind(component, view, R.layout.activity_image_viewer);
  }
}
