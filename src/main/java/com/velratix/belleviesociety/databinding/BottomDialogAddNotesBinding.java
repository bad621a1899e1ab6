/*
 * Binds the add-notes bottom dialog layout to typed references for its eight child views. inflate
 * builds the tree from bottom_dialog_add_notes and passes the root to bind, which looks up each id
 * in order and throws on the first one missing. The private constructor runs only after every
 * lookup succeeds, so every field of a built instance is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class BottomDialogAddNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final ImageView imgCross;

  /**
   * Lookups start from this dialog's root, so reusing the same ids as the add-comment dialog does
   * not make the two bindings see each other's views.
   */
  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final AppCompatTextView tvcounter;

  @NonNull
  public final TextView txtMainTitle;

  @NonNull
  public final View vwDummy2;

  /**
   * Argument order must match the call in bind. View appears twice (titleDivider, vwDummy2), so
   * swapping them would compile but bind the wrong views.
   */
  private BottomDialogAddNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etDescription,
      @NonNull ImageView imgCross, @NonNull NestedScrollView nsScroll,
      @NonNull View titleDivider, @NonNull AppCompatTextView tvcounter,
      @NonNull TextView txtMainTitle, @NonNull View vwDummy2) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.imgCross = imgCross;
    this.nsScroll = nsScroll;
    this.titleDivider = titleDivider;
    this.tvcounter = tvcounter;
    this.txtMainTitle = txtMainTitle;
    this.vwDummy2 = vwDummy2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogAddNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating so bind gets the layout root; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_dialog_add_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogAddNotesBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id set to the view that was not found.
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
      // A view with this id that is not an ImageView or a subclass fails the assignment with a
      // ClassCastException instead of counting as missing.
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.nsScroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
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

      id = R.id.vwDummy2;
      View vwDummy2 = ViewBindings.findChildViewById(rootView, id);
      if (vwDummy2 == null) {
        break missingId;
      }

      // All eight views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new BottomDialogAddNotesBinding((ConstraintLayout) rootView, btnSubmit, etDescription,
          imgCross, nsScroll, titleDivider, tvcounter, txtMainTitle, vwDummy2);
    }
    // Builds the message from the failing id's resource name. For example, a missing tvcounter
    // names that id, and the ids after it in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
