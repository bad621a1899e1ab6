/*
 * Gives non-null typed references to the five views of the header layout. inflate builds
 * R.layout.layout_header detached, adds it to the parent only when asked, and hands the new root
 * to bind. bind resolves each ID in turn and throws as soon as one is absent, so only a complete
 * set reaches the private constructor and a returned binding never holds a null view.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFilterDot;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Reached only from bind, after every view has been found.
   */
  private LayoutHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvFilterDot,
      @NonNull ImageView imgBack, @NonNull ImageView imgNotification, @NonNull ImageView menuIcon,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.cvFilterDot = cvFilterDot;
    this.imgBack = imgBack;
    this.imgNotification = imgNotification;
    this.menuIcon = menuIcon;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the header's own root rather than the
    // parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported.
    int id;
    // The first absent ID in this order is the one reported; for example, if both img_back and
    // menuIcon are absent, only img_back is named.
    missingId: {
      id = R.id.cvFilterDot;
      CardView cvFilterDot = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterDot == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new LayoutHeaderBinding((ConstraintLayout) rootView, cvFilterDot, imgBack,
          imgNotification, menuIcon, tvHeaderTitle);
    }
    // Converts the failing numeric ID into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
