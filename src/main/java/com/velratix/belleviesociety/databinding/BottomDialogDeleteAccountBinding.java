/*
 * Binds the delete-account bottom dialog layout to typed references for its six child views.
 * inflate builds the tree from bottom_dialog_delete_account and passes the root to bind. bind
 * looks up each id in order and throws on the first one missing, so a returned binding never holds
 * a null view.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
 * Unlike the notes dialog, this layout has no nsScroll or vwDummy2 entries, so only six ids are
 * required.
 */
public final class BottomDialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final AppCompatTextView tvcounter;

  @NonNull
  public final TextView txtMainTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so the non-null annotations hold for
   * each field.
   */
  private BottomDialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etDescription,
      @NonNull ImageView imgCross, @NonNull View titleDivider,
      @NonNull AppCompatTextView tvcounter, @NonNull TextView txtMainTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.imgCross = imgCross;
    this.titleDivider = titleDivider;
    this.tvcounter = tvcounter;
    this.txtMainTitle = txtMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not in any view hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root is the layout's own root view; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here, leaving id on the view that was not found and skipping the
    // rest.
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

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tvcounter;
      AppCompatTextView tvcounter = ViewBindings.findChildViewById(rootView, id);
      if (tvcounter == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new BottomDialogDeleteAccountBinding((ConstraintLayout) rootView, btnSubmit, etDescription,
          imgCross, titleDivider, tvcounter, txtMainTitle);
    }
    // For example, if only title_divider were missing, the first three lookups pass and the
    // message names title_divider alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
