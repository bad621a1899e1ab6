/*
 * View binding for item_statistics_amenities_row, which resolves eight child views under a
 * ConstraintLayout root: three ConstraintLayouts, two AppCompatImageViews, one AppCompatTextView
 * and two TextViews. inflate creates the layout without attaching it, adds it to the parent if
 * asked, and then hands it to bind. bind looks up each id in a fixed order, and the first lookup
 * that returns null aborts the whole bind with a NullPointerException naming that id. A binding
 * object therefore exists only when every view was found, so none of its public final fields is
 * ever null.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemStatisticsAmenitiesRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOwners;

  @NonNull
  public final ConstraintLayout clResidentType;

  @NonNull
  public final ConstraintLayout cvResidentsCard;

  @NonNull
  public final AppCompatImageView imgAmenities;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatTextView tvResidentsTitle;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtOwnerCount;

  /**
   * Only bind calls this constructor, and only after all eight lookups succeeded. Its parameter
   * order must match the call at the end of bind, and swapping two same-typed neighbours, such as
   * txtCount and txtOwnerCount, would still compile.
   */
  private ItemStatisticsAmenitiesRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOwners, @NonNull ConstraintLayout clResidentType,
      @NonNull ConstraintLayout cvResidentsCard, @NonNull AppCompatImageView imgAmenities,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatTextView tvResidentsTitle,
      @NonNull TextView txtCount, @NonNull TextView txtOwnerCount) {
    this.rootView = rootView;
    this.clOwners = clOwners;
    this.clResidentType = clResidentType;
    this.cvResidentsCard = cvResidentsCard;
    this.imgAmenities = imgAmenities;
    this.imgNext = imgNext;
    this.tvResidentsTitle = tvResidentsTitle;
    this.txtCount = txtCount;
    this.txtOwnerCount = txtOwnerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsAmenitiesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes on the XML root until a
    // container adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsAmenitiesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater builds layout params suited
    // to the parent's type without adding the view. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_statistics_amenities_row, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsAmenitiesRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so a break always names the view that was
    // missing. For example, if img_next is absent, cl_owners through img_amenities succeed, id is
    // left as R.id.img_next, and the exception message carries that resource name.
    missingId: {
      id = R.id.cl_owners;
      // findChildViewById searches below rootView among its children. The generic result is cast
      // to the declared type at this assignment, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      ConstraintLayout clOwners = ViewBindings.findChildViewById(rootView, id);
      if (clOwners == null) {
        break missingId;
      }

      id = R.id.cl_resident_type;
      ConstraintLayout clResidentType = ViewBindings.findChildViewById(rootView, id);
      if (clResidentType == null) {
        break missingId;
      }

      id = R.id.cvResidentsCard;
      ConstraintLayout cvResidentsCard = ViewBindings.findChildViewById(rootView, id);
      if (cvResidentsCard == null) {
        break missingId;
      }

      id = R.id.img_amenities;
      AppCompatImageView imgAmenities = ViewBindings.findChildViewById(rootView, id);
      if (imgAmenities == null) {
        break missingId;
      }

      id = R.id.img_next;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.tv_residents_title;
      AppCompatTextView tvResidentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentsTitle == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_owner_count;
      TextView txtOwnerCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerCount == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout.
      return new ItemStatisticsAmenitiesRowBinding((ConstraintLayout) rootView, clOwners,
          clResidentType, cvResidentsCard, imgAmenities, imgNext, tvResidentsTitle, txtCount,
          txtOwnerCount);
    }
    // getResourceName converts the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
