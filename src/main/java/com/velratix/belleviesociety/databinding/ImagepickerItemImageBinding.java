/*
 * Wraps one image-picker grid cell so callers get its square root container and four child views
 * (thumbnail, selection icon, selection number and GIF label) as typed fields. Both inflate
 * overloads load the layout and pass its root to bind. bind looks up each child by id in a fixed
 * order and builds the object only when all four are found; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;
import com.velratix.belleviesociety.camerautils.imagepicker.widget.SquareFrameLayout;

public final class ImagepickerItemImageBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final TextView gifIndicator;

  @NonNull
  public final ImageView imageSelectedIcon;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final TextView textSelectedNumber;

  private ImagepickerItemImageBinding(@NonNull SquareFrameLayout rootView,
      @NonNull TextView gifIndicator, @NonNull ImageView imageSelectedIcon,
      @NonNull ImageView imageThumbnail, @NonNull TextView textSelectedNumber) {
    this.rootView = rootView;
    this.gifIndicator = gifIndicator;
    this.imageSelectedIcon = imageSelectedIcon;
    this.imageThumbnail = imageThumbnail;
    this.textSelectedNumber = textSelectedNumber;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagepickerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot resolve the root's layout params, and the caller has to
    // add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagepickerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is asked for, so the parent only supplies
    // layout params here and the view is added by hand below; attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.imagepicker_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagepickerItemImageBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.gif_indicator;
      TextView gifIndicator = ViewBindings.findChildViewById(rootView, id);
      if (gifIndicator == null) {
        break missingId;
      }

      id = R.id.image_selected_icon;
      ImageView imageSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectedIcon == null) {
        break missingId;
      }

      id = R.id.image_thumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.text_selected_number;
      TextView textSelectedNumber = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a SquareFrameLayout; any other root class throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ImagepickerItemImageBinding((SquareFrameLayout) rootView, gifIndicator,
          imageSelectedIcon, imageThumbnail, textSelectedNumber);
    }
    // Example: if image_thumbnail is absent, id still holds R.id.image_thumbnail, so the message
    // ends with that id's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
