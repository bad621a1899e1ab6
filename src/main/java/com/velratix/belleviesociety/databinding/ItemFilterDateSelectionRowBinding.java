/*
 * Holds direct references to the views of the date selection row layout. Both inflate overloads
 * inflate item_filter_date_selection_row and hand the result to bind. bind looks up
 * tvFilterDateField beneath the root and uses the root itself as both rootView and clDateFilter,
 * so the layout's top view has to be a ConstraintLayout.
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

public final class ItemFilterDateSelectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDateFilter;

  @NonNull
  public final TextView tvFilterDateField;

  private ItemFilterDateSelectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDateFilter,
      @NonNull TextView tvFilterDateField) {
    this.rootView = rootView;
    this.clDateFilter = clDateFilter;
    this.tvFilterDateField = tvFilterDateField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterDateSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterDateSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply only layout parameters. Attaching is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_date_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterDateSelectionRowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. The
    // code after the block turns that id into a NullPointerException naming the resource.
    missingId: {
      id = R.id.tvFilterDateField;
      TextView tvFilterDateField = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDateField == null) {
        break missingId;
      }

      return new ItemFilterDateSelectionRowBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, tvFilterDateField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
