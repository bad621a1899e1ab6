/*
 * Gives typed access to the views of the item_ticket_comment_template_bottomsheet layout: a close
 * icon, an expandable list, a divider and a title. Both inflate overloads build the view tree and
 * pass it to bind, which finds the four children and calls the private constructor. bind also
 * works on a tree inflated elsewhere. Every field is final, so an instance stays tied to the one
 * tree it was bound from.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemTicketCommentTemplateBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ExpandableListView rvTicketTemplate;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView txtMainTitle;

  private ItemTicketCommentTemplateBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ExpandableListView rvTicketTemplate,
      @NonNull View titleDivider, @NonNull TextView txtMainTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvTicketTemplate = rvTicketTemplate;
    this.titleDivider = titleDivider;
    this.txtMainTitle = txtMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketCommentTemplateBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated detached, with parent only supplying layout params. It is added to
   * parent afterwards when attachToParent is true, and bind runs in both cases.
   */
  @NonNull
  public static ItemTicketCommentTemplateBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_comment_template_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketCommentTemplateBottomsheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvTicketTemplate;
      ExpandableListView rvTicketTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketTemplate == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      return new ItemTicketCommentTemplateBottomsheetBinding((ConstraintLayout) rootView, imgClose,
          rvTicketTemplate, titleDivider, txtMainTitle);
    }
    // Reached only through a break. A missing close icon, for example, leaves id at
    // R.id.img_close, and the message ends with its full resource name in package:id/img_close
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
