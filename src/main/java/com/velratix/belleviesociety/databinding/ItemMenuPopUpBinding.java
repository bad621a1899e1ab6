/*
 * Binds item_menu_pop_up: a ConstraintLayout root, which also fills the clMain field, holding a
 * title TextView and a separator View. inflate creates the root and delegates to bind. bind takes
 * clMain by casting the root, then looks up the title and separator by id. The first missing id
 * aborts bind with a NullPointerException naming it.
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

public final class ItemMenuPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, assigned by cast in bind, so clMain and getRoot always return one
   * view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView itemCustomTitle;

  @NonNull
  public final View lineSeparator;

  private ItemMenuPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull TextView itemCustomTitle,
      @NonNull View lineSeparator) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.itemCustomTitle = itemCustomTitle;
    this.lineSeparator = lineSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives layout params; the root is only added to it when attachToParent is
    // set.
    View root = inflater.inflate(R.layout.item_menu_pop_up, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuPopUpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // This cast runs before any lookup; a non-ConstraintLayout root throws ClassCastException
      // before the missing-id path can be reached.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.item_custom_title;
      TextView itemCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomTitle == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      // Casts rootView a second time; the result is the object already held as clMain.
      return new ItemMenuPopUpBinding((ConstraintLayout) rootView, clMain, itemCustomTitle,
          lineSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
