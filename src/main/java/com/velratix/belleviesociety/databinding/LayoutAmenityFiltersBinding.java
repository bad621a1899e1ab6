/*
 * Gives typed, non-null references to the views of the amenity filter layout, so callers don't
 * have to look each one up. Both inflate overloads build R.layout.layout_amenity_filters, add it
 * to a parent only when asked, and pass the new root to bind. bind resolves every required child
 * by ID in a fixed order and constructs the holder only when all of them are found; otherwise it
 * throws and names the first ID it could not find. Each field is final and set once, so a binding
 * keeps pointing at the tree it was built from, and getRoot returns the outer ConstraintLayout.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

/**
 * Implementing ViewBinding lets generic screen code reach the root through getRoot without knowing
 * the concrete view types held here.
 */
public final class LayoutAmenityFiltersBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, already typed as ConstraintLayout by
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookingDate;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clEditText;

  @NonNull
  public final ConstraintLayout clSlotDate;

  @NonNull
  public final AppCompatEditText etFilterSearchWingNames;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final LinearLayout llBookingDate;

  @NonNull
  public final LinearLayout llSlotDate;

  @NonNull
  public final RadioButton rbBookingDate;

  @NonNull
  public final RadioButton rbSlotDate;

  @NonNull
  public final RecyclerView rvItemCategory;

  @NonNull
  public final TextView tvBookingEndDate;

  @NonNull
  public final TextView tvBookingStartDate;

  @NonNull
  public final TextView tvBookingTitle;

  @NonNull
  public final TextView tvSlotEndDate;

  @NonNull
  public final TextView tvSlotStartDate;

  @NonNull
  public final TextView tvSlotTitle;

  @NonNull
  public final View viewdividerPossession;

  /**
   * Only bind calls this constructor, so every argument has already passed its null check; the
   * constructor stores each one in the matching field and checks nothing itself.
   */
  private LayoutAmenityFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookingDate, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clEditText, @NonNull ConstraintLayout clSlotDate,
      @NonNull AppCompatEditText etFilterSearchWingNames, @NonNull ImageView ivClearSearch,
      @NonNull LinearLayout llBookingDate, @NonNull LinearLayout llSlotDate,
      @NonNull RadioButton rbBookingDate, @NonNull RadioButton rbSlotDate,
      @NonNull RecyclerView rvItemCategory, @NonNull TextView tvBookingEndDate,
      @NonNull TextView tvBookingStartDate, @NonNull TextView tvBookingTitle,
      @NonNull TextView tvSlotEndDate, @NonNull TextView tvSlotStartDate,
      @NonNull TextView tvSlotTitle, @NonNull View viewdividerPossession) {
    this.rootView = rootView;
    this.clBookingDate = clBookingDate;
    this.clDate = clDate;
    this.clEditText = clEditText;
    this.clSlotDate = clSlotDate;
    this.etFilterSearchWingNames = etFilterSearchWingNames;
    this.ivClearSearch = ivClearSearch;
    this.llBookingDate = llBookingDate;
    this.llSlotDate = llSlotDate;
    this.rbBookingDate = rbBookingDate;
    this.rbSlotDate = rbSlotDate;
    this.rvItemCategory = rvItemCategory;
    this.tvBookingEndDate = tvBookingEndDate;
    this.tvBookingStartDate = tvBookingStartDate;
    this.tvBookingTitle = tvBookingTitle;
    this.tvSlotEndDate = tvSlotEndDate;
    this.tvSlotStartDate = tvSlotStartDate;
    this.tvSlotTitle = tvSlotTitle;
    this.viewdividerPossession = viewdividerPossession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller receives a detached root and must add it to a
   * container itself.
   */
  @NonNull
  public static LayoutAmenityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmenityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately, because
    // LayoutInflater.inflate returns the parent rather than the new view when it attaches; bind
    // must receive the layout's own root.
    View root = inflater.inflate(R.layout.layout_amenity_filters, parent, false);
    // A true attachToParent needs a non-null parent, since the call goes straight to
    // parent.addView; with a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as the required IDs lie beneath rootView and
   * rootView itself is a ConstraintLayout.
   */
  @NonNull
  public static LayoutAmenityFiltersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported.
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed; the order
    // decides what is reported. For example, if cl_date and rv_item_category are both absent, only
    // cl_date is named, because its check comes first.
    missingId: {
      id = R.id.cl_booking_date;
      ConstraintLayout clBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (clBookingDate == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_editText;
      ConstraintLayout clEditText = ViewBindings.findChildViewById(rootView, id);
      if (clEditText == null) {
        break missingId;
      }

      id = R.id.cl_slot_date;
      ConstraintLayout clSlotDate = ViewBindings.findChildViewById(rootView, id);
      if (clSlotDate == null) {
        break missingId;
      }

      id = R.id.etFilterSearchWingNames;
      AppCompatEditText etFilterSearchWingNames = ViewBindings.findChildViewById(rootView, id);
      if (etFilterSearchWingNames == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ll_bookingDate;
      LinearLayout llBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (llBookingDate == null) {
        break missingId;
      }

      id = R.id.ll_slot_date;
      LinearLayout llSlotDate = ViewBindings.findChildViewById(rootView, id);
      if (llSlotDate == null) {
        break missingId;
      }

      id = R.id.rb_booking_date;
      RadioButton rbBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (rbBookingDate == null) {
        break missingId;
      }

      id = R.id.rb_slot_date;
      RadioButton rbSlotDate = ViewBindings.findChildViewById(rootView, id);
      if (rbSlotDate == null) {
        break missingId;
      }

      id = R.id.rv_item_category;
      RecyclerView rvItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvItemCategory == null) {
        break missingId;
      }

      id = R.id.tv_booking_end_date;
      TextView tvBookingEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingEndDate == null) {
        break missingId;
      }

      id = R.id.tv_booking_start_date;
      TextView tvBookingStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingStartDate == null) {
        break missingId;
      }

      id = R.id.tv_booking_title;
      TextView tvBookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTitle == null) {
        break missingId;
      }

      id = R.id.tv_slot_end_date;
      TextView tvSlotEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotEndDate == null) {
        break missingId;
      }

      id = R.id.tv_slot_start_date;
      TextView tvSlotStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotStartDate == null) {
        break missingId;
      }

      id = R.id.tv_slot_title;
      TextView tvSlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotTitle == null) {
        break missingId;
      }

      id = R.id.viewdivider_possession;
      View viewdividerPossession = ViewBindings.findChildViewById(rootView, id);
      if (viewdividerPossession == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-ID message.
      return new LayoutAmenityFiltersBinding((ConstraintLayout) rootView, clBookingDate, clDate,
          clEditText, clSlotDate, etFilterSearchWingNames, ivClearSearch, llBookingDate, llSlotDate,
          rbBookingDate, rbSlotDate, rvItemCategory, tvBookingEndDate, tvBookingStartDate,
          tvBookingTitle, tvSlotEndDate, tvSlotStartDate, tvSlotTitle, viewdividerPossession);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the message
    // identifies the view rather than showing an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
