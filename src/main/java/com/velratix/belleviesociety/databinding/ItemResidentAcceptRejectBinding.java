/*
 * Holds the twenty-one views of a resident approval row and gives callers typed access to its text
 * fields, attachment image, action area, divider and ConstraintLayout helpers. inflate creates the
 * row and passes it to bind, which checks every required child in a fixed order and throws on the
 * first one that is absent, so a holder is never built with a partial set. The root has two roles:
 * getRoot returns it, and it is also stored as clPendingApprovalView. clMain is a separate child
 * container found by ID.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

/**
 * Class for binding interface IDs to corresponding views
 */
public final class ItemResidentAcceptRejectBinding implements ViewBinding {
  /**
   * This is the same object as clPendingApprovalView; it is stored separately so getRoot can
   * return it under the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is not drawn; its position comes from the views it references in the layout.
   */
  @NonNull
  public final Barrier barrierName;

  @NonNull
  public final ConstraintLayout clActionButtons;

  /**
   * clMain is a child found through cl_main, not the root; compare clPendingApprovalView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * bind sets this from the root view itself, so it is the same ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clPendingApprovalView;

  @NonNull
  public final ConstraintLayout clResidentStatusReason;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final View dummyView;

  /**
   * In ConstraintLayout, a Group applies its visibility and elevation to each view it references,
   * so changing this one view shows or hides all of them together.
   */
  @NonNull
  public final Group groupViewType;

  @NonNull
  public final AppCompatImageView imgAttachment;

  @NonNull
  public final AppCompatTextView txtApprove;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtNumber;

  @NonNull
  public final AppCompatTextView txtReason;

  @NonNull
  public final AppCompatTextView txtReject;

  @NonNull
  public final AppCompatTextView txtResidentId;

  @NonNull
  public final AppCompatTextView txtResidentType;

  @NonNull
  public final AppCompatTextView txtTowerName;

  @NonNull
  public final AppCompatTextView txtType;

  @NonNull
  public final View viewDivider;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found non-null.
   */
  private ItemResidentAcceptRejectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierName, @NonNull ConstraintLayout clActionButtons,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clPendingApprovalView,
      @NonNull ConstraintLayout clResidentStatusReason, @NonNull ConstraintLayout clUserInfo,
      @NonNull View dummyView, @NonNull Group groupViewType,
      @NonNull AppCompatImageView imgAttachment, @NonNull AppCompatTextView txtApprove,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtEmail,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtNumber,
      @NonNull AppCompatTextView txtReason, @NonNull AppCompatTextView txtReject,
      @NonNull AppCompatTextView txtResidentId, @NonNull AppCompatTextView txtResidentType,
      @NonNull AppCompatTextView txtTowerName, @NonNull AppCompatTextView txtType,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrierName = barrierName;
    this.clActionButtons = clActionButtons;
    this.clMain = clMain;
    this.clPendingApprovalView = clPendingApprovalView;
    this.clResidentStatusReason = clResidentStatusReason;
    this.clUserInfo = clUserInfo;
    this.dummyView = dummyView;
    this.groupViewType = groupViewType;
    this.imgAttachment = imgAttachment;
    this.txtApprove = txtApprove;
    this.txtDate = txtDate;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtReason = txtReason;
    this.txtReject = txtReject;
    this.txtResidentId = txtResidentId;
    this.txtResidentType = txtResidentType;
    this.txtTowerName = txtTowerName;
    this.txtType = txtType;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResidentAcceptRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResidentAcceptRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the row root while layout
    // parameters still come from parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_resident_accept_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResidentAcceptRejectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break reports the view that failed; if
    // barrier_name is present and cl_action_buttons is absent, the exception names
    // cl_action_buttons and no later lookup runs.
    missingId: {
      id = R.id.barrier_name;
      Barrier barrierName = ViewBindings.findChildViewById(rootView, id);
      if (barrierName == null) {
        break missingId;
      }

      id = R.id.cl_action_buttons;
      ConstraintLayout clActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (clActionButtons == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // The root is used as clPendingApprovalView directly, with no lookup and no null check; the
      // cast throws ClassCastException if the row root is not a ConstraintLayout.
      ConstraintLayout clPendingApprovalView = (ConstraintLayout) rootView;

      id = R.id.cl_resident_status_reason;
      ConstraintLayout clResidentStatusReason = ViewBindings.findChildViewById(rootView, id);
      if (clResidentStatusReason == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      // dummy_view and view_divider are bound as plain View, so only View methods are available on
      // them without a cast.
      id = R.id.dummy_view;
      View dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.group_view_type;
      Group groupViewType = ViewBindings.findChildViewById(rootView, id);
      if (groupViewType == null) {
        break missingId;
      }

      id = R.id.img_attachment;
      AppCompatImageView imgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachment == null) {
        break missingId;
      }

      id = R.id.txt_approve;
      AppCompatTextView txtApprove = ViewBindings.findChildViewById(rootView, id);
      if (txtApprove == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_email;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_number;
      AppCompatTextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      AppCompatTextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txt_reject;
      AppCompatTextView txtReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txt_resident_id;
      AppCompatTextView txtResidentId = ViewBindings.findChildViewById(rootView, id);
      if (txtResidentId == null) {
        break missingId;
      }

      id = R.id.txt_resident_type;
      AppCompatTextView txtResidentType = ViewBindings.findChildViewById(rootView, id);
      if (txtResidentType == null) {
        break missingId;
      }

      id = R.id.txt_tower_name;
      AppCompatTextView txtTowerName = ViewBindings.findChildViewById(rootView, id);
      if (txtTowerName == null) {
        break missingId;
      }

      id = R.id.txt_type;
      AppCompatTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // This is reached only when all twenty lookups succeed; the root is passed twice, once as
      // rootView and once as clPendingApprovalView.
      return new ItemResidentAcceptRejectBinding((ConstraintLayout) rootView, barrierName,
          clActionButtons, clMain, clPendingApprovalView, clResidentStatusReason, clUserInfo,
          dummyView, groupViewType, imgAttachment, txtApprove, txtDate, txtEmail, txtName,
          txtNumber, txtReason, txtReject, txtResidentId, txtResidentType, txtTowerName, txtType,
          viewDivider);
    }
    // Only the break path reaches this line; getResourceName gives the package:type/entry form, so
    // the message ends in id/txt_reason when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
