/*
 * Binds the item_society_selection_row layout, whose root ConstraintLayout is exposed twice,
 * through getRoot and as lyrMain. inflate builds the tree and hands the root to bind, which finds
 * the arrow image, category text and divider by id in that order. The first one not found ends
 * bind with a NullPointerException naming its resource.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemSocietySelectionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ConstraintLayout lyrMain;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final View viewDefaultDivider;

  private ItemSocietySelectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ConstraintLayout lyrMain,
      @NonNull TextView tvCategoryName, @NonNull View viewDefaultDivider) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.lyrMain = lyrMain;
    this.tvCategoryName = tvCategoryName;
    this.viewDefaultDivider = viewDefaultDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocietySelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocietySelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_society_selection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocietySelectionRowBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it below.
    int id;
    missingId: {
      // Checked first, so if this view and later ones are all missing, only imgArrow is named in
      // the error.
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // lyrMain is the root layout itself
      ConstraintLayout lyrMain = (ConstraintLayout) rootView;

      // By this point rootView has already been cast for lyrMain, so a root of another ViewGroup
      // class fails there with ClassCastException even if later views are missing.
      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.view_default_divider;
      View viewDefaultDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultDivider == null) {
        break missingId;
      }

      // lyrMain and the cast rootView are the same object, so changes made through either field
      // show on the same view.
      return new ItemSocietySelectionRowBinding((ConstraintLayout) rootView, imgArrow, lyrMain,
          tvCategoryName, viewDefaultDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
