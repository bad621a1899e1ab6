/*
 * Holds typed, non-null references to the views of the bottom_sheet_select_society layout, whose
 * root is a ConstraintLayout. Callers either inflate a fresh tree or bind an existing one, and
 * both routes end in bind. bind resolves seven child ids one by one and constructs the binding
 * only when all are present. When one is absent, bind throws a NullPointerException carrying that
 * id's resource name, so a layout edit that drops or renames a view surfaces at bind time rather
 * than as a later null dereference.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class BottomSheetSelectSocietyBinding implements ViewBinding {
  /**
   * The same view as the bind argument, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSocietySearch;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final RecyclerView rvSocietiesList;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final AppCompatTextView tvNoDataFound;

  @NonNull
  public final AppCompatTextView tvNoDataName;

  @NonNull
  public final TextView txtMainTitle;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private BottomSheetSelectSocietyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSocietySearch, @NonNull ImageView imgCross,
      @NonNull RecyclerView rvSocietiesList, @NonNull View titleDivider,
      @NonNull AppCompatTextView tvNoDataFound, @NonNull AppCompatTextView tvNoDataName,
      @NonNull TextView txtMainTitle) {
    this.rootView = rootView;
    this.etSocietySearch = etSocietySearch;
    this.imgCross = imgCross;
    this.rvSocietiesList = rvSocietiesList;
    this.titleDivider = titleDivider;
    this.tvNoDataFound = tvNoDataFound;
    this.tvNoDataName = tvNoDataName;
    this.txtMainTitle = txtMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectSocietyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectSocietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes become layout
    // params for parent without adding the view yet. The add happens below only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_select_society, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectSocietyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // An absent view breaks out of this block, leaving id set to the lookup that failed. Ids are
    // checked in the order written, so only the first absent one is reported even if several are
    // gone.
    missingId: {
      id = R.id.etSocietySearch;
      AppCompatEditText etSocietySearch = ViewBindings.findChildViewById(rootView, id);
      if (etSocietySearch == null) {
        break missingId;
      }

      id = R.id.img_cross;
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.rvSocietiesList;
      RecyclerView rvSocietiesList = ViewBindings.findChildViewById(rootView, id);
      if (rvSocietiesList == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      AppCompatTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvNoDataName;
      AppCompatTextView tvNoDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataName == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetSelectSocietyBinding((ConstraintLayout) rootView, etSocietySearch,
          imgCross, rvSocietiesList, titleDivider, tvNoDataFound, tvNoDataName, txtMainTitle);
    }
    // Converts the numeric id into a readable name, such as package:id/img_cross, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
