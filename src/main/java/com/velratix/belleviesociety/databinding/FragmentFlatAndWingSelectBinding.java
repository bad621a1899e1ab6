/*
 * Holds typed references to the views of the flat and wing selection layout: two action buttons,
 * two search fields, three lists, two category containers, no-data texts, divider views and a
 * nested header. inflate always inflates detached, adds the root to the parent by hand when asked,
 * and hands it to bind. bind looks up every required child by id in a fixed order and stops at the
 * first one missing, throwing an exception that names its resource. The header is wrapped through
 * FragmentHeaderBinding.bind, so that binding's own checks run in the middle of this lookup.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentFlatAndWingSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout clCategoryMenu;

  @NonNull
  public final AppCompatEditText etCategorySearch;

  @NonNull
  public final AppCompatEditText etFilterSearch;

  /**
   * A nested binding rather than a View. The header's title, search field and icons are reached
   * through it.
   */
  @NonNull
  public final FragmentHeaderBinding header;

  @NonNull
  public final RecyclerView rvCategoriesMenu;

  @NonNull
  public final RecyclerView rvFlats;

  @NonNull
  public final RecyclerView rvWings;

  @NonNull
  public final AppCompatTextView tvNoDataFound;

  @NonNull
  public final AppCompatTextView tvNoDataName;

  @NonNull
  public final View vwBottomView;

  @NonNull
  public final View vwFilterTopDivider;

  @NonNull
  public final View vwFilterTopDividerCategory;

  @NonNull
  public final View vwMenuBg;

  /**
   * Private, so instances only come from bind. It stores each reference exactly as found.
   */
  private FragmentFlatAndWingSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApply, @NonNull TextView btnReset, @NonNull ConstraintLayout clCategory,
      @NonNull ConstraintLayout clCategoryMenu, @NonNull AppCompatEditText etCategorySearch,
      @NonNull AppCompatEditText etFilterSearch, @NonNull FragmentHeaderBinding header,
      @NonNull RecyclerView rvCategoriesMenu, @NonNull RecyclerView rvFlats,
      @NonNull RecyclerView rvWings, @NonNull AppCompatTextView tvNoDataFound,
      @NonNull AppCompatTextView tvNoDataName, @NonNull View vwBottomView,
      @NonNull View vwFilterTopDivider, @NonNull View vwFilterTopDividerCategory,
      @NonNull View vwMenuBg) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.clCategory = clCategory;
    this.clCategoryMenu = clCategoryMenu;
    this.etCategorySearch = etCategorySearch;
    this.etFilterSearch = etFilterSearch;
    this.header = header;
    this.rvCategoriesMenu = rvCategoriesMenu;
    this.rvFlats = rvFlats;
    this.rvWings = rvWings;
    this.tvNoDataFound = tvNoDataFound;
    this.tvNoDataName = tvNoDataName;
    this.vwBottomView = vwBottomView;
    this.vwFilterTopDivider = vwFilterTopDivider;
    this.vwFilterTopDividerCategory = vwFilterTopDividerCategory;
    this.vwMenuBg = vwMenuBg;
  }

  /**
   * Returns the same view that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach. The caller must add the returned root to a view tree itself.
   */
  @NonNull
  public static FragmentFlatAndWingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so the parent only supplies layout params,
   * and addView then attaches the root when asked. If attachToParent is true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static FragmentFlatAndWingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flat_and_wing_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in declaration order and the first missing child decides the message. For
   * example, with btnApply present and btnReset absent, id still holds R.id.btnReset when the
   * block is left, so btnReset is the view reported.
   */
  @NonNull
  public static FragmentFlatAndWingSelectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.clCategory;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.clCategoryMenu;
      ConstraintLayout clCategoryMenu = ViewBindings.findChildViewById(rootView, id);
      if (clCategoryMenu == null) {
        break missingId;
      }

      id = R.id.etCategorySearch;
      AppCompatEditText etCategorySearch = ViewBindings.findChildViewById(rootView, id);
      if (etCategorySearch == null) {
        break missingId;
      }

      id = R.id.etFilterSearch;
      AppCompatEditText etFilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (etFilterSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs as soon as the header view is found. A header missing one of its own children throws
      // from here, before the lists and texts below are checked.
      FragmentHeaderBinding binding_header = FragmentHeaderBinding.bind(header);

      id = R.id.rvCategoriesMenu;
      RecyclerView rvCategoriesMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoriesMenu == null) {
        break missingId;
      }

      id = R.id.rvFlats;
      RecyclerView rvFlats = ViewBindings.findChildViewById(rootView, id);
      if (rvFlats == null) {
        break missingId;
      }

      id = R.id.rvWings;
      RecyclerView rvWings = ViewBindings.findChildViewById(rootView, id);
      if (rvWings == null) {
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

      id = R.id.vwBottomView;
      View vwBottomView = ViewBindings.findChildViewById(rootView, id);
      if (vwBottomView == null) {
        break missingId;
      }

      id = R.id.vwFilterTopDivider;
      View vwFilterTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwFilterTopDivider == null) {
        break missingId;
      }

      id = R.id.vwFilterTopDividerCategory;
      View vwFilterTopDividerCategory = ViewBindings.findChildViewById(rootView, id);
      if (vwFilterTopDividerCategory == null) {
        break missingId;
      }

      id = R.id.vwMenuBg;
      View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (vwMenuBg == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new FragmentFlatAndWingSelectBinding((ConstraintLayout) rootView, btnApply, btnReset,
          clCategory, clCategoryMenu, etCategorySearch, etFilterSearch, binding_header,
          rvCategoriesMenu, rvFlats, rvWings, tvNoDataFound, tvNoDataName, vwBottomView,
          vwFilterTopDivider, vwFilterTopDividerCategory, vwMenuBg);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
