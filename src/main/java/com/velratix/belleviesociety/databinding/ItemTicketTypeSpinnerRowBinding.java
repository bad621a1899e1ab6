/*
 * Gives typed access to one row of the item_ticket_type_spinner_row layout: the root container, a
 * title and a divider. The inflate overloads build the tree and pass it to bind, which looks up
 * the two children and calls the private constructor.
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

public final class ItemTicketTypeSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind sets it to the root view, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSearchDivider;

  private ItemTicketTypeSpinnerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull TextView tvTitle,
      @NonNull View viewSearchDivider) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.tvTitle = tvTitle;
    this.viewSearchDivider = viewSearchDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTypeSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTypeSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation. The row is attached afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_type_spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTypeSpinnerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type fails with ClassCastException rather than
      // with the missing-view message.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_search_divider;
      View viewSearchDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchDivider == null) {
        break missingId;
      }

      return new ItemTicketTypeSpinnerRowBinding((ConstraintLayout) rootView, clMain, tvTitle,
          viewSearchDivider);
    }
    // For example, a missing divider leaves id at R.id.view_search_divider, and that view's full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
