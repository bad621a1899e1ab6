/*
 * Holds the views of a tag row: a checkbox and a name text inside a ConstraintLayout root. inflate
 * delegates to bind, which finds the two children by ID and casts the root, so clMain and getRoot
 * return the same ConstraintLayout object.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

/**
 * Class for binding interface IDs to corresponding views
 */
public final class ItemRcaTagsListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbTag;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvTagName;

  private ItemRcaTagsListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbTag,
      @NonNull ConstraintLayout clMain, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.cbTag = cbTag;
    this.clMain = clMain;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcaTagsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcaTagsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rca_tags_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcaTagsListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cbTag;
      CheckBox cbTag = ViewBindings.findChildViewById(rootView, id);
      if (cbTag == null) {
        break missingId;
      }

      // clMain is the root itself, not a child lookup, so it needs no null check and cannot take
      // the missing-ID path; if the root is not a ConstraintLayout, this cast throws
      // ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.tvTagName;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      return new ItemRcaTagsListLayoutBinding((ConstraintLayout) rootView, cbTag, clMain,
          tvTagName);
    }
    // This is reached only through break, with id left on the child that was missing; cbTag is
    // checked first and tvTagName second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
