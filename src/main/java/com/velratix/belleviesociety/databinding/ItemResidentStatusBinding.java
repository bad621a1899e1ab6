/*
 * Wraps one inflated item_resident_status layout with typed references to its root, three nested
 * ConstraintLayouts, a Barrier, a Group, an image view, eight text views and two plain Views. Both
 * inflate methods end in bind. bind resolves each child by id in a fixed order, then builds the
 * instance through the private constructor or throws a NullPointerException naming the first id it
 * could not find. The root itself is exposed twice, as getRoot() and as clResidentView.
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

public final class ItemResidentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helper views; a Group applies its visibility to the
   * views it references, so hiding groupViewType also hides its members.
   */
  @NonNull
  public final Barrier barrierName;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clResidentStatusReason;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout clResidentView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final View dummyView;

  @NonNull
  public final Group groupViewType;

  @NonNull
  public final AppCompatImageView imgAttachment;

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
  public final AppCompatTextView txtResidentType;

  @NonNull
  public final AppCompatTextView txtTowerName;

  @NonNull
  public final AppCompatTextView txtType;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so only bind creates instances; rootView and clResidentView receive the same
   * reference.
   */
  private ItemResidentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierName, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clResidentStatusReason, @NonNull ConstraintLayout clResidentView,
      @NonNull ConstraintLayout clUserInfo, @NonNull View dummyView, @NonNull Group groupViewType,
      @NonNull AppCompatImageView imgAttachment, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtEmail, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtNumber, @NonNull AppCompatTextView txtReason,
      @NonNull AppCompatTextView txtResidentType, @NonNull AppCompatTextView txtTowerName,
      @NonNull AppCompatTextView txtType, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrierName = barrierName;
    this.clMain = clMain;
    this.clResidentStatusReason = clResidentStatusReason;
    this.clResidentView = clResidentView;
    this.clUserInfo = clUserInfo;
    this.dummyView = dummyView;
    this.groupViewType = groupViewType;
    this.imgAttachment = imgAttachment;
    this.txtDate = txtDate;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtReason = txtReason;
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
  public static ItemResidentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for parent.addView. The inflater is
   * always given false so that it returns the new root rather than the parent, and bind then
   * searches that root.
   */
  @NonNull
  public static ItemResidentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_resident_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout ids are snake_case, for example R.id.txt_tower_name, while the fields are
   * camelCase. The labeled block below exits with id holding the first id whose lookup returned
   * null.
   */
  @NonNull
  public static ItemResidentStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.barrier_name;
      Barrier barrierName = ViewBindings.findChildViewById(rootView, id);
      if (barrierName == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_resident_status_reason;
      ConstraintLayout clResidentStatusReason = ViewBindings.findChildViewById(rootView, id);
      if (clResidentStatusReason == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because findChildViewById searches only
      // the root's children and would return null for the root's own id. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any of the later lookups run.
      ConstraintLayout clResidentView = (ConstraintLayout) rootView;

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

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
      // If img_attachment is missing, barrier_name through group_view_type are found, id becomes
      // R.id.img_attachment, and the break skips the remaining nine lookups.
      AppCompatImageView imgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachment == null) {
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

      // Reached only when every lookup returned non-null; rootView is cast again here and appears
      // as both the first and fifth constructor argument.
      return new ItemResidentStatusBinding((ConstraintLayout) rootView, barrierName, clMain,
          clResidentStatusReason, clResidentView, clUserInfo, dummyView, groupViewType,
          imgAttachment, txtDate, txtEmail, txtName, txtNumber, txtReason, txtResidentType,
          txtTowerName, txtType, viewDivider);
    }
    // Converts the saved numeric id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
