/*
 * Gives typed access to one row of the item_ticket_sort_popup layout: a radio button, a title and
 * a divider. The inflate overloads build the tree and hand it to bind, which finds the three
 * children and builds the instance. bind can also wrap a tree inflated elsewhere.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemTicketSortPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rdbPopup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewdivider;

  private ItemTicketSortPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rdbPopup, @NonNull TextView tvTitle, @NonNull View viewdivider) {
    this.rootView = rootView;
    this.rdbPopup = rdbPopup;
    this.tvTitle = tvTitle;
    this.viewdivider = viewdivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketSortPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketSortPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the attachToParent flag alone decides whether the root
    // is added to parent.
    View root = inflater.inflate(R.layout.item_ticket_sort_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketSortPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and breaks out of this labelled block on null. The code
    // after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.rdb_popup;
      RadioButton rdbPopup = ViewBindings.findChildViewById(rootView, id);
      if (rdbPopup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewdivider;
      View viewdivider = ViewBindings.findChildViewById(rootView, id);
      if (viewdivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // all three children were found.
      return new ItemTicketSortPopupBinding((ConstraintLayout) rootView, rdbPopup, tvTitle,
          viewdivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
