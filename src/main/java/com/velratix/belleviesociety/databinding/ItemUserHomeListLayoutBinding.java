/*
 * Gives typed access to the views of the item_user_home_list_layout layout: an image, three text
 * views, a divider and the root container. The inflate overloads build the tree and pass it to
 * bind. bind checks the image first, takes lyrMain from the root itself, then checks the remaining
 * four children before calling the private constructor. lyrMain and getRoot therefore return the
 * same ConstraintLayout.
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

public final class ItemUserHomeListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProperty;

  /**
   * Unlike the other fields, this is not a child: bind assigns the root view, so changes made
   * through lyrMain apply to the whole tree.
   */
  @NonNull
  public final ConstraintLayout lyrMain;

  @NonNull
  public final TextView tvFlats;

  @NonNull
  public final TextView tvSociety;

  @NonNull
  public final TextView tvViewProperties;

  @NonNull
  public final View viewDefaultDivider;

  private ItemUserHomeListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgProperty, @NonNull ConstraintLayout lyrMain,
      @NonNull TextView tvFlats, @NonNull TextView tvSociety, @NonNull TextView tvViewProperties,
      @NonNull View viewDefaultDivider) {
    this.rootView = rootView;
    this.imgProperty = imgProperty;
    this.lyrMain = lyrMain;
    this.tvFlats = tvFlats;
    this.tvSociety = tvSociety;
    this.tvViewProperties = tvViewProperties;
    this.viewDefaultDivider = viewDefaultDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHomeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent used only for layout params. The root is added to
    // parent afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_home_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_property;
      ImageView imgProperty = ViewBindings.findChildViewById(rootView, id);
      if (imgProperty == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout is reported by
      // ClassCastException only after img_property has been found; if that image is missing, the
      // missing-view error comes first.
      ConstraintLayout lyrMain = (ConstraintLayout) rootView;

      id = R.id.tv_flats;
      TextView tvFlats = ViewBindings.findChildViewById(rootView, id);
      if (tvFlats == null) {
        break missingId;
      }

      id = R.id.tv_society;
      TextView tvSociety = ViewBindings.findChildViewById(rootView, id);
      if (tvSociety == null) {
        break missingId;
      }

      id = R.id.tv_view_properties;
      TextView tvViewProperties = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProperties == null) {
        break missingId;
      }

      id = R.id.view_default_divider;
      View viewDefaultDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDefaultDivider == null) {
        break missingId;
      }

      return new ItemUserHomeListLayoutBinding((ConstraintLayout) rootView, imgProperty, lyrMain,
          tvFlats, tvSociety, tvViewProperties, viewDefaultDivider);
    }
    // id holds the failed lookup. For example, with the image and tv_flats present but tv_society
    // absent, id is R.id.tv_society, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
