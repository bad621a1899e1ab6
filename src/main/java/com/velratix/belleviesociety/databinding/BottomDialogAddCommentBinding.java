/*
 * Binds the add-comment bottom dialog layout to typed references for its twenty child views.
 * Either inflate overload builds the tree from bottom_dialog_add_comment and passes the root to
 * bind. bind looks up each id in a fixed order and stops at the first one that is missing. Only
 * bind calls the private constructor, so every instance holds all twenty views plus the root and
 * none of the fields is null. Nothing here sets listeners or text.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;
import com.velratix.belleviesociety.utils.CustomSpinner;

/**
 * All fields are final and filled once, so a binding stays tied to the one view tree it was built
 * from; inflating again gives a new binding.
 */
public final class BottomDialogAddCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final ImageView imgCross;

  /**
   * Declared as plain View, so the lookup accepts whatever widget class the layout uses for this
   * id.
   */
  @NonNull
  public final View imgUploadPicture;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RecyclerView rviImgList;

  /**
   * CustomSpinner comes from the project's utils package. The layout must declare that class for
   * this id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomSpinner spTicketStatusSelection;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final AppCompatTextView tvAddComment;

  @NonNull
  public final AppCompatTextView tvAddMore;

  @NonNull
  public final AppCompatTextView tvAddPDFPNGTitle;

  @NonNull
  public final TextView tvAddTemplate;

  @NonNull
  public final AppCompatTextView tvSelectStatus;

  @NonNull
  public final AppCompatTextView tvcounter;

  @NonNull
  public final TextView txtMainTitle;

  @NonNull
  public final AppCompatTextView txtUpload;

  @NonNull
  public final AppCompatTextView txtUploadPicture;

  @NonNull
  public final AppCompatTextView txtUploadPictureOptional;

  @NonNull
  public final View vwDummy2;

  @NonNull
  public final View vwDummySpace;

  /**
   * Arguments are positional and many share a type, such as the eight AppCompatTextView ones. A
   * swapped order in the call in bind would still compile but wire the wrong views.
   */
  private BottomDialogAddCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etDescription,
      @NonNull ImageView imgCross, @NonNull View imgUploadPicture,
      @NonNull NestedScrollView nsScroll, @NonNull RecyclerView rviImgList,
      @NonNull CustomSpinner spTicketStatusSelection, @NonNull View titleDivider,
      @NonNull AppCompatTextView tvAddComment, @NonNull AppCompatTextView tvAddMore,
      @NonNull AppCompatTextView tvAddPDFPNGTitle, @NonNull TextView tvAddTemplate,
      @NonNull AppCompatTextView tvSelectStatus, @NonNull AppCompatTextView tvcounter,
      @NonNull TextView txtMainTitle, @NonNull AppCompatTextView txtUpload,
      @NonNull AppCompatTextView txtUploadPicture,
      @NonNull AppCompatTextView txtUploadPictureOptional, @NonNull View vwDummy2,
      @NonNull View vwDummySpace) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.imgCross = imgCross;
    this.imgUploadPicture = imgUploadPicture;
    this.nsScroll = nsScroll;
    this.rviImgList = rviImgList;
    this.spTicketStatusSelection = spTicketStatusSelection;
    this.titleDivider = titleDivider;
    this.tvAddComment = tvAddComment;
    this.tvAddMore = tvAddMore;
    this.tvAddPDFPNGTitle = tvAddPDFPNGTitle;
    this.tvAddTemplate = tvAddTemplate;
    this.tvSelectStatus = tvSelectStatus;
    this.tvcounter = tvcounter;
    this.txtMainTitle = txtMainTitle;
    this.txtUpload = txtUpload;
    this.txtUploadPicture = txtUploadPicture;
    this.txtUploadPictureOptional = txtUploadPictureOptional;
    this.vwDummy2 = vwDummy2;
    this.vwDummySpace = vwDummySpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // false is required because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. Adding it by hand afterwards keeps root
    // pointing at the layout's own root view, which bind expects. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_dialog_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogAddCommentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path below still knows which lookup
    // failed.
    int id;
    // Each lookup that returns null breaks out of this block instead of returning, which skips the
    // remaining lookups.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches below the root and casts the result to the declared type. An
      // existing view of another class therefore throws a ClassCastException here rather than
      // being treated as missing.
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

      id = R.id.img_upload_picture;
      View imgUploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadPicture == null) {
        break missingId;
      }

      id = R.id.nsScroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.rviImgList;
      RecyclerView rviImgList = ViewBindings.findChildViewById(rootView, id);
      if (rviImgList == null) {
        break missingId;
      }

      id = R.id.spTicketStatusSelection;
      CustomSpinner spTicketStatusSelection = ViewBindings.findChildViewById(rootView, id);
      if (spTicketStatusSelection == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tvAddComment;
      AppCompatTextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tv_add_more;
      AppCompatTextView tvAddMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tvAddPDFPNGTitle;
      AppCompatTextView tvAddPDFPNGTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPDFPNGTitle == null) {
        break missingId;
      }

      id = R.id.tvAddTemplate;
      TextView tvAddTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTemplate == null) {
        break missingId;
      }

      id = R.id.tvSelectStatus;
      AppCompatTextView tvSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStatus == null) {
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

      id = R.id.txt_upload;
      AppCompatTextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      id = R.id.txt_upload_picture;
      AppCompatTextView txtUploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPicture == null) {
        break missingId;
      }

      id = R.id.txt_upload_picture_optional;
      AppCompatTextView txtUploadPictureOptional = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPictureOptional == null) {
        break missingId;
      }

      id = R.id.vwDummy2;
      View vwDummy2 = ViewBindings.findChildViewById(rootView, id);
      if (vwDummy2 == null) {
        break missingId;
      }

      id = R.id.vwDummySpace;
      View vwDummySpace = ViewBindings.findChildViewById(rootView, id);
      if (vwDummySpace == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast requires the inflated root to be
      // a ConstraintLayout.
      return new BottomDialogAddCommentBinding((ConstraintLayout) rootView, btnSubmit, etDescription,
          imgCross, imgUploadPicture, nsScroll, rviImgList, spTicketStatusSelection, titleDivider,
          tvAddComment, tvAddMore, tvAddPDFPNGTitle, tvAddTemplate, tvSelectStatus, tvcounter,
          txtMainTitle, txtUpload, txtUploadPicture, txtUploadPictureOptional, vwDummy2,
          vwDummySpace);
    }
    // Only the first missing id is reported. For example, if et_description were absent,
    // btn_submit was already found and the later ids were never checked, so the message names
    // et_description alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
