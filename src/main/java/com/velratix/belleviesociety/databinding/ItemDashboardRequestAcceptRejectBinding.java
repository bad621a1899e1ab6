/*
 * Wraps the item_dashboard_request_accept_reject layout, giving typed access to four image views,
 * four text views and a divider under a ConstraintLayout root. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves the nine children one after another in a fixed
 * order and passes them all to the private constructor. The first lookup that returns null ends
 * binding with a NullPointerException naming that view's id. A holder therefore exists only when
 * every one of the nine views is present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemDashboardRequestAcceptRejectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icCalenderIcon;

  @NonNull
  public final ImageView icPropertyIcon;

  @NonNull
  public final ImageView imgAcceptIcon;

  @NonNull
  public final ImageView imgRejectIcon;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvRequestingPersonName;

  @NonNull
  public final TextView tvRequestingPersonNumber;

  @NonNull
  public final TextView tvTowerName;

  @NonNull
  public final View vwRequestViewDivider;

  private ItemDashboardRequestAcceptRejectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icCalenderIcon, @NonNull ImageView icPropertyIcon,
      @NonNull ImageView imgAcceptIcon, @NonNull ImageView imgRejectIcon,
      @NonNull TextView tvRequestDate, @NonNull TextView tvRequestingPersonName,
      @NonNull TextView tvRequestingPersonNumber, @NonNull TextView tvTowerName,
      @NonNull View vwRequestViewDivider) {
    this.rootView = rootView;
    this.icCalenderIcon = icCalenderIcon;
    this.icPropertyIcon = icPropertyIcon;
    this.imgAcceptIcon = imgAcceptIcon;
    this.imgRejectIcon = imgRejectIcon;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestingPersonName = tvRequestingPersonName;
    this.tvRequestingPersonNumber = tvRequestingPersonNumber;
    this.tvTowerName = tvTowerName;
    this.vwRequestViewDivider = vwRequestViewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardRequestAcceptRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardRequestAcceptRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but attachment happens only in the branch
    // below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dashboard_request_accept_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardRequestAcceptRejectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block holds the nine lookups; any null result breaks out with id naming that
    // view, and the code after the block turns it into the exception.
    missingId: {
      // Lookups run in constructor order, so with several ids missing the first in this sequence
      // is reported; for example, if imgAcceptIcon and tvTowerName are both gone, the message
      // names imgAcceptIcon and tvTowerName is never looked up.
      id = R.id.icCalenderIcon;
      ImageView icCalenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (icCalenderIcon == null) {
        break missingId;
      }

      id = R.id.icPropertyIcon;
      ImageView icPropertyIcon = ViewBindings.findChildViewById(rootView, id);
      if (icPropertyIcon == null) {
        break missingId;
      }

      // The accept and reject icons are separate required views, so the layout must keep both ids
      // for binding to succeed.
      id = R.id.imgAcceptIcon;
      ImageView imgAcceptIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAcceptIcon == null) {
        break missingId;
      }

      id = R.id.imgRejectIcon;
      ImageView imgRejectIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRejectIcon == null) {
        break missingId;
      }

      id = R.id.tvRequestDate;
      TextView tvRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate == null) {
        break missingId;
      }

      // The name and number text views are looked up under distinct ids, and each must exist on
      // its own for binding to continue.
      id = R.id.tvRequestingPersonName;
      TextView tvRequestingPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestingPersonName == null) {
        break missingId;
      }

      id = R.id.tvRequestingPersonNumber;
      TextView tvRequestingPersonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestingPersonNumber == null) {
        break missingId;
      }

      id = R.id.tvTowerName;
      TextView tvTowerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTowerName == null) {
        break missingId;
      }

      id = R.id.vwRequestViewDivider;
      // The divider only has to be some View with this id; its concrete type is not checked.
      View vwRequestViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwRequestViewDivider == null) {
        break missingId;
      }

      // All nine references are non-null here; the root cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new ItemDashboardRequestAcceptRejectBinding((ConstraintLayout) rootView, icCalenderIcon,
          icPropertyIcon, imgAcceptIcon, imgRejectIcon, tvRequestDate, tvRequestingPersonName,
          tvRequestingPersonNumber, tvTowerName, vwRequestViewDivider);
    }
    // getResourceName maps the captured id to its full resource name so the message points at the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
