/*
 * Wraps one inflated cancellation-reason layout and gives typed references to its views. inflate
 * loads the layout and passes the result to bind. bind looks up each required child by id in a
 * fixed order, then either builds the binding or throws, naming the first id it could not find.
 * The root is reachable twice, through getRoot and through the public rootView field, and both
 * hold the same ConstraintLayout.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class LayoutMyAmenitiesCancellationReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clDetailEntry;

  /**
   * Same object as rootView_. It comes from casting the view passed to bind, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancellationReason;

  @NonNull
  public final TextView tvMainTitle;

  private LayoutMyAmenitiesCancellationReasonBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout clDetailEntry, @NonNull ConstraintLayout rootView2,
      @NonNull TextView tvCancellationReason, @NonNull TextView tvMainTitle) {
    this.rootView_ = rootView_;
    this.clDetailEntry = clDetailEntry;
    this.rootView = rootView2;
    this.tvCancellationReason = tvCancellationReason;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutMyAmenitiesCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAmenitiesCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent. Attaching is done by hand below, so attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_my_amenities_cancellation_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyAmenitiesCancellationReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_detail_entry;
      ConstraintLayout clDetailEntry = ViewBindings.findChildViewById(rootView, id);
      if (clDetailEntry == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_cancellation_reason;
      TextView tvCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationReason == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      return new LayoutMyAmenitiesCancellationReasonBinding((ConstraintLayout) rootView,
          clDetailEntry, rootView2, tvCancellationReason, tvMainTitle);
    }
    // Reached only through a break. id still holds the last value assigned, so the message names
    // the view whose lookup returned null, for example tv_main_title when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
