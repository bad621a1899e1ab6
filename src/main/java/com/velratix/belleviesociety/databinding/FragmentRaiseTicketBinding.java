/*
 * Maps the fragment_raise_ticket layout onto public final fields typed as the layout declares
 * them, including a nested LayoutHeaderBinding for the header. Both inflate overloads inflate the
 * layout without attaching it, add the root to the parent themselves when asked, and then hand it
 * to bind. bind looks up every view by id in a fixed order and builds the instance through the
 * private constructor only when none is missing. Otherwise it throws NullPointerException with the
 * resource name of the first id it could not find.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.rosemaryapp.amazingspinner.AmazingSpinner;

public final class FragmentRaiseTicketBinding implements ViewBinding {
  /**
   * No public field points at the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etDescription;

  /**
   * Typed as plain View, so callers get only View methods unless they cast. The lookup accepts a
   * view of any class under this id.
   */
  @NonNull
  public final View imgUploadPicture;

  /**
   * Holds a child binding rather than a view: bind wraps the header view found by id in
   * LayoutHeaderBinding, and that binding's fields give access to the header's own views.
   */
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final AppCompatTextView lblAdminOwnerName;

  @NonNull
  public final AppCompatTextView lblComment;

  @NonNull
  public final AppCompatTextView lblSelectArea;

  @NonNull
  public final AppCompatTextView lblSelectCategory;

  @NonNull
  public final AppCompatTextView lblSelectDepartment;

  @NonNull
  public final AppCompatTextView lblSelectProperty;

  @NonNull
  public final AppCompatTextView lblSelectSubCategory;

  @NonNull
  public final AppCompatTextView lblTicketFor;

  @NonNull
  public final AppCompatTextView lblUploadImageTitle;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final AppCompatTextView tvAddMore;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvSelectArea;

  @NonNull
  public final TextView tvSelectCategory;

  @NonNull
  public final TextView tvSelectDepartment;

  @NonNull
  public final TextView tvSelectProperty;

  @NonNull
  public final TextView tvSelectSubCategory;

  /**
   * Typed as AmazingSpinner, so callers can use the spinner's methods directly without casting.
   */
  @NonNull
  public final AmazingSpinner tvTicketFor;

  @NonNull
  public final AppCompatTextView tvUpload;

  @NonNull
  public final TextView tvUploadImageSizeLimit;

  @NonNull
  public final AppCompatTextView tvcounter;

  @NonNull
  public final AppCompatTextView txtUploadPictureOptional;

  /**
   * Private and only stores references; bind has already checked every argument for null before
   * calling it.
   */
  private FragmentRaiseTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etDescription,
      @NonNull View imgUploadPicture, @NonNull LayoutHeaderBinding layoutHeader,
      @NonNull AppCompatTextView lblAdminOwnerName, @NonNull AppCompatTextView lblComment,
      @NonNull AppCompatTextView lblSelectArea, @NonNull AppCompatTextView lblSelectCategory,
      @NonNull AppCompatTextView lblSelectDepartment, @NonNull AppCompatTextView lblSelectProperty,
      @NonNull AppCompatTextView lblSelectSubCategory, @NonNull AppCompatTextView lblTicketFor,
      @NonNull AppCompatTextView lblUploadImageTitle, @NonNull NestedScrollView nsScroll,
      @NonNull RecyclerView rvImageList, @NonNull AppCompatTextView tvAddMore,
      @NonNull TextView tvOwnerName, @NonNull TextView tvSelectArea,
      @NonNull TextView tvSelectCategory, @NonNull TextView tvSelectDepartment,
      @NonNull TextView tvSelectProperty, @NonNull TextView tvSelectSubCategory,
      @NonNull AmazingSpinner tvTicketFor, @NonNull AppCompatTextView tvUpload,
      @NonNull TextView tvUploadImageSizeLimit, @NonNull AppCompatTextView tvcounter,
      @NonNull AppCompatTextView txtUploadPictureOptional) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.imgUploadPicture = imgUploadPicture;
    this.layoutHeader = layoutHeader;
    this.lblAdminOwnerName = lblAdminOwnerName;
    this.lblComment = lblComment;
    this.lblSelectArea = lblSelectArea;
    this.lblSelectCategory = lblSelectCategory;
    this.lblSelectDepartment = lblSelectDepartment;
    this.lblSelectProperty = lblSelectProperty;
    this.lblSelectSubCategory = lblSelectSubCategory;
    this.lblTicketFor = lblTicketFor;
    this.lblUploadImageTitle = lblUploadImageTitle;
    this.nsScroll = nsScroll;
    this.rvImageList = rvImageList;
    this.tvAddMore = tvAddMore;
    this.tvOwnerName = tvOwnerName;
    this.tvSelectArea = tvSelectArea;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectDepartment = tvSelectDepartment;
    this.tvSelectProperty = tvSelectProperty;
    this.tvSelectSubCategory = tvSelectSubCategory;
    this.tvTicketFor = tvTicketFor;
    this.tvUpload = tvUpload;
    this.tvUploadImageSizeLimit = tvUploadImageSizeLimit;
    this.tvcounter = tvcounter;
    this.txtUploadPictureOptional = txtUploadPictureOptional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRaiseTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaiseTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root itself.
    // Attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_raise_ticket, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind's checks, so an inflated layout that lacks a view fails in the
    // same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentRaiseTicketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any lookup leaves this block with id still set to the failing resource. Success
    // leaves only through the return at the end.
    missingId: {
      // Lookups run in this fixed order, and the first absent id is the one reported. For example,
      // if both btn_submit and tvcounter are missing, the message names only btn_submit.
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

      id = R.id.img_upload_picture;
      // The target type is View, so any view class is accepted here; only absence causes the
      // break.
      View imgUploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadPicture == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Found as a plain View first, so a missing header is reported under this layout's own
      // layoutHeader id.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The nested bind runs at once and can throw its own missing-view error for a view inside
      // the header. That happens before any of the lookups below are tried.
      LayoutHeaderBinding binding_layoutHeader = LayoutHeaderBinding.bind(layoutHeader);

      id = R.id.lblAdminOwnerName;
      AppCompatTextView lblAdminOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (lblAdminOwnerName == null) {
        break missingId;
      }

      id = R.id.lbl_comment;
      AppCompatTextView lblComment = ViewBindings.findChildViewById(rootView, id);
      if (lblComment == null) {
        break missingId;
      }

      id = R.id.lbl_select_area;
      AppCompatTextView lblSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectArea == null) {
        break missingId;
      }

      id = R.id.lbl_select_category;
      AppCompatTextView lblSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectCategory == null) {
        break missingId;
      }

      id = R.id.lbl_select_department;
      AppCompatTextView lblSelectDepartment = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectDepartment == null) {
        break missingId;
      }

      id = R.id.lbl_select_property;
      AppCompatTextView lblSelectProperty = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectProperty == null) {
        break missingId;
      }

      id = R.id.lbl_select_sub_category;
      AppCompatTextView lblSelectSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectSubCategory == null) {
        break missingId;
      }

      id = R.id.lbl_ticket_for;
      AppCompatTextView lblTicketFor = ViewBindings.findChildViewById(rootView, id);
      if (lblTicketFor == null) {
        break missingId;
      }

      id = R.id.lblUploadImageTitle;
      AppCompatTextView lblUploadImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblUploadImageTitle == null) {
        break missingId;
      }

      id = R.id.nsScroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.tvAddMore;
      AppCompatTextView tvAddMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvSelectArea;
      TextView tvSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectArea == null) {
        break missingId;
      }

      id = R.id.tvSelectCategory;
      TextView tvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      id = R.id.tvSelectDepartment;
      TextView tvSelectDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDepartment == null) {
        break missingId;
      }

      id = R.id.tvSelectProperty;
      TextView tvSelectProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProperty == null) {
        break missingId;
      }

      id = R.id.tvSelectSubCategory;
      TextView tvSelectSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSubCategory == null) {
        break missingId;
      }

      id = R.id.tvTicketFor;
      // The generic lookup is cast to AmazingSpinner at this assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      AmazingSpinner tvTicketFor = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketFor == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tvUploadImageSizeLimit;
      TextView tvUploadImageSizeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImageSizeLimit == null) {
        break missingId;
      }

      id = R.id.tvcounter;
      AppCompatTextView tvcounter = ViewBindings.findChildViewById(rootView, id);
      if (tvcounter == null) {
        break missingId;
      }

      id = R.id.txt_upload_picture_optional;
      AppCompatTextView txtUploadPictureOptional = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPictureOptional == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup. A root of another type
      // therefore passes all the checks and then throws ClassCastException. The header is passed
      // as its binding, not as the raw View.
      return new FragmentRaiseTicketBinding((ConstraintLayout) rootView, btnSubmit, etDescription,
          imgUploadPicture, binding_layoutHeader, lblAdminOwnerName, lblComment, lblSelectArea,
          lblSelectCategory, lblSelectDepartment, lblSelectProperty, lblSelectSubCategory,
          lblTicketFor, lblUploadImageTitle, nsScroll, rvImageList, tvAddMore, tvOwnerName,
          tvSelectArea, tvSelectCategory, tvSelectDepartment, tvSelectProperty, tvSelectSubCategory,
          tvTicketFor, tvUpload, tvUploadImageSizeLimit, tvcounter, txtUploadPictureOptional);
    }
    // Reached only through a break. id still holds the lookup that failed, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
