/*
 * Wraps the item_comment_image layout, giving callers its root ConstraintLayout and a single
 * ShapeableImageView. The inflate overloads inflate the layout and pass the root to bind, which
 * looks up the image view and builds the holder. If the image is missing, bind throws a
 * NullPointerException naming the id.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCommentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgMain;

  private ItemCommentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgMain) {
    this.rootView = rootView;
    this.imgMain = imgMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentImageBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the labelled block has a single exit: a missing img_main leaves id
    // set to it for the message.
    missingId: {
      id = R.id.img_main;
      ShapeableImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemCommentImageBinding((ConstraintLayout) rootView, imgMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
