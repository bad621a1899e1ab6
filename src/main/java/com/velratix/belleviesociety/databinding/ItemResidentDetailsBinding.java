/*
 * Wraps one inflated item_resident_details layout and gives typed access to its ConstraintLayout
 * root, one RecyclerView, sixteen TextViews and seven divider Views. Both inflate methods end in
 * bind. bind resolves every child by id in a fixed order, then either builds the instance through
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * An instance holds only view references and no state of its own, so a caller inflates or binds
 * once per item view and then reads the public fields.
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

/**
 * Implements ViewBinding, so getRoot must return the view that bind was called with; every field
 * below is final and is set once by the constructor.
 */
public final class ItemResidentDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout, so a
   * layout whose root is another type fails with a ClassCastException after every child has been
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind; if it is absent, the exception names this id and no later view is
   * searched.
   */
  @NonNull
  public final RecyclerView rvResidentDetailsTab;

  @NonNull
  public final TextView tvResidentEmailIDTitle;

  @NonNull
  public final TextView tvResidentEmailIDValue;

  @NonNull
  public final TextView tvResidentFlatDetailsTitle;

  @NonNull
  public final TextView tvResidentFlatDetailsValue;

  @NonNull
  public final TextView tvResidentIDTitle;

  @NonNull
  public final TextView tvResidentIDValue;

  @NonNull
  public final TextView tvResidentMobileNumberTitle;

  @NonNull
  public final TextView tvResidentMobileNumberValue;

  @NonNull
  public final TextView tvResidentNameTitle;

  @NonNull
  public final TextView tvResidentNameValue;

  @NonNull
  public final TextView tvResidentPossessionDateTitle;

  @NonNull
  public final TextView tvResidentPossessionDateValue;

  @NonNull
  public final TextView tvResidentSocietyNameTitle;

  @NonNull
  public final TextView tvResidentSocietyNamewValue;

  @NonNull
  public final TextView tvResidentUserTypeTitle;

  @NonNull
  public final TextView tvResidentUserTypeValue;

  /**
   * vwDivider1 through vwDivider7 are typed only as View, so no narrowing cast can fail when they
   * are looked up; they are the last seven lookups in bind.
   */
  @NonNull
  public final View vwDivider1;

  @NonNull
  public final View vwDivider2;

  @NonNull
  public final View vwDivider3;

  @NonNull
  public final View vwDivider4;

  @NonNull
  public final View vwDivider5;

  @NonNull
  public final View vwDivider6;

  @NonNull
  public final View vwDivider7;

  /**
   * Private, so bind is the only path that builds an instance, and every field therefore holds a
   * view that was actually found. The argument order must match the call in bind: many parameters
   * share the TextView or View type, so a swap would still compile.
   */
  private ItemResidentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvResidentDetailsTab, @NonNull TextView tvResidentEmailIDTitle,
      @NonNull TextView tvResidentEmailIDValue, @NonNull TextView tvResidentFlatDetailsTitle,
      @NonNull TextView tvResidentFlatDetailsValue, @NonNull TextView tvResidentIDTitle,
      @NonNull TextView tvResidentIDValue, @NonNull TextView tvResidentMobileNumberTitle,
      @NonNull TextView tvResidentMobileNumberValue, @NonNull TextView tvResidentNameTitle,
      @NonNull TextView tvResidentNameValue, @NonNull TextView tvResidentPossessionDateTitle,
      @NonNull TextView tvResidentPossessionDateValue, @NonNull TextView tvResidentSocietyNameTitle,
      @NonNull TextView tvResidentSocietyNamewValue, @NonNull TextView tvResidentUserTypeTitle,
      @NonNull TextView tvResidentUserTypeValue, @NonNull View vwDivider1,
      @NonNull View vwDivider2, @NonNull View vwDivider3, @NonNull View vwDivider4,
      @NonNull View vwDivider5, @NonNull View vwDivider6, @NonNull View vwDivider7) {
    this.rootView = rootView;
    this.rvResidentDetailsTab = rvResidentDetailsTab;
    this.tvResidentEmailIDTitle = tvResidentEmailIDTitle;
    this.tvResidentEmailIDValue = tvResidentEmailIDValue;
    this.tvResidentFlatDetailsTitle = tvResidentFlatDetailsTitle;
    this.tvResidentFlatDetailsValue = tvResidentFlatDetailsValue;
    this.tvResidentIDTitle = tvResidentIDTitle;
    this.tvResidentIDValue = tvResidentIDValue;
    this.tvResidentMobileNumberTitle = tvResidentMobileNumberTitle;
    this.tvResidentMobileNumberValue = tvResidentMobileNumberValue;
    this.tvResidentNameTitle = tvResidentNameTitle;
    this.tvResidentNameValue = tvResidentNameValue;
    this.tvResidentPossessionDateTitle = tvResidentPossessionDateTitle;
    this.tvResidentPossessionDateValue = tvResidentPossessionDateValue;
    this.tvResidentSocietyNameTitle = tvResidentSocietyNameTitle;
    this.tvResidentSocietyNamewValue = tvResidentSocietyNamewValue;
    this.tvResidentUserTypeTitle = tvResidentUserTypeTitle;
    this.tvResidentUserTypeValue = tvResidentUserTypeValue;
    this.vwDivider1 = vwDivider1;
    this.vwDivider2 = vwDivider2;
    this.vwDivider3 = vwDivider3;
    this.vwDivider4 = vwDivider4;
    this.vwDivider5 = vwDivider5;
    this.vwDivider6 = vwDivider6;
    this.vwDivider7 = vwDivider7;
  }

  /**
   * Returns the same object that was passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent-derived layout params are applied;
   * the caller adds getRoot() wherever it belongs.
   */
  @NonNull
  public static ItemResidentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since parent.addView is called on it
   * directly and would throw a NullPointerException.
   */
  @NonNull
  public static ItemResidentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted: with true,
    // LayoutInflater returns the parent instead of the new root, and bind would then search the
    // wrong view. Passing parent still gives the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.item_resident_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // been attached to parent.
    return bind(root);
  }

  /**
   * Takes a view inflated from item_resident_details, or any view tree with the same ids, and
   * finds all 24 children by id.
   */
  @NonNull
  public static ItemResidentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code with id still set
    // to that lookup's id; the only normal exit is the return at the end. For example, if
    // tvResidentIDValue is missing, the first six lookups succeed, id becomes
    // R.id.tvResidentIDValue, the seventh lookup returns null, and the break skips the remaining
    // seventeen.
    missingId: {
      id = R.id.rvResidentDetailsTab;
      // findChildViewById searches the children of rootView, not rootView itself, and hands back
      // its result as the declared type. A child with this id but another class therefore causes a
      // ClassCastException here rather than the missing-view error.
      RecyclerView rvResidentDetailsTab = ViewBindings.findChildViewById(rootView, id);
      if (rvResidentDetailsTab == null) {
        break missingId;
      }

      id = R.id.tvResidentEmailIDTitle;
      TextView tvResidentEmailIDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentEmailIDTitle == null) {
        break missingId;
      }

      id = R.id.tvResidentEmailIDValue;
      TextView tvResidentEmailIDValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentEmailIDValue == null) {
        break missingId;
      }

      id = R.id.tvResidentFlatDetailsTitle;
      TextView tvResidentFlatDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentFlatDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvResidentFlatDetailsValue;
      TextView tvResidentFlatDetailsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentFlatDetailsValue == null) {
        break missingId;
      }

      id = R.id.tvResidentIDTitle;
      TextView tvResidentIDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentIDTitle == null) {
        break missingId;
      }

      id = R.id.tvResidentIDValue;
      TextView tvResidentIDValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentIDValue == null) {
        break missingId;
      }

      id = R.id.tvResidentMobileNumberTitle;
      TextView tvResidentMobileNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentMobileNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvResidentMobileNumberValue;
      TextView tvResidentMobileNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentMobileNumberValue == null) {
        break missingId;
      }

      id = R.id.tvResidentNameTitle;
      TextView tvResidentNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentNameTitle == null) {
        break missingId;
      }

      id = R.id.tvResidentNameValue;
      TextView tvResidentNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentNameValue == null) {
        break missingId;
      }

      id = R.id.tvResidentPossessionDateTitle;
      TextView tvResidentPossessionDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentPossessionDateTitle == null) {
        break missingId;
      }

      id = R.id.tvResidentPossessionDateValue;
      TextView tvResidentPossessionDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentPossessionDateValue == null) {
        break missingId;
      }

      id = R.id.tvResidentSocietyNameTitle;
      TextView tvResidentSocietyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentSocietyNameTitle == null) {
        break missingId;
      }

      id = R.id.tvResidentSocietyNamewValue;
      TextView tvResidentSocietyNamewValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentSocietyNamewValue == null) {
        break missingId;
      }

      id = R.id.tvResidentUserTypeTitle;
      TextView tvResidentUserTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentUserTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvResidentUserTypeValue;
      TextView tvResidentUserTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentUserTypeValue == null) {
        break missingId;
      }

      id = R.id.vwDivider1;
      View vwDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider1 == null) {
        break missingId;
      }

      id = R.id.vwDivider2;
      View vwDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider2 == null) {
        break missingId;
      }

      id = R.id.vwDivider3;
      View vwDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider3 == null) {
        break missingId;
      }

      id = R.id.vwDivider4;
      View vwDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider4 == null) {
        break missingId;
      }

      id = R.id.vwDivider5;
      View vwDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider5 == null) {
        break missingId;
      }

      id = R.id.vwDivider6;
      View vwDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider6 == null) {
        break missingId;
      }

      id = R.id.vwDivider7;
      View vwDivider7 = ViewBindings.findChildViewById(rootView, id);
      if (vwDivider7 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null, which is what makes the @NonNull
      // annotations on the fields hold.
      return new ItemResidentDetailsBinding((ConstraintLayout) rootView, rvResidentDetailsTab,
          tvResidentEmailIDTitle, tvResidentEmailIDValue, tvResidentFlatDetailsTitle,
          tvResidentFlatDetailsValue, tvResidentIDTitle, tvResidentIDValue,
          tvResidentMobileNumberTitle, tvResidentMobileNumberValue, tvResidentNameTitle,
          tvResidentNameValue, tvResidentPossessionDateTitle, tvResidentPossessionDateValue,
          tvResidentSocietyNameTitle, tvResidentSocietyNamewValue, tvResidentUserTypeTitle,
          tvResidentUserTypeValue, vwDivider1, vwDivider2, vwDivider3, vwDivider4, vwDivider5,
          vwDivider6, vwDivider7);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows an id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
