/*
 * Binds the views of the item_statistics_tickets_row layout to typed final fields, so callers
 * reach each chart, card, counter and list without their own findViewById calls. A caller either
 * inflates the layout through one of the inflate methods, which end in bind, or passes an already
 * inflated root straight to bind. bind looks up every required view in a fixed order and throws at
 * the first one that is missing. Otherwise it hands all views to the private constructor, so an
 * instance exists only once every field holds a view. The root layout is returned by getRoot and
 * is also exposed as clTicketMain.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;
import com.velratix.belleviesociety.utils.graphs.PieChartView;
import com.velratix.belleviesociety.utils.helper.RatingBarView;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Holds only references to views; every field is final and set once, so an instance stays tied to
 * the one view tree it was built from.
 */
public final class ItemStatisticsTicketsRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same root object here and as
   * clTicketMain, so both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A project chart view, separate from the MPAndroidChart PieChart in animatedPieView2; both are
   * required, so the layout must contain both ids.
   */
  @NonNull
  public final PieChartView animatedPieView;

  @NonNull
  public final PieChart animatedPieView2;

  @NonNull
  public final ConstraintLayout clAnimatePieInner;

  @NonNull
  public final ConstraintLayout clPendingApprovalTypes;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clTicketMain;

  @NonNull
  public final ConstraintLayout clTickets;

  @NonNull
  public final ConstraintLayout clTicketsCsatCard;

  @NonNull
  public final ConstraintLayout clTicketsCsatRaised;

  @NonNull
  public final ConstraintLayout clTicketsCsatRated;

  @NonNull
  public final ConstraintLayout clTicketsCsatResolved;

  @NonNull
  public final CardView cvFilterDot;

  @NonNull
  public final CardView cvFilterDotRating;

  /**
   * Declared as a ConstraintLayout, not a CardView; bind assigns the lookup result to this type,
   * so the view for this id in the XML must be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout cvTicketsCard;

  @NonNull
  public final ImageView imgActiveTagDivider;

  /**
   * Typed as AppCompatImageView, unlike the other CSAT icons; the layout's view for this id must
   * be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgCsatRaised;

  @NonNull
  public final ImageView imgCsatRated;

  @NonNull
  public final ImageView imgCsatResolved;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgFilterRating;

  @NonNull
  public final ImageView imgTotalTagDvivider;

  @NonNull
  public final RatingBarView ratingBar;

  @NonNull
  public final RecyclerView rvTicketsStatus;

  /**
   * Declared as a TextView, so the view with this id in the XML must extend TextView for bind to
   * succeed.
   */
  @NonNull
  public final TextView spTicketChooser;

  @NonNull
  public final TextView spTicketChooserCSAT;

  @NonNull
  public final TextView tvCsatRaisedCount;

  @NonNull
  public final TextView tvCsatRaisedTitle;

  @NonNull
  public final TextView tvCsatRated;

  @NonNull
  public final TextView tvCsatRatedCount;

  @NonNull
  public final TextView tvCsatResolved;

  @NonNull
  public final TextView tvCsatResolvedCount;

  @NonNull
  public final AppCompatTextView tvTicketsCsatTitle;

  @NonNull
  public final AppCompatTextView tvTicketsCsatValue;

  @NonNull
  public final AppCompatTextView tvTicketsTitle;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final AppCompatTextView tvViewAllDetails;

  @NonNull
  public final View viewDivider;

  private ItemStatisticsTicketsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChartView animatedPieView, @NonNull PieChart animatedPieView2,
      @NonNull ConstraintLayout clAnimatePieInner, @NonNull ConstraintLayout clPendingApprovalTypes,
      @NonNull ConstraintLayout clTicketMain, @NonNull ConstraintLayout clTickets,
      @NonNull ConstraintLayout clTicketsCsatCard,
      @NonNull ConstraintLayout clTicketsCsatRaised,
      @NonNull ConstraintLayout clTicketsCsatRated,
      @NonNull ConstraintLayout clTicketsCsatResolved, @NonNull CardView cvFilterDot,
      @NonNull CardView cvFilterDotRating, @NonNull ConstraintLayout cvTicketsCard,
      @NonNull ImageView imgActiveTagDivider, @NonNull AppCompatImageView imgCsatRaised,
      @NonNull ImageView imgCsatRated, @NonNull ImageView imgCsatResolved,
      @NonNull ImageView imgFilter, @NonNull ImageView imgFilterRating,
      @NonNull ImageView imgTotalTagDvivider, @NonNull RatingBarView ratingBar,
      @NonNull RecyclerView rvTicketsStatus, @NonNull TextView spTicketChooser,
      @NonNull TextView spTicketChooserCSAT, @NonNull TextView tvCsatRaisedCount,
      @NonNull TextView tvCsatRaisedTitle, @NonNull TextView tvCsatRated,
      @NonNull TextView tvCsatRatedCount, @NonNull TextView tvCsatResolved,
      @NonNull TextView tvCsatResolvedCount, @NonNull AppCompatTextView tvTicketsCsatTitle,
      @NonNull AppCompatTextView tvTicketsCsatValue, @NonNull AppCompatTextView tvTicketsTitle,
      @NonNull TextView tvTotalTitle, @NonNull TextView tvTotalValue,
      @NonNull AppCompatTextView tvViewAllDetails, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.animatedPieView = animatedPieView;
    this.animatedPieView2 = animatedPieView2;
    this.clAnimatePieInner = clAnimatePieInner;
    this.clPendingApprovalTypes = clPendingApprovalTypes;
    this.clTicketMain = clTicketMain;
    this.clTickets = clTickets;
    this.clTicketsCsatCard = clTicketsCsatCard;
    this.clTicketsCsatRaised = clTicketsCsatRaised;
    this.clTicketsCsatRated = clTicketsCsatRated;
    this.clTicketsCsatResolved = clTicketsCsatResolved;
    this.cvFilterDot = cvFilterDot;
    this.cvFilterDotRating = cvFilterDotRating;
    this.cvTicketsCard = cvTicketsCard;
    this.imgActiveTagDivider = imgActiveTagDivider;
    this.imgCsatRaised = imgCsatRaised;
    this.imgCsatRated = imgCsatRated;
    this.imgCsatResolved = imgCsatResolved;
    this.imgFilter = imgFilter;
    this.imgFilterRating = imgFilterRating;
    this.imgTotalTagDvivider = imgTotalTagDvivider;
    this.ratingBar = ratingBar;
    this.rvTicketsStatus = rvTicketsStatus;
    this.spTicketChooser = spTicketChooser;
    this.spTicketChooserCSAT = spTicketChooserCSAT;
    this.tvCsatRaisedCount = tvCsatRaisedCount;
    this.tvCsatRaisedTitle = tvCsatRaisedTitle;
    this.tvCsatRated = tvCsatRated;
    this.tvCsatRatedCount = tvCsatRatedCount;
    this.tvCsatResolved = tvCsatResolved;
    this.tvCsatResolvedCount = tvCsatResolvedCount;
    this.tvTicketsCsatTitle = tvTicketsCsatTitle;
    this.tvTicketsCsatValue = tvTicketsCsatValue;
    this.tvTicketsTitle = tvTicketsTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
    this.tvViewAllDetails = tvViewAllDetails;
    this.viewDivider = viewDivider;
  }

  /**
   * The returned view is the one bind was given, so callers that inflated with attachToParent
   * false must add it to a parent themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams from the root's layout_ attributes,
   * so the container the view is later added to supplies its own defaults.
   */
  @NonNull
  public static ItemStatisticsTicketsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ItemStatisticsTicketsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given: the parent only
    // supplies LayoutParams, and attachment happens below, so bind receives the inflated layout
    // and not the parent.
    View root = inflater.inflate(R.layout.item_statistics_tickets_row, parent, false);
    if (attachToParent) {
      // Adds the view after inflation; with attachToParent true and a null parent, this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants include every id below; each result is
   * cast to its field's type, so a view of another class throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ItemStatisticsTicketsRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on the first missing view.
    int id;
    missingId: {
      id = R.id.animatedPieView;
      // findChildViewById searches only the root's descendants, never the root itself.
      PieChartView animatedPieView = ViewBindings.findChildViewById(rootView, id);
      if (animatedPieView == null) {
        break missingId;
      }

      id = R.id.animatedPieView2;
      PieChart animatedPieView2 = ViewBindings.findChildViewById(rootView, id);
      if (animatedPieView2 == null) {
        break missingId;
      }

      id = R.id.clAnimatePieInner;
      ConstraintLayout clAnimatePieInner = ViewBindings.findChildViewById(rootView, id);
      if (clAnimatePieInner == null) {
        break missingId;
      }

      id = R.id.cl_pending_approval_types;
      ConstraintLayout clPendingApprovalTypes = ViewBindings.findChildViewById(rootView, id);
      if (clPendingApprovalTypes == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup because the descendant search cannot return
      // it; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clTicketMain = (ConstraintLayout) rootView;

      id = R.id.cl_tickets;
      ConstraintLayout clTickets = ViewBindings.findChildViewById(rootView, id);
      if (clTickets == null) {
        break missingId;
      }

      id = R.id.cl_tickets_csat_card;
      ConstraintLayout clTicketsCsatCard = ViewBindings.findChildViewById(rootView, id);
      if (clTicketsCsatCard == null) {
        break missingId;
      }

      id = R.id.cl_tickets_csat_raised;
      ConstraintLayout clTicketsCsatRaised = ViewBindings.findChildViewById(rootView, id);
      if (clTicketsCsatRaised == null) {
        break missingId;
      }

      id = R.id.cl_tickets_csat_rated;
      ConstraintLayout clTicketsCsatRated = ViewBindings.findChildViewById(rootView, id);
      if (clTicketsCsatRated == null) {
        break missingId;
      }

      id = R.id.cl_tickets_csat_resolved;
      ConstraintLayout clTicketsCsatResolved = ViewBindings.findChildViewById(rootView, id);
      if (clTicketsCsatResolved == null) {
        break missingId;
      }

      id = R.id.cvFilterDot;
      CardView cvFilterDot = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterDot == null) {
        break missingId;
      }

      id = R.id.cvFilterDotRating;
      CardView cvFilterDotRating = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterDotRating == null) {
        break missingId;
      }

      id = R.id.cvTicketsCard;
      ConstraintLayout cvTicketsCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTicketsCard == null) {
        break missingId;
      }

      id = R.id.imgActiveTagDivider;
      ImageView imgActiveTagDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveTagDivider == null) {
        break missingId;
      }

      id = R.id.img_csat_raised;
      AppCompatImageView imgCsatRaised = ViewBindings.findChildViewById(rootView, id);
      if (imgCsatRaised == null) {
        break missingId;
      }

      id = R.id.img_csat_rated;
      ImageView imgCsatRated = ViewBindings.findChildViewById(rootView, id);
      if (imgCsatRated == null) {
        break missingId;
      }

      id = R.id.img_csat_resolved;
      ImageView imgCsatResolved = ViewBindings.findChildViewById(rootView, id);
      if (imgCsatResolved == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgFilterRating;
      ImageView imgFilterRating = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterRating == null) {
        break missingId;
      }

      id = R.id.imgTotalTagDvivider;
      ImageView imgTotalTagDvivider = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalTagDvivider == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBarView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rvTicketsStatus;
      RecyclerView rvTicketsStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketsStatus == null) {
        break missingId;
      }

      id = R.id.spTicketChooser;
      TextView spTicketChooser = ViewBindings.findChildViewById(rootView, id);
      if (spTicketChooser == null) {
        break missingId;
      }

      id = R.id.spTicketChooserCSAT;
      TextView spTicketChooserCSAT = ViewBindings.findChildViewById(rootView, id);
      if (spTicketChooserCSAT == null) {
        break missingId;
      }

      id = R.id.tv_csat_raised_count;
      TextView tvCsatRaisedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCsatRaisedCount == null) {
        break missingId;
      }

      id = R.id.tv_csat_raised_title;
      TextView tvCsatRaisedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCsatRaisedTitle == null) {
        break missingId;
      }

      id = R.id.tv_csat_rated;
      TextView tvCsatRated = ViewBindings.findChildViewById(rootView, id);
      if (tvCsatRated == null) {
        break missingId;
      }

      id = R.id.tv_csat_rated_count;
      TextView tvCsatRatedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCsatRatedCount == null) {
        break missingId;
      }

      id = R.id.tv_csat_resolved;
      TextView tvCsatResolved = ViewBindings.findChildViewById(rootView, id);
      if (tvCsatResolved == null) {
        break missingId;
      }

      id = R.id.tv_csat_resolved_count;
      TextView tvCsatResolvedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCsatResolvedCount == null) {
        break missingId;
      }

      id = R.id.tv_tickets_csat_title;
      AppCompatTextView tvTicketsCsatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketsCsatTitle == null) {
        break missingId;
      }

      id = R.id.tv_tickets_csat_value;
      AppCompatTextView tvTicketsCsatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketsCsatValue == null) {
        break missingId;
      }

      id = R.id.tvTicketsTitle;
      AppCompatTextView tvTicketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketsTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_viewAllDetails;
      AppCompatTextView tvViewAllDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllDetails == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is passed twice, as rootView and
      // as clTicketMain.
      return new ItemStatisticsTicketsRowBinding((ConstraintLayout) rootView, animatedPieView,
          animatedPieView2, clAnimatePieInner, clPendingApprovalTypes, clTicketMain, clTickets,
          clTicketsCsatCard, clTicketsCsatRaised, clTicketsCsatRated, clTicketsCsatResolved,
          cvFilterDot, cvFilterDotRating, cvTicketsCard, imgActiveTagDivider, imgCsatRaised,
          imgCsatRated, imgCsatResolved, imgFilter, imgFilterRating, imgTotalTagDvivider, ratingBar,
          rvTicketsStatus, spTicketChooser, spTicketChooserCSAT, tvCsatRaisedCount, tvCsatRaisedTitle,
          tvCsatRated, tvCsatRatedCount, tvCsatResolved, tvCsatResolvedCount, tvTicketsCsatTitle,
          tvTicketsCsatValue, tvTicketsTitle, tvTotalTitle, tvTotalValue, tvViewAllDetails,
          viewDivider);
    }
    // Control gets here only through a break. getResourceName turns the numeric id into its
    // package:type/entry name; for example, a missing cvFilterDot gives a name ending in
    // id/cvFilterDot, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if later ones in the lookup order are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
