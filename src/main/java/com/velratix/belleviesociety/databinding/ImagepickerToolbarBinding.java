/*
 * Binds the image picker's toolbar, which is inflated directly into a given parent, and exposes
 * its back and camera icons, its done label and its title as typed fields. inflate adds the
 * layout's views to the parent and then binds the parent, so the parent becomes the binding root.
 * bind checks four ids in order and builds the binding only when every one of them resolves.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ImagepickerToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageToolbarBack;

  @NonNull
  public final AppCompatImageView imageToolbarCamera;

  @NonNull
  public final TextView textToolbarDone;

  @NonNull
  public final TextView textToolbarTitle;

  private ImagepickerToolbarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageToolbarBack,
      @NonNull AppCompatImageView imageToolbarCamera, @NonNull TextView textToolbarDone,
      @NonNull TextView textToolbarTitle) {
    this.rootView = rootView;
    this.imageToolbarBack = imageToolbarBack;
    this.imageToolbarCamera = imageToolbarCamera;
    this.textToolbarDone = textToolbarDone;
    this.textToolbarTitle = textToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagepickerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is refused with the message "parent" before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.imagepicker_toolbar, parent);
    // Because the whole parent is searched, a view the parent already held with one of these ids
    // can be matched first, ahead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ImagepickerToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.image_toolbar_back;
      // The result is assigned as an AppCompatImageView, so a view with this id but of another
      // class fails with ClassCastException rather than giving null.
      AppCompatImageView imageToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (imageToolbarBack == null) {
        break missingId;
      }

      id = R.id.image_toolbar_camera;
      AppCompatImageView imageToolbarCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageToolbarCamera == null) {
        break missingId;
      }

      id = R.id.text_toolbar_done;
      TextView textToolbarDone = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarDone == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      return new ImagepickerToolbarBinding(rootView, imageToolbarBack, imageToolbarCamera,
          textToolbarDone, textToolbarTitle);
    }
    // This is reached only through a break. For example, if text_toolbar_title is absent, the
    // message ends in id/text_toolbar_title, resolved through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
