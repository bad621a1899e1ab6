/*
 * Declares typed view fields for the item_ticket_activity_row layout on top of the data binding
 * base class, while a concrete subclass does the view mapping and rebinding. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which hands
 * creation to the data binding mapper. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The returned object is therefore a generated
 * implementation, cast to this abstract type.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.belleviesociety.R;

/**
 * Abstract, so view mapping and binding logic stay in the subclass; the fields here are final and
 * set once in the constructor.
 */
public abstract class ItemTicketActivityRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvlTicketDetails;

  @NonNull
  public final ImageView imgTimelineCheck;

  @NonNull
  public final ImageView imgTimelineDot;

  @NonNull
  public final View imgTimelineDottedIndicator;

  @NonNull
  public final RecyclerView rvCommentImages;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTicketActivityDate;

  @NonNull
  public final TextView tvTicketActivityDesc;

  @NonNull
  public final View tvTicketDetailsBottom;

  @NonNull
  public final TextView tvTicketStatus;

  @NonNull
  public final TextView tvUpdatedByTitle;

  @NonNull
  public final TextView tvUpdatedByValue;

  @NonNull
  public final View vwEmptyView;

  @NonNull
  public final View vwPartialView;

  @NonNull
  public final View vwTimelineIndicator;

  /**
   * The shown subclass passes 0 for _localFieldCount, the number of observable local fields the
   * base class tracks, so no change listeners are registered.
   */
  protected ItemTicketActivityRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvlTicketDetails, ImageView imgTimelineCheck, ImageView imgTimelineDot,
      View imgTimelineDottedIndicator, RecyclerView rvCommentImages, TextView tvReadMore,
      TextView tvTicketActivityDate, TextView tvTicketActivityDesc, View tvTicketDetailsBottom,
      TextView tvTicketStatus, TextView tvUpdatedByTitle, TextView tvUpdatedByValue,
      View vwEmptyView, View vwPartialView, View vwTimelineIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvlTicketDetails = cvlTicketDetails;
    this.imgTimelineCheck = imgTimelineCheck;
    this.imgTimelineDot = imgTimelineDot;
    this.imgTimelineDottedIndicator = imgTimelineDottedIndicator;
    this.rvCommentImages = rvCommentImages;
    this.tvReadMore = tvReadMore;
    this.tvTicketActivityDate = tvTicketActivityDate;
    this.tvTicketActivityDesc = tvTicketActivityDesc;
    this.tvTicketDetailsBottom = tvTicketDetailsBottom;
    this.tvTicketStatus = tvTicketStatus;
    this.tvUpdatedByTitle = tvUpdatedByTitle;
    this.tvUpdatedByValue = tvUpdatedByValue;
    this.vwEmptyView = vwEmptyView;
    this.vwPartialView = vwPartialView;
    this.vwTimelineIndicator = vwTimelineIndicator;
  }

  @NonNull
  public static ItemTicketActivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so one set through
    // DataBindingUtil.setDefaultComponent before inflation is the one used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ItemTicketActivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Delegates inflation and binding to the base class with this layout's id; root and
    // attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<ItemTicketActivityRowBinding>inflateInternal(inflater, R.layout.item_ticket_activity_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTicketActivityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ItemTicketActivityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and no attachment, so the caller must add the resulting root view to a
    // container.
    return ViewDataBinding.<ItemTicketActivityRowBinding>inflateInternal(inflater, R.layout.item_ticket_activity_row, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTicketActivityRowBinding bind(@NonNull View view) {
    // view must be the root of an already inflated item_ticket_activity_row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemTicketActivityRowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind resolves the binder for this layout id and returns a ViewDataBinding, hence
    // the cast.
    return (ItemTicketActivityRowBinding)bind(bindingComponent, view, R.layout.item_ticket_activity_row);
  }
}
