/*
 * Binds the imagepicker_item_folder layout, whose root is a SquareFrameLayout holding a folder
 * thumbnail, the folder name and a photo count. The static inflate overloads inflate the layout
 * and pass the root to bind. bind resolves the three children by id in that order and throws a
 * NullPointerException naming the first one missing. A binding is only constructed once all three
 * are found.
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

public final class ImagepickerItemFolderBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView imageFolderThumbnail;

  @NonNull
  public final TextView textFolderName;

  @NonNull
  public final TextView textPhotoCount;

  private ImagepickerItemFolderBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView imageFolderThumbnail, @NonNull TextView textFolderName,
      @NonNull TextView textPhotoCount) {
    this.rootView = rootView;
    this.imageFolderThumbnail = imageFolderThumbnail;
    this.textFolderName = textFolderName;
    this.textPhotoCount = textPhotoCount;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagepickerItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagepickerItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root itself; when attachToParent is true it is added to
    // parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.imagepicker_item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagepickerItemFolderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_folder_thumbnail;
      ImageView imageFolderThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageFolderThumbnail == null) {
        break missingId;
      }

      id = R.id.text_folder_name;
      TextView textFolderName = ViewBindings.findChildViewById(rootView, id);
      if (textFolderName == null) {
        break missingId;
      }

      id = R.id.text_photo_count;
      TextView textPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (textPhotoCount == null) {
        break missingId;
      }

      // The root must be a SquareFrameLayout, or this cast throws ClassCastException.
      return new ImagepickerItemFolderBinding((SquareFrameLayout) rootView, imageFolderThumbnail,
          textFolderName, textPhotoCount);
    }
    // The message carries the full resource name, so a missing text_photo_count is reported by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
