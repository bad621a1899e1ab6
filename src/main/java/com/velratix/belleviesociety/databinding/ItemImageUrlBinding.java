/*
 * Gives typed access to the item_image_url layout, meaning its root ConstraintLayout and the image
 * view img_view. inflate creates the layout detached from any parent, adds it only when asked, and
 * passes it to bind. bind looks up the image view and builds the binding.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velratix.belleviesociety.R;

/**
 * Keeps the root twice: root backs getRoot(), and rootview (the root's id) exposes it as a field.
 */
public final class ItemImageUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final ConstraintLayout rootview;

  private ItemImageUrlBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imgView,
      @NonNull ConstraintLayout rootview) {
    this.root = root;
    this.imgView = imgView;
    this.rootview = rootview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImageUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added by hand
    // after inflation.
    View root = inflater.inflate(R.layout.item_image_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageUrlBinding bind(@NonNull View rootView) {
    int id;
    // Only img_view is searched for. If it is absent, id still holds its value, and the error
    // below names it.
    missingId: {
      id = R.id.img_view;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The root itself becomes the rootview field, so no child lookup is needed and it cannot be
      // reported missing; a root of another type throws ClassCastException.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      return new ItemImageUrlBinding((ConstraintLayout) rootView, imgView, rootview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
