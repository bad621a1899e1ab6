/*
 * Wraps the item_banner_progress layout so callers reach its root ConstraintLayout, two plain bar
 * views and a ProgressBar through typed fields instead of repeated id lookups. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each required child by id
 * and builds the holder through the private constructor. If any child is absent, bind stops with a
 * NullPointerException naming that id, so renaming or dropping one of these ids in the layout
 * fails as soon as a row is bound.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemBannerProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fullBar;

  @NonNull
  public final View pendingBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same ConstraintLayout object as rootView, so a change made through either field
   * affects one view.
   */
  @NonNull
  public final ConstraintLayout rootview;

  private ItemBannerProgressBinding(@NonNull ConstraintLayout rootView, @NonNull View fullBar,
      @NonNull View pendingBar, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootview) {
    this.rootView = rootView;
    this.fullBar = fullBar;
    this.pendingBar = pendingBar;
    this.progressBar = progressBar;
    this.rootview = rootview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // skipping the return.
    missingId: {
      id = R.id.fullBar;
      View fullBar = ViewBindings.findChildViewById(rootView, id);
      if (fullBar == null) {
        break missingId;
      }

      id = R.id.pendingBar;
      View pendingBar = ViewBindings.findChildViewById(rootView, id);
      if (pendingBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast and the one in the constructor call throw ClassCastException if bind is handed a
      // root that is not a ConstraintLayout.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      return new ItemBannerProgressBinding((ConstraintLayout) rootView, fullBar, pendingBar,
          progressBar, rootview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
