/*
 * Binds the dialog_nointernet layout to typed view references. inflate builds the view tree, bind
 * looks up six required descendants by resource ID, and the private constructor stores them in
 * public final fields. Callers take getRoot as the dialog content and use fields such as btnRetry
 * to add behaviour. A missing view fails fast with a NullPointerException that names its ID.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

/**
 * Immutable once built: every reference is assigned once in the constructor, and only bind calls
 * it, so an instance always holds a complete set of views.
 */
public final class DialogNointernetBinding implements ViewBinding {
  /**
   * The inflated layout root itself. findChildViewById searches only below this view, so the root
   * is reached through getRoot rather than by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ImageView imgNoInternet;

  @NonNull
  public final AppCompatTextView noData;

  @NonNull
  public final AppCompatTextView tvNoInternetMsg;

  private DialogNointernetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clNoData, @NonNull ImageView imgNoInternet,
      @NonNull AppCompatTextView noData, @NonNull AppCompatTextView tvNoInternetMsg) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.clMain = clMain;
    this.clNoData = clNoData;
    this.imgNoInternet = imgNoInternet;
    this.noData = noData;
    this.tvNoInternetMsg = tvNoInternetMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNointernetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no parent-derived layout params;
    // use the three-argument form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNointernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view by hand, so bind receives the
    // layout root rather than the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_nointernet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNointernetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clNoData;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.img_no_internet;
      ImageView imgNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgNoInternet == null) {
        break missingId;
      }

      id = R.id.noData;
      AppCompatTextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.tv_no_internet_msg;
      AppCompatTextView tvNoInternetMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetMsg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new DialogNointernetBinding((ConstraintLayout) rootView, btnRetry, clMain, clNoData,
          imgNoInternet, noData, tvNoInternetMsg);
    }
    // Reached only through a break, with id still holding the ID tried last. For example, if
    // cl_main and img_no_internet were both absent, btn_retry passes, the break happens at
    // cl_main, and the message names cl_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
