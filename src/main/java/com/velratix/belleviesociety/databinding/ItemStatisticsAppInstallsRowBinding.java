/*
 * View binding for item_statistics_app_installs_row that resolves twenty-two child views under a
 * ConstraintLayout root. These are five ConstraintLayouts, one GaugeView from the app's graphs
 * package, six ImageViews, seven TextViews and three AppCompatTextViews. inflate inflates the
 * layout detached, optionally adds it to the parent, and then calls bind. bind runs one lookup per
 * id in a fixed sequence and abandons the whole bind on the first null, throwing a
 * NullPointerException that names that id. A successful bind is the only way to build an instance,
 * so every public field is non-null once it exists.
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
import com.velratix.belleviesociety.utils.graphs.GaugeView;

public final class ItemStatisticsAppInstallsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActiveInactiveCountTag;

  @NonNull
  public final ConstraintLayout clActiveTag;

  @NonNull
  public final ConstraintLayout clPendingTag;

  @NonNull
  public final ConstraintLayout clTotalTag;

  @NonNull
  public final ConstraintLayout cvAppInstalls;

  /**
   * The field is typed to the app's own view class, so the layout must place a GaugeView (or a
   * subclass) under R.id.gaugeView, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final GaugeView gaugeView;

  @NonNull
  public final ImageView imgActiveTag;

  @NonNull
  public final ImageView imgActiveTagDivider;

  @NonNull
  public final ImageView imgGaugeNeedle;

  @NonNull
  public final ImageView imgPendingTag;

  @NonNull
  public final ImageView imgTotalTag;

  @NonNull
  public final ImageView imgTotalTagDvivider;

  /**
   * This view is declared and looked up as a plain TextView, so any TextView subclass the layout
   * puts under this id fits.
   */
  @NonNull
  public final TextView spSelectByUnits;

  @NonNull
  public final TextView tvActiveCount;

  @NonNull
  public final TextView tvActiveTag;

  @NonNull
  public final TextView tvPendingTag;

  @NonNull
  public final TextView tvPendingTagCount;

  /**
   * This field is an AppCompatTextView, and bind finds it under the snake_case id tv_title, unlike
   * the camelCase ids of its neighbours.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvTotalTag;

  @NonNull
  public final AppCompatTextView tvUpdatedTime;

  @NonNull
  public final AppCompatTextView tvViewDetailsAppInstalls;

  /**
   * The parameters follow the same order as the lookups in bind and the constructor call that ends
   * it. Long runs of one type, such as the six ImageViews or the TextViews, would still compile if
   * two were swapped, so adding or moving a view means editing all three places in step.
   */
  private ItemStatisticsAppInstallsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActiveInactiveCountTag, @NonNull ConstraintLayout clActiveTag,
      @NonNull ConstraintLayout clPendingTag, @NonNull ConstraintLayout clTotalTag,
      @NonNull ConstraintLayout cvAppInstalls, @NonNull GaugeView gaugeView,
      @NonNull ImageView imgActiveTag, @NonNull ImageView imgActiveTagDivider,
      @NonNull ImageView imgGaugeNeedle, @NonNull ImageView imgPendingTag,
      @NonNull ImageView imgTotalTag, @NonNull ImageView imgTotalTagDvivider,
      @NonNull TextView spSelectByUnits, @NonNull TextView tvActiveCount,
      @NonNull TextView tvActiveTag, @NonNull TextView tvPendingTag,
      @NonNull TextView tvPendingTagCount, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvTotalCount, @NonNull TextView tvTotalTag,
      @NonNull AppCompatTextView tvUpdatedTime,
      @NonNull AppCompatTextView tvViewDetailsAppInstalls) {
    this.rootView = rootView;
    this.clActiveInactiveCountTag = clActiveInactiveCountTag;
    this.clActiveTag = clActiveTag;
    this.clPendingTag = clPendingTag;
    this.clTotalTag = clTotalTag;
    this.cvAppInstalls = cvAppInstalls;
    this.gaugeView = gaugeView;
    this.imgActiveTag = imgActiveTag;
    this.imgActiveTagDivider = imgActiveTagDivider;
    this.imgGaugeNeedle = imgGaugeNeedle;
    this.imgPendingTag = imgPendingTag;
    this.imgTotalTag = imgTotalTag;
    this.imgTotalTagDvivider = imgTotalTagDvivider;
    this.spSelectByUnits = spSelectByUnits;
    this.tvActiveCount = tvActiveCount;
    this.tvActiveTag = tvActiveTag;
    this.tvPendingTag = tvPendingTag;
    this.tvPendingTagCount = tvPendingTagCount;
    this.tvTitle = tvTitle;
    this.tvTotalCount = tvTotalCount;
    this.tvTotalTag = tvTotalTag;
    this.tvUpdatedTime = tvUpdatedTime;
    this.tvViewDetailsAppInstalls = tvViewDetailsAppInstalls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsAppInstallsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload returns a detached root whose XML layout_ attributes the inflater
    // ignores until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsAppInstallsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns this layout's root and not the parent.
    // The parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.item_statistics_app_installs_row, parent, false);
    // If parent is null while attachToParent is true, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsAppInstallsRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the failed one. For example, if
    // gaugeView is missing from the layout, the five ConstraintLayout lookups succeed, id stays at
    // R.id.gaugeView, and the thrown message names that resource. Views later in the sequence are
    // never looked up in that case.
    missingId: {
      id = R.id.clActiveInactiveCountTag;
      ConstraintLayout clActiveInactiveCountTag = ViewBindings.findChildViewById(rootView, id);
      if (clActiveInactiveCountTag == null) {
        break missingId;
      }

      id = R.id.clActiveTag;
      ConstraintLayout clActiveTag = ViewBindings.findChildViewById(rootView, id);
      if (clActiveTag == null) {
        break missingId;
      }

      id = R.id.clPendingTag;
      ConstraintLayout clPendingTag = ViewBindings.findChildViewById(rootView, id);
      if (clPendingTag == null) {
        break missingId;
      }

      id = R.id.clTotalTag;
      ConstraintLayout clTotalTag = ViewBindings.findChildViewById(rootView, id);
      if (clTotalTag == null) {
        break missingId;
      }

      id = R.id.cvAppInstalls;
      ConstraintLayout cvAppInstalls = ViewBindings.findChildViewById(rootView, id);
      if (cvAppInstalls == null) {
        break missingId;
      }

      id = R.id.gaugeView;
      // The generic return from findChildViewById is cast to GaugeView on this assignment. A view
      // of a different class under this id therefore throws ClassCastException here instead of
      // reaching the null check.
      GaugeView gaugeView = ViewBindings.findChildViewById(rootView, id);
      if (gaugeView == null) {
        break missingId;
      }

      id = R.id.imgActiveTag;
      ImageView imgActiveTag = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveTag == null) {
        break missingId;
      }

      id = R.id.imgActiveTagDivider;
      ImageView imgActiveTagDivider = ViewBindings.findChildViewById(rootView, id);
      if (imgActiveTagDivider == null) {
        break missingId;
      }

      id = R.id.imgGaugeNeedle;
      ImageView imgGaugeNeedle = ViewBindings.findChildViewById(rootView, id);
      if (imgGaugeNeedle == null) {
        break missingId;
      }

      id = R.id.imgPendingTag;
      ImageView imgPendingTag = ViewBindings.findChildViewById(rootView, id);
      if (imgPendingTag == null) {
        break missingId;
      }

      id = R.id.imgTotalTag;
      ImageView imgTotalTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalTag == null) {
        break missingId;
      }

      id = R.id.imgTotalTagDvivider;
      ImageView imgTotalTagDvivider = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalTagDvivider == null) {
        break missingId;
      }

      id = R.id.spSelectByUnits;
      TextView spSelectByUnits = ViewBindings.findChildViewById(rootView, id);
      if (spSelectByUnits == null) {
        break missingId;
      }

      id = R.id.tvActiveCount;
      TextView tvActiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCount == null) {
        break missingId;
      }

      id = R.id.tvActiveTag;
      TextView tvActiveTag = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTag == null) {
        break missingId;
      }

      id = R.id.tvPendingTag;
      TextView tvPendingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTag == null) {
        break missingId;
      }

      id = R.id.tvPendingTagCount;
      TextView tvPendingTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTagCount == null) {
        break missingId;
      }

      // This lookup uses R.id.tv_title, the same id name the spinner item layouts use, and it is
      // typed as AppCompatTextView.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tvTotalTag;
      TextView tvTotalTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTag == null) {
        break missingId;
      }

      id = R.id.tvUpdatedTime;
      AppCompatTextView tvUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedTime == null) {
        break missingId;
      }

      id = R.id.tvViewDetailsAppInstalls;
      AppCompatTextView tvViewDetailsAppInstalls = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetailsAppInstalls == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException even after all twenty-two lookups succeed.
      return new ItemStatisticsAppInstallsRowBinding((ConstraintLayout) rootView,
          clActiveInactiveCountTag, clActiveTag, clPendingTag, clTotalTag, cvAppInstalls, gaugeView,
          imgActiveTag, imgActiveTagDivider, imgGaugeNeedle, imgPendingTag, imgTotalTag,
          imgTotalTagDvivider, spSelectByUnits, tvActiveCount, tvActiveTag, tvPendingTag,
          tvPendingTagCount, tvTitle, tvTotalCount, tvTotalTag, tvUpdatedTime,
          tvViewDetailsAppInstalls);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name. That name is appended to the message so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
