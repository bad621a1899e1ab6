/*
 * Holds typed references to every view of one amenity-booking list row: the root ConstraintLayout,
 * six nested containers, four images, sixteen text views and two plain views. inflate builds the
 * row from its layout and passes the root to bind. bind resolves twenty-eight children by id in a
 * fixed order, reuses the root for the rootview field, and only then calls the private
 * constructor. Code that fills a row reads these public final fields, and none of them is null
 * once the object exists, because any failed lookup stops construction with a
 * NullPointerException.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemAmenityBookingRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container found by R.id.cardview; it is a different object from the root.
   */
  @NonNull
  public final ConstraintLayout cardview;

  @NonNull
  public final ConstraintLayout clAmenityIcon;

  @NonNull
  public final ConstraintLayout clBookedOn;

  @NonNull
  public final ConstraintLayout clBookingId;

  @NonNull
  public final ConstraintLayout clFree;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ImageView imgBuilding;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgUser;

  /**
   * Same object as the private rootView. bind assigns it from a cast of the root rather than from
   * an id lookup, because findChildViewById never matches the view it searches from.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Typed as plain TextView, unlike most text fields here, so AppCompatTextView-specific methods
   * need a cast.
   */
  @NonNull
  public final TextView tvAmenityName;

  @NonNull
  public final AppCompatTextView tvAmountPaid;

  @NonNull
  public final AppCompatTextView tvBookedOn;

  @NonNull
  public final AppCompatTextView tvBookingDate;

  @NonNull
  public final AppCompatTextView tvBookingId;

  @NonNull
  public final AppCompatTextView tvCancellationMsg;

  @NonNull
  public final AppCompatTextView tvCancellationReason;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvId;

  /**
   * Also a plain TextView, like tvAmenityName.
   */
  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNoOfPeoples;

  @NonNull
  public final AppCompatTextView tvRefundAmount;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTimeSlot;

  /**
   * Declared as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewDashedDivider;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why all the parameters can be
   * non-null. The arguments must match the call in bind one for one, since many parameters share a
   * type and a swapped pair would still compile.
   */
  private ItemAmenityBookingRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardview, @NonNull ConstraintLayout clAmenityIcon,
      @NonNull ConstraintLayout clBookedOn, @NonNull ConstraintLayout clBookingId,
      @NonNull ConstraintLayout clFree, @NonNull ConstraintLayout clMsg,
      @NonNull ImageView imgBuilding, @NonNull ImageView imgHeader, @NonNull ImageView imgLocation,
      @NonNull ImageView imgUser, @NonNull ConstraintLayout rootview,
      @NonNull AppCompatTextView tvAddress, @NonNull TextView tvAmenityName,
      @NonNull AppCompatTextView tvAmountPaid, @NonNull AppCompatTextView tvBookedOn,
      @NonNull AppCompatTextView tvBookingDate, @NonNull AppCompatTextView tvBookingId,
      @NonNull AppCompatTextView tvCancellationMsg,
      @NonNull AppCompatTextView tvCancellationReason, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvId, @NonNull TextView tvLocation,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNoOfPeoples,
      @NonNull AppCompatTextView tvRefundAmount, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTimeSlot, @NonNull View view1,
      @NonNull View viewDashedDivider) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.clAmenityIcon = clAmenityIcon;
    this.clBookedOn = clBookedOn;
    this.clBookingId = clBookingId;
    this.clFree = clFree;
    this.clMsg = clMsg;
    this.imgBuilding = imgBuilding;
    this.imgHeader = imgHeader;
    this.imgLocation = imgLocation;
    this.imgUser = imgUser;
    this.rootview = rootview;
    this.tvAddress = tvAddress;
    this.tvAmenityName = tvAmenityName;
    this.tvAmountPaid = tvAmountPaid;
    this.tvBookedOn = tvBookedOn;
    this.tvBookingDate = tvBookingDate;
    this.tvBookingId = tvBookingId;
    this.tvCancellationMsg = tvCancellationMsg;
    this.tvCancellationReason = tvCancellationReason;
    this.tvDate = tvDate;
    this.tvId = tvId;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNoOfPeoples = tvNoOfPeoples;
    this.tvRefundAmount = tvRefundAmount;
    this.tvStatus = tvStatus;
    this.tvTimeSlot = tvTimeSlot;
    this.view1 = view1;
    this.viewDashedDivider = viewDashedDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmenityBookingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, leaving it to the caller to add the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmenityBookingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and the view is added below when asked, so bind always gets the
    // row's own root and not the parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_amenity_booking_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmenityBookingRowBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.cardview;
      // findChildViewById searches the descendants of the given view and casts its result to the
      // declared type. A view with this id but of another class therefore throws
      // ClassCastException instead of breaking out.
      ConstraintLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.clAmenityIcon;
      ConstraintLayout clAmenityIcon = ViewBindings.findChildViewById(rootView, id);
      if (clAmenityIcon == null) {
        break missingId;
      }

      // Each lookup names its exact R.id constant, so an id renamed in the layout stops this class
      // from compiling until the constant here is changed too.
      id = R.id.cl_booked_on;
      ConstraintLayout clBookedOn = ViewBindings.findChildViewById(rootView, id);
      if (clBookedOn == null) {
        break missingId;
      }

      id = R.id.cl_booking_Id;
      ConstraintLayout clBookingId = ViewBindings.findChildViewById(rootView, id);
      if (clBookingId == null) {
        break missingId;
      }

      id = R.id.cl_free;
      ConstraintLayout clFree = ViewBindings.findChildViewById(rootView, id);
      if (clFree == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.img_building;
      ImageView imgBuilding = ViewBindings.findChildViewById(rootView, id);
      if (imgBuilding == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      // The root is cast here, after the first ten lookups. A root of another class therefore
      // fails with ClassCastException only once those ten children have been found.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      // The order of lookups only decides which id is reported when several are absent; later ids
      // are not checked after a break.
      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amenity_name;
      TextView tvAmenityName = ViewBindings.findChildViewById(rootView, id);
      if (tvAmenityName == null) {
        break missingId;
      }

      id = R.id.tv_amount_paid;
      AppCompatTextView tvAmountPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPaid == null) {
        break missingId;
      }

      id = R.id.tv_booked_on;
      AppCompatTextView tvBookedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvBookedOn == null) {
        break missingId;
      }

      id = R.id.tv_booking_date;
      AppCompatTextView tvBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDate == null) {
        break missingId;
      }

      id = R.id.tv_booking_id;
      AppCompatTextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_msg;
      AppCompatTextView tvCancellationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationMsg == null) {
        break missingId;
      }

      id = R.id.tv_cancellation_reason;
      AppCompatTextView tvCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationReason == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_of_peoples;
      AppCompatTextView tvNoOfPeoples = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfPeoples == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      AppCompatTextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_slot;
      AppCompatTextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_dashed_divider;
      View viewDashedDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDashedDivider == null) {
        break missingId;
      }

      // rootView and rootview receive the same object: the first backs getRoot and the second is
      // exposed as a public field.
      return new ItemAmenityBookingRowBinding((ConstraintLayout) rootView, cardview, clAmenityIcon,
          clBookedOn, clBookingId, clFree, clMsg, imgBuilding, imgHeader, imgLocation, imgUser,
          rootview, tvAddress, tvAmenityName, tvAmountPaid, tvBookedOn, tvBookingDate, tvBookingId,
          tvCancellationMsg, tvCancellationReason, tvDate, tvId, tvLocation, tvName, tvNoOfPeoples,
          tvRefundAmount, tvStatus, tvTimeSlot, view1, viewDashedDivider);
    }
    // Example: if tv_refund_amount and tv_status are both absent, the break at the refund lookup
    // leaves id at R.id.tv_refund_amount. Only that name appears in the message, and tv_status is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
