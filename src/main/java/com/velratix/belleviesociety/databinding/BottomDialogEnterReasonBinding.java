/*
 * Finds the five required views of bottom_dialog_enter_reason by id and holds them next to the
 * root ConstraintLayout. inflate always inflates without attaching and then runs bind, so every
 * path checks the views the same way. bind looks the views up in a fixed order and fails on the
 * first one that is missing.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

/**
 * Unlike the data-binding classes, this binding has no rebind cycle. It is a fixed set of view
 * references created once by bind.
 */
public final class BottomDialogEnterReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final AppCompatTextView tvAddComment;

  @NonNull
  public final AppCompatTextView tvcounter;

  private BottomDialogEnterReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatEditText etDescription,
      @NonNull ImageView imgCross,
      @NonNull AppCompatTextView tvAddComment,
      @NonNull AppCompatTextView tvcounter) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.imgCross = imgCross;
    this.tvAddComment = tvAddComment;
    this.tvcounter = tvcounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogEnterReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree has no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogEnterReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and then added by hand, so bind receives the layout's
    // own root and not the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_enter_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogEnterReasonBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a view is missing the error names the first
    // one that was not found.
    int id;
    // Any null lookup breaks out of the labelled block and skips the return, which leads to the
    // exception below.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_description;
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.tvAddComment;
      AppCompatTextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tvcounter;
      AppCompatTextView tvcounter = ViewBindings.findChildViewById(rootView, id);
      if (tvcounter == null) {
        break missingId;
      }

      // Reached only when all five views were found. rootView must be a ConstraintLayout for this
      // cast to succeed.
      return new BottomDialogEnterReasonBinding((ConstraintLayout) rootView, btnSubmit, etDescription, imgCross, tvAddComment, tvcounter);
    }
    // Turns the missing id into its resource name for the message. For example, a missing
    // tvcounter stops the checks at the fifth lookup, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
