/*
 * Builds the view set for the sort_ticket_list_popup layout. The root is a ConstraintLayout
 * containing a RecyclerView, a header text view and a plain view. inflate creates the views and
 * hands the root to bind. bind finds each child by id and returns a binding holding all of them.
 * If any child is absent it throws a NullPointerException naming the first id it could not find.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class SortTicketListPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTicketPopup;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * This child is typed as a plain View, so any widget type with this id is accepted without a
   * cast.
   */
  @NonNull
  public final View view1;

  private SortTicketListPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTicketPopup, @NonNull AppCompatTextView tvHeader,
      @NonNull View view1) {
    this.rootView = rootView;
    this.rvTicketPopup = rvTicketPopup;
    this.tvHeader = tvHeader;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortTicketListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortTicketListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the ConstraintLayout as the returned root. This is the view that
    // bind then searches.
    View root = inflater.inflate(R.layout.sort_ticket_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortTicketListPopupBinding bind(@NonNull View rootView) {
    // On any missing child, id holds the id that was not found.
    int id;
    // Children are checked in the order rv_ticket_popup, tv_header, view1. For example, if only
    // view1 is missing, the first two lookups succeed and id ends as R.id.view1.
    missingId: {
      id = R.id.rv_ticket_popup;
      RecyclerView rvTicketPopup = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketPopup == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException at this
      // cast.
      return new SortTicketListPopupBinding((ConstraintLayout) rootView, rvTicketPopup, tvHeader,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
