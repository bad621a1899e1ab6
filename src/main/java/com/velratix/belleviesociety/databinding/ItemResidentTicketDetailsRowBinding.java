/*
 * Binds the resident ticket details row layout and exposes its RecyclerView rvTicketDetailsTab and
 * the tvReadMore text view. Callers either go through the two inflate overloads, which end in
 * bind, or call bind directly on an existing root. bind looks the views up in a fixed order and
 * builds the binding only when both exist.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemResidentTicketDetailsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTicketDetailsTab;

  @NonNull
  public final TextView tvReadMore;

  private ItemResidentTicketDetailsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTicketDetailsTab,
      @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.rvTicketDetailsTab = rvTicketDetailsTab;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResidentTicketDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResidentTicketDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent is used only for layout params. The explicit
    // addView below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_resident_ticket_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResidentTicketDetailsRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing.
    // rvTicketDetailsTab is checked before tvReadMore, so if both are absent the error names
    // rvTicketDetailsTab.
    missingId: {
      id = R.id.rvTicketDetailsTab;
      RecyclerView rvTicketDetailsTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketDetailsTab == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      return new ItemResidentTicketDetailsRowBinding((ConstraintLayout) rootView, rvTicketDetailsTab, tvReadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
