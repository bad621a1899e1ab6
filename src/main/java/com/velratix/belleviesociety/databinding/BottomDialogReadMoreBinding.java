/*
 * Wraps the bottom_dialog_read_more layout as a data-binding object whose final fields expose the
 * close and edit images and two text views. Creation always goes through ViewDataBinding: the
 * inflate and bind methods hand the work to it, and it builds the concrete subclass, which passes
 * the found views to the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Every path therefore ends in
 * inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velratix.belleviesociety.R;

public abstract class BottomDialogReadMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgEditBtn;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView txtMainDesc;

  /**
   * Only subclasses call this, after the views have been looked up in the layout. _localFieldCount
   * tells the superclass how many observable fields to track.
   */
  protected BottomDialogReadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCross,
      ImageView imgEditBtn,
      TextView tvCommentTitle,
      TextView txtMainDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCross = imgCross;
    this.imgEditBtn = imgEditBtn;
    this.tvCommentTitle = tvCommentTitle;
    this.txtMainDesc = txtMainDesc;
  }

  @NonNull
  public static BottomDialogReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogReadMoreBinding>inflateInternal(inflater, R.layout.bottom_dialog_read_more, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogReadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogReadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return the root detached, with no layout parameters from a
    // container.
    return ViewDataBinding.<BottomDialogReadMoreBinding>inflateInternal(inflater, R.layout.bottom_dialog_read_more, null, false, component);
  }

  public static BottomDialogReadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogReadMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from bottom_dialog_read_more. A view from another
    // layout maps to a binding of another class.
    return (BottomDialogReadMoreBinding)bind(component, view, R.layout.bottom_dialog_read_more);
  }
}
