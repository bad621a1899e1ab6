/*
 * View binding for bottom_sheet_fragment_cancellation_reason: a close image and two text views
 * under a ConstraintLayout root. Every inflate overload ends in bind, which checks each id and
 * fails fast, so the fields are never null once an instance exists.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class BottomSheetFragmentCancellationReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvSubtitle;

  private BottomSheetFragmentCancellationReasonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose, @NonNull TextView tvData, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvData = tvData;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here, and attaching is done separately, so
    // the returned root is the layout itself. Passing attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_cancellation_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentCancellationReasonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_close, then tvData, then tvSubtitle. id keeps the last one tried, which is
    // the one reported if the block is left early.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new BottomSheetFragmentCancellationReasonBinding((ConstraintLayout) rootView, imgClose, tvData, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name; for example, it ends in id/tvData when that view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
