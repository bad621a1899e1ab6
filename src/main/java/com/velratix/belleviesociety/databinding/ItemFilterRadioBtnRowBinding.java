/*
 * Holds direct references to the views of the item_filter_radio_btn_row layout. inflate creates
 * the layout and passes it to bind, which looks up imgCheckBox and then tvFilterText beneath the
 * root. bind reuses the root as both rootView and clDepartment, so the layout's top view must be a
 * ConstraintLayout. Any missing child stops construction with a NullPointerException naming its
 * resource.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemFilterRadioBtnRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDepartment;

  @NonNull
  public final AppCompatImageView imgCheckBox;

  @NonNull
  public final TextView tvFilterText;

  private ItemFilterRadioBtnRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDepartment,
      @NonNull AppCompatImageView imgCheckBox,
      @NonNull TextView tvFilterText) {
    this.rootView = rootView;
    this.clDepartment = clDepartment;
    this.imgCheckBox = imgCheckBox;
    this.tvFilterText = tvFilterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterRadioBtnRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterRadioBtnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout parameters; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_filter_radio_btn_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterRadioBtnRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and id is set before each one. When both views are missing, the
    // exception names imgCheckBox, the first one checked.
    missingId: {
      id = R.id.imgCheckBox;
      AppCompatImageView imgCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox == null) {
        break missingId;
      }

      id = R.id.tvFilterText;
      TextView tvFilterText = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterText == null) {
        break missingId;
      }

      return new ItemFilterRadioBtnRowBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, imgCheckBox, tvFilterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
