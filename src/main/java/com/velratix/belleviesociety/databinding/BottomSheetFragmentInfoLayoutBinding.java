/*
 * Gives typed, non-null access to the views of the bottom_sheet_fragment_info_layout layout. Both
 * inflate overloads inflate that layout and pass the new tree to bind. bind looks up each required
 * child by id in a fixed order, then either builds the binding or throws naming the first id it
 * could not find. The root ConstraintLayout is held twice, in the private rootView_ that getRoot
 * returns and in the public rootView field, and both refer to the same object. All fields are
 * final, so a binding stays tied to the one tree it was built from.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class BottomSheetFragmentInfoLayoutBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field; getRoot returns this
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clDetailEntry;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final NestedScrollView nsMain;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView txtMainTitle;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded.
   */
  private BottomSheetFragmentInfoLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout clDetailEntry, @NonNull AppCompatImageView imgClose,
      @NonNull NestedScrollView nsMain, @NonNull ConstraintLayout rootView,
      @NonNull View titleDivider, @NonNull TextView tvDesc, @NonNull TextView tvSubTitle,
      @NonNull TextView txtMainTitle) {
    this.rootView_ = rootView_;
    this.clDetailEntry = clDetailEntry;
    this.imgClose = imgClose;
    this.nsMain = nsMain;
    this.rootView = rootView;
    this.titleDivider = titleDivider;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.txtMainTitle = txtMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BottomSheetFragmentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout_ attributes have no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so parent only supplies layout
    // params here. When attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id. For
    // example, if img_close is absent, id is R.id.img_close when control reaches the throw below.
    missingId: {
      id = R.id.cl_detail_entry;
      ConstraintLayout clDetailEntry = ViewBindings.findChildViewById(rootView, id);
      if (clDetailEntry == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ns_main;
      NestedScrollView nsMain = ViewBindings.findChildViewById(rootView, id);
      if (nsMain == null) {
        break missingId;
      }

      // The root needs no lookup. A root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      return new BottomSheetFragmentInfoLayoutBinding(rootLayout, clDetailEntry,
          imgClose, nsMain, rootLayout, titleDivider, tvDesc, tvSubTitle, txtMainTitle);
    }
    // getResourceName turns the numeric id into its full name for the message, of the form
    // package:id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
