/*
 * Declares final, typed references to 32 views of fragment_ticket_details on top of
 * ViewDataBinding. They cover buttons, icons, images, two lists, a scroll container, text labels
 * and dividers. Three included layouts are exposed as their own binding objects rather than as raw
 * views. A subclass supplies every view through the protected constructor, which stores each one
 * unchanged. The static inflate overloads end in ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads end in ViewDataBinding.bind. All of them use the default component
 * unless a deprecated overload is given one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.belleviesociety.R;

public abstract class FragmentTicketDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdateStatus;

  @NonNull
  public final ConstraintLayout clTicketActivityTimeLine;

  @NonNull
  public final ConstraintLayout clTicketInitialDetailsCard;

  @NonNull
  public final AppCompatImageView img11;

  @NonNull
  public final AppCompatImageView img22;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView imgAddNote;

  @NonNull
  public final ImageView imgTicketCreatedDateIcon;

  @NonNull
  public final ImageView imgTicketHoldOnDateIcon;

  @NonNull
  public final ImageView imgTicketUserTowerIcon;

  /**
   * This included layout is held as its own binding, so its child views are reached through
   * layoutHeader rather than through fields of this class.
   */
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  /**
   * This is another included layout, and its children are reached through
   * ItemResidentDetailsBinding.
   */
  @NonNull
  public final ItemResidentDetailsBinding layoutResidentDetails;

  /**
   * This included layout's children are reached through ItemResidentTicketDetailsRowBinding.
   */
  @NonNull
  public final ItemResidentTicketDetailsRowBinding layoutTicketDetails;

  @NonNull
  public final RecyclerView rvTicketActivityTimeLine;

  @NonNull
  public final RecyclerView rvTicketImages;

  @NonNull
  public final NestedScrollView svTicketDetails;

  @NonNull
  public final AppCompatTextView tvImgcount;

  @NonNull
  public final TextView tvTicketActivity;

  @NonNull
  public final TextView tvTicketCreationDate;

  @NonNull
  public final TextView tvTicketDetails;

  @NonNull
  public final TextView tvTicketHoldOnDate;

  @NonNull
  public final TextView tvTicketIssueTitle;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTicketResidentDetails;

  @NonNull
  public final AppCompatTextView tvTicketStatus;

  @NonNull
  public final TextView tvTicketUserTowerName;

  @NonNull
  public final TextView tvViewTicketNotes;

  /**
   * This one is typed as a ConstraintLayout, unlike the View-typed dividers below, so
   * layout-specific calls can be made on it without a cast.
   */
  @NonNull
  public final ConstraintLayout vwBottomSheetShowBg;

  /**
   * The three dividers are typed as bare View, so only View-level properties such as visibility or
   * background can be changed through them.
   */
  @NonNull
  public final View vwNotesDivider;

  @NonNull
  public final View vwResidentDivider;

  @NonNull
  public final View vwTicketActivityDivider;

  /**
   * The parameter list follows the field order exactly. Many neighbouring parameters share a type,
   * so swapping two TextViews in a subclass call would compile but wire the wrong view to a field.
   */
  protected FragmentTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpdateStatus,
      ConstraintLayout clTicketActivityTimeLine,
      ConstraintLayout clTicketInitialDetailsCard,
      AppCompatImageView img11,
      AppCompatImageView img22,
      AppCompatImageView img3,
      AppCompatImageView img4,
      AppCompatImageView imgAddNote,
      ImageView imgTicketCreatedDateIcon,
      ImageView imgTicketHoldOnDateIcon,
      ImageView imgTicketUserTowerIcon,
      LayoutHeaderBinding layoutHeader,
      ItemResidentDetailsBinding layoutResidentDetails,
      ItemResidentTicketDetailsRowBinding layoutTicketDetails,
      RecyclerView rvTicketActivityTimeLine,
      RecyclerView rvTicketImages,
      NestedScrollView svTicketDetails,
      AppCompatTextView tvImgcount,
      TextView tvTicketActivity,
      TextView tvTicketCreationDate,
      TextView tvTicketDetails,
      TextView tvTicketHoldOnDate,
      TextView tvTicketIssueTitle,
      TextView tvTicketName,
      TextView tvTicketResidentDetails,
      AppCompatTextView tvTicketStatus,
      TextView tvTicketUserTowerName,
      TextView tvViewTicketNotes,
      ConstraintLayout vwBottomSheetShowBg,
      View vwNotesDivider,
      View vwResidentDivider,
      View vwTicketActivityDivider) {
    // The view fields are assigned only after super returns, so they are still unset while
    // ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateStatus = btnUpdateStatus;
    this.clTicketActivityTimeLine = clTicketActivityTimeLine;
    this.clTicketInitialDetailsCard = clTicketInitialDetailsCard;
    this.img11 = img11;
    this.img22 = img22;
    this.img3 = img3;
    this.img4 = img4;
    this.imgAddNote = imgAddNote;
    this.imgTicketCreatedDateIcon = imgTicketCreatedDateIcon;
    this.imgTicketHoldOnDateIcon = imgTicketHoldOnDateIcon;
    this.imgTicketUserTowerIcon = imgTicketUserTowerIcon;
    this.layoutHeader = layoutHeader;
    this.layoutResidentDetails = layoutResidentDetails;
    this.layoutTicketDetails = layoutTicketDetails;
    this.rvTicketActivityTimeLine = rvTicketActivityTimeLine;
    this.rvTicketImages = rvTicketImages;
    this.svTicketDetails = svTicketDetails;
    this.tvImgcount = tvImgcount;
    this.tvTicketActivity = tvTicketActivity;
    this.tvTicketCreationDate = tvTicketCreationDate;
    this.tvTicketDetails = tvTicketDetails;
    this.tvTicketHoldOnDate = tvTicketHoldOnDate;
    this.tvTicketIssueTitle = tvTicketIssueTitle;
    this.tvTicketName = tvTicketName;
    this.tvTicketResidentDetails = tvTicketResidentDetails;
    this.tvTicketStatus = tvTicketStatus;
    this.tvTicketUserTowerName = tvTicketUserTowerName;
    this.tvViewTicketNotes = tvViewTicketNotes;
    this.vwBottomSheetShowBg = vwBottomSheetShowBg;
    this.vwNotesDivider = vwNotesDivider;
    this.vwResidentDivider = vwResidentDivider;
    this.vwTicketActivityDivider = vwTicketActivityDivider;
  }

  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read from DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated tree. The result is typed
    // through the generic parameter, so this layout id has to produce a
    // FragmentTicketDetailsBinding.
    return ViewDataBinding.<FragmentTicketDetailsBinding>inflateInternal(inflater, R.layout.fragment_ticket_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is inflated detached and without layout params derived from
    // a parent.
    return ViewDataBinding.<FragmentTicketDetailsBinding>inflateInternal(inflater, R.layout.fragment_ticket_details, null, false, component);
  }

  /**
   * The view must come from fragment_ticket_details, because the overload below casts the result
   * to this type.
   */
  public static FragmentTicketDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view belongs to, and the cast
    // narrows the result to this class.
    return (FragmentTicketDetailsBinding)bind(component, view, R.layout.fragment_ticket_details);
  }
}
