/*
 * Binds the ticket filter layout, exposing an edit text, an image, a RecyclerView, two radio
 * buttons and several text views and containers as typed public fields. inflate loads the layout
 * and defers to bind, which resolves eighteen children by id one after another. Only when every
 * lookup succeeds does the private constructor receive them together with the root. A single
 * missing child aborts the binding with an exception naming that id, so no partly filled instance
 * is ever built.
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

public final class LayoutTicketFiltersBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached only through getRoot, unlike the
   * children below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is never null, because bind refuses
   * to construct the binding if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clBookingDate;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clEditText;

  @NonNull
  public final ConstraintLayout clSlotDate;

  /**
   * The layout must declare an AppCompatEditText, or a subclass of it, under this id. bind's
   * generic lookup casts implicitly and throws ClassCastException on a mismatch.
   */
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

  /**
   * Declared as a plain View, so any widget type under this id satisfies the lookup.
   */
  @NonNull
  public final View viewdividerPossession;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. The
   * argument order must match the call at the end of bind.
   */
  private LayoutTicketFiltersBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static LayoutTicketFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below by hand, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_ticket_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id left at
    // the failing value, instead of eighteen separate throw statements.
    missingId: {
      id = R.id.cl_booking_date;
      // findChildViewById searches below the root, not the root itself, so an id placed on the
      // root element would not be found here.
      ConstraintLayout clBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (clBookingDate == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      // These constants come from the layout's ids, which mix underscores and camelCase
      // (cl_editText, etFilterSearchWingNames, ivClearSearch). A renamed id in the layout must be
      // renamed here too.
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

      // Reached only after all eighteen lookups succeed. The root cast runs last, so a top element
      // that is not a ConstraintLayout throws ClassCastException only after every child has been
      // resolved.
      return new LayoutTicketFiltersBinding((ConstraintLayout) rootView, clBookingDate, clDate,
          clEditText, clSlotDate, etFilterSearchWingNames, ivClearSearch, llBookingDate, llSlotDate,
          rbBookingDate, rbSlotDate, rvItemCategory, tvBookingEndDate, tvBookingStartDate,
          tvBookingTitle, tvSlotEndDate, tvSlotStartDate, tvSlotTitle, viewdividerPossession);
    }
    // id holds the last constant assigned. If rb_booking_date and tv_slot_title were both absent,
    // only rb_booking_date is reported, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
