/*
 * Gives typed access to the views of the item_ticket_progress_row layout: the root container, a
 * RoundedProgressBar and two text views for a status count and a title. The inflate overloads
 * build the tree and pass it to bind, which looks up the three children and calls the private
 * constructor. Unlike the other fields, clTicketStatus is not searched for: it is the root view
 * itself.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;
import com.velratix.belleviesociety.utils.graphs.RoundedProgressBar;

public final class ItemTicketProgressRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView under a second name, so any change made through one shows on the
   * other.
   */
  @NonNull
  public final ConstraintLayout clTicketStatus;

  @NonNull
  public final RoundedProgressBar pbOpenTicketProgress;

  @NonNull
  public final TextView tvTicketStatusCount;

  @NonNull
  public final TextView tvTicketStatusTitle;

  private ItemTicketProgressRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTicketStatus,
      @NonNull RoundedProgressBar pbOpenTicketProgress, @NonNull TextView tvTicketStatusCount,
      @NonNull TextView tvTicketStatusTitle) {
    this.rootView = rootView;
    this.clTicketStatus = clTicketStatus;
    this.pbOpenTicketProgress = pbOpenTicketProgress;
    this.tvTicketStatusCount = tvTicketStatusCount;
    this.tvTicketStatusTitle = tvTicketStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketProgressRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketProgressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only lends layout params. The root is added by hand
    // afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_progress_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketProgressRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up. A root that is not a ConstraintLayout therefore
      // throws ClassCastException here, before any child check, and never reaches the missing-view
      // error below.
      ConstraintLayout clTicketStatus = (ConstraintLayout) rootView;

      id = R.id.pbOpenTicketProgress;
      RoundedProgressBar pbOpenTicketProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbOpenTicketProgress == null) {
        break missingId;
      }

      id = R.id.tvTicketStatusCount;
      TextView tvTicketStatusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusCount == null) {
        break missingId;
      }

      id = R.id.tvTicketStatusTitle;
      TextView tvTicketStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatusTitle == null) {
        break missingId;
      }

      return new ItemTicketProgressRowBinding((ConstraintLayout) rootView, clTicketStatus,
          pbOpenTicketProgress, tvTicketStatusCount, tvTicketStatusTitle);
    }
    // id still holds the last resource tried, so the message names the first of the three children
    // found absent, in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
