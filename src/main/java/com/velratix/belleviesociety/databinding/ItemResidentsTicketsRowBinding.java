/*
 * Turns the item_residents_tickets_row layout into an object holding direct references to its root
 * ConstraintLayout and to a set of its child views, so callers can fill a ticket row without
 * repeated lookups. Either inflate method builds the view tree from the layout resource and hands
 * its root to bind. bind looks up every listed child by id in a fixed order and passes them all to
 * the private constructor. The first lookup that finds nothing stops bind with a
 * NullPointerException naming that view's resource, so a returned binding has every field set.
 * After construction the object holds only final references and keeps no other state.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

/**
 * Each instance is tied to one inflated tree: its fields point at views inside the tree whose root
 * getRoot returns, so a row filled with new data keeps using the same view objects. The
 * constructor is private, so bind is the only way to get an instance here.
 */
public final class ItemResidentsTicketsRowBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddComment;

  @NonNull
  public final ConstraintLayout clTicketStatusReveal;

  @NonNull
  public final ConstraintLayout clTicketsLayout;

  @NonNull
  public final ConstraintLayout clTicketsMain;

  @NonNull
  public final ConstraintLayout clTransferTicket;

  @NonNull
  public final ConstraintLayout clUpdateStatus;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgAddComment;

  @NonNull
  public final ImageView imgCommentIcon;

  @NonNull
  public final ImageView imgTicketCreatedDateIcon;

  @NonNull
  public final ImageView imgTicketUserTowerIcon;

  @NonNull
  public final ImageView imgTransferIcon;

  @NonNull
  public final ImageView imgUpdateStatus;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvTicketArea;

  @NonNull
  public final TextView tvTicketAssignedToName;

  @NonNull
  public final TextView tvTicketAssignedToTitle;

  @NonNull
  public final TextView tvTicketCreationDate;

  @NonNull
  public final TextView tvTicketDepartmentName;

  @NonNull
  public final TextView tvTicketDepartmentTitle;

  @NonNull
  public final TextView tvTicketID;

  @NonNull
  public final TextView tvTicketIssueTitle;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTicketResolveByDate;

  @NonNull
  public final TextView tvTicketResolveByTitle;

  @NonNull
  public final TextView tvTicketResponses;

  /**
   * Unlike the other text fields this one is declared as AppCompatTextView, so bind accepts only a
   * view of that class, or a subclass, under the tvTicketStatus id.
   */
  @NonNull
  public final AppCompatTextView tvTicketStatus;

  @NonNull
  public final TextView tvTicketUserAreaName;

  @NonNull
  public final TextView tvTicketUserDesc;

  @NonNull
  public final TextView tvTicketUserTowerName;

  @NonNull
  public final TextView tvTransferTicket;

  @NonNull
  public final TextView tvUpdateTicketStatus;

  @NonNull
  public final View vwAddCommentDivider;

  @NonNull
  public final View vwDivider2;

  @NonNull
  public final View vwDividerView;

  @NonNull
  public final View vwFirstLoginDate;

  @NonNull
  public final View vwRegisteredFromDivider;

  @NonNull
  public final View vwUpdateStatus;

  /**
   * Only stores the references and does no checks of its own; it relies on bind having confirmed
   * that every argument was found before calling it.
   */
  private ItemResidentsTicketsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddComment, @NonNull ConstraintLayout clTicketStatusReveal,
      @NonNull ConstraintLayout clTicketsLayout, @NonNull ConstraintLayout clTicketsMain,
      @NonNull ConstraintLayout clTransferTicket, @NonNull ConstraintLayout clUpdateStatus,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imgAddComment,
      @NonNull ImageView imgCommentIcon, @NonNull ImageView imgTicketCreatedDateIcon,
      @NonNull ImageView imgTicketUserTowerIcon, @NonNull ImageView imgTransferIcon,
      @NonNull ImageView imgUpdateStatus, @NonNull RatingBar ratingBar,
      @NonNull TextView tvAddComment, @NonNull TextView tvTicketArea,
      @NonNull TextView tvTicketAssignedToName, @NonNull TextView tvTicketAssignedToTitle,
      @NonNull TextView tvTicketCreationDate, @NonNull TextView tvTicketDepartmentName,
      @NonNull TextView tvTicketDepartmentTitle, @NonNull TextView tvTicketID,
      @NonNull TextView tvTicketIssueTitle, @NonNull TextView tvTicketName,
      @NonNull TextView tvTicketResolveByDate, @NonNull TextView tvTicketResolveByTitle,
      @NonNull TextView tvTicketResponses, @NonNull AppCompatTextView tvTicketStatus,
      @NonNull TextView tvTicketUserAreaName, @NonNull TextView tvTicketUserDesc,
      @NonNull TextView tvTicketUserTowerName, @NonNull TextView tvTransferTicket,
      @NonNull TextView tvUpdateTicketStatus, @NonNull View vwAddCommentDivider,
      @NonNull View vwDivider2, @NonNull View vwDividerView, @NonNull View vwFirstLoginDate,
      @NonNull View vwRegisteredFromDivider, @NonNull View vwUpdateStatus) {
    // Every field is final and assigned once here, so a binding can never be pointed at different
    // views later.
    this.rootView = rootView;
    this.clAddComment = clAddComment;
    this.clTicketStatusReveal = clTicketStatusReveal;
    this.clTicketsLayout = clTicketsLayout;
    this.clTicketsMain = clTicketsMain;
    this.clTransferTicket = clTransferTicket;
    this.clUpdateStatus = clUpdateStatus;
    this.horizontalScrollView = horizontalScrollView;
    this.imgAddComment = imgAddComment;
    this.imgCommentIcon = imgCommentIcon;
    this.imgTicketCreatedDateIcon = imgTicketCreatedDateIcon;
    this.imgTicketUserTowerIcon = imgTicketUserTowerIcon;
    this.imgTransferIcon = imgTransferIcon;
    this.imgUpdateStatus = imgUpdateStatus;
    this.ratingBar = ratingBar;
    this.tvAddComment = tvAddComment;
    this.tvTicketArea = tvTicketArea;
    this.tvTicketAssignedToName = tvTicketAssignedToName;
    this.tvTicketAssignedToTitle = tvTicketAssignedToTitle;
    this.tvTicketCreationDate = tvTicketCreationDate;
    this.tvTicketDepartmentName = tvTicketDepartmentName;
    this.tvTicketDepartmentTitle = tvTicketDepartmentTitle;
    this.tvTicketID = tvTicketID;
    this.tvTicketIssueTitle = tvTicketIssueTitle;
    this.tvTicketName = tvTicketName;
    this.tvTicketResolveByDate = tvTicketResolveByDate;
    this.tvTicketResolveByTitle = tvTicketResolveByTitle;
    this.tvTicketResponses = tvTicketResponses;
    this.tvTicketStatus = tvTicketStatus;
    this.tvTicketUserAreaName = tvTicketUserAreaName;
    this.tvTicketUserDesc = tvTicketUserDesc;
    this.tvTicketUserTowerName = tvTicketUserTowerName;
    this.tvTransferTicket = tvTransferTicket;
    this.tvUpdateTicketStatus = tvUpdateTicketStatus;
    this.vwAddCommentDivider = vwAddCommentDivider;
    this.vwDivider2 = vwDivider2;
    this.vwDividerView = vwDividerView;
    this.vwFirstLoginDate = vwFirstLoginDate;
    this.vwRegisteredFromDivider = vwRegisteredFromDivider;
    this.vwUpdateStatus = vwUpdateStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind was given, cast to ConstraintLayout, which is also the view the
    // inflate methods produced.
    return rootView;
  }

  /**
   * Inflates a row with no parent and does not attach it; with no parent the inflater has no
   * ViewGroup to build LayoutParams from, so the root's layout_ attributes are not applied until
   * the row is added somewhere.
   */
  @NonNull
  public static ItemResidentsTicketsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResidentsTicketsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true: the parent is used only to
    // create LayoutParams, and inflate then returns the row root itself rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.item_residents_tickets_row, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; the
    // row is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A NullPointerException from a missing child view in bind propagates out of inflate; if
    // attachToParent was true, the row has already been added to the parent by then.
    return bind(root);
  }

  /**
   * Works on a tree built by any means, not only by inflate, as long as the root is a
   * ConstraintLayout and every listed id is found below it.
   */
  @NonNull
  public static ItemResidentsTicketsRowBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it below.
    int id;
    // The return statement sits inside this labeled block, so the code after the block runs only
    // when a break leaves it, with id holding the id of the lookup that failed.
    missingId: {
      // id is overwritten before each lookup rather than after it, which lets the error path
      // report exactly the view that was not found; when several are missing, the earliest in this
      // sequence is the one named.
      id = R.id.clAddComment;
      // findChildViewById returns null when nothing matches; its result is cast to the declared
      // type on assignment, so a view that has this id but another class fails with
      // ClassCastException instead of reaching the null check.
      ConstraintLayout clAddComment = ViewBindings.findChildViewById(rootView, id);
      if (clAddComment == null) {
        break missingId;
      }

      id = R.id.clTicketStatusReveal;
      ConstraintLayout clTicketStatusReveal = ViewBindings.findChildViewById(rootView, id);
      if (clTicketStatusReveal == null) {
        break missingId;
      }

      id = R.id.clTicketsLayout;
      ConstraintLayout clTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTicketsLayout == null) {
        break missingId;
      }

      id = R.id.clTicketsMain;
      ConstraintLayout clTicketsMain = ViewBindings.findChildViewById(rootView, id);
      if (clTicketsMain == null) {
        break missingId;
      }

      id = R.id.clTransferTicket;
      ConstraintLayout clTransferTicket = ViewBindings.findChildViewById(rootView, id);
      if (clTransferTicket == null) {
        break missingId;
      }

      id = R.id.clUpdateStatus;
      ConstraintLayout clUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateStatus == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      // The lookup searches each child's whole subtree, so views nested inside containers such as
      // this one are found from rootView as well.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imgAddComment;
      ImageView imgAddComment = ViewBindings.findChildViewById(rootView, id);
      if (imgAddComment == null) {
        break missingId;
      }

      id = R.id.imgCommentIcon;
      ImageView imgCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentIcon == null) {
        break missingId;
      }

      id = R.id.imgTicketCreatedDateIcon;
      ImageView imgTicketCreatedDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketCreatedDateIcon == null) {
        break missingId;
      }

      id = R.id.imgTicketUserTowerIcon;
      ImageView imgTicketUserTowerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketUserTowerIcon == null) {
        break missingId;
      }

      id = R.id.imgTransferIcon;
      ImageView imgTransferIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTransferIcon == null) {
        break missingId;
      }

      id = R.id.imgUpdateStatus;
      ImageView imgUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdateStatus == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvAddComment;
      TextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tvTicketArea;
      TextView tvTicketArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketArea == null) {
        break missingId;
      }

      id = R.id.tvTicketAssignedToName;
      TextView tvTicketAssignedToName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketAssignedToName == null) {
        break missingId;
      }

      id = R.id.tvTicketAssignedToTitle;
      TextView tvTicketAssignedToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketAssignedToTitle == null) {
        break missingId;
      }

      id = R.id.tvTicketCreationDate;
      TextView tvTicketCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCreationDate == null) {
        break missingId;
      }

      id = R.id.tvTicketDepartmentName;
      TextView tvTicketDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDepartmentName == null) {
        break missingId;
      }

      id = R.id.tvTicketDepartmentTitle;
      TextView tvTicketDepartmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketDepartmentTitle == null) {
        break missingId;
      }

      id = R.id.tvTicketID;
      TextView tvTicketID = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketID == null) {
        break missingId;
      }

      id = R.id.tvTicketIssueTitle;
      TextView tvTicketIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketIssueTitle == null) {
        break missingId;
      }

      id = R.id.tvTicketName;
      TextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tvTicketResolveByDate;
      TextView tvTicketResolveByDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketResolveByDate == null) {
        break missingId;
      }

      id = R.id.tvTicketResolveByTitle;
      TextView tvTicketResolveByTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketResolveByTitle == null) {
        break missingId;
      }

      id = R.id.tvTicketResponses;
      TextView tvTicketResponses = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketResponses == null) {
        break missingId;
      }

      id = R.id.tvTicketStatus;
      AppCompatTextView tvTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatus == null) {
        break missingId;
      }

      id = R.id.tvTicketUserAreaName;
      TextView tvTicketUserAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketUserAreaName == null) {
        break missingId;
      }

      id = R.id.tvTicketUserDesc;
      TextView tvTicketUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketUserDesc == null) {
        break missingId;
      }

      id = R.id.tvTicketUserTowerName;
      TextView tvTicketUserTowerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketUserTowerName == null) {
        break missingId;
      }

      id = R.id.tvTransferTicket;
      TextView tvTransferTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTicket == null) {
        break missingId;
      }

      id = R.id.tvUpdateTicketStatus;
      TextView tvUpdateTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTicketStatus == null) {
        break missingId;
      }

      id = R.id.vwAddCommentDivider;
      View vwAddCommentDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwAddCommentDivider == null) {
        break missingId;
      }

      id = R.id.vwDivider2;
      View vwDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider2 == null) {
        break missingId;
      }

      id = R.id.vwDividerView;
      View vwDividerView = ViewBindings.findChildViewById(rootView, id);
      if (vwDividerView == null) {
        break missingId;
      }

      id = R.id.vwFirstLoginDate;
      View vwFirstLoginDate = ViewBindings.findChildViewById(rootView, id);
      if (vwFirstLoginDate == null) {
        break missingId;
      }

      id = R.id.vwRegisteredFromDivider;
      View vwRegisteredFromDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwRegisteredFromDivider == null) {
        break missingId;
      }

      // Last of the lookups; reaching the next statement means every listed view was found and
      // none of the constructor arguments is null.
      id = R.id.vwUpdateStatus;
      View vwUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (vwUpdateStatus == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups succeed, so a root of another ViewGroup class
      // that does contain every id fails here with ClassCastException rather than with the
      // missing-view error.
      return new ItemResidentsTicketsRowBinding((ConstraintLayout) rootView, clAddComment,
          clTicketStatusReveal, clTicketsLayout, clTicketsMain, clTransferTicket, clUpdateStatus,
          horizontalScrollView, imgAddComment, imgCommentIcon, imgTicketCreatedDateIcon,
          imgTicketUserTowerIcon, imgTransferIcon, imgUpdateStatus, ratingBar, tvAddComment,
          tvTicketArea, tvTicketAssignedToName, tvTicketAssignedToTitle, tvTicketCreationDate,
          tvTicketDepartmentName, tvTicketDepartmentTitle, tvTicketID, tvTicketIssueTitle,
          tvTicketName, tvTicketResolveByDate, tvTicketResolveByTitle, tvTicketResponses,
          tvTicketStatus, tvTicketUserAreaName, tvTicketUserDesc, tvTicketUserTowerName,
          tvTransferTicket, tvUpdateTicketStatus, vwAddCommentDivider, vwDivider2, vwDividerView,
          vwFirstLoginDate, vwRegisteredFromDivider, vwUpdateStatus);
    }
    // Turns the numeric id into its full resource name. A missing tvTicketID gives "Missing
    // required view with ID: com.velratix.belleviesociety:id/tvTicketID".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and nothing in this class catches it, so bind never returns a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
