/*
 * Wraps one inflated menu-row layout whose root must be a ConstraintLayout, and exposes the icon,
 * the name text and a plain view child as final fields. Both inflate overloads build the view tree
 * and pass its root to bind, which callers may also call on a row they inflated themselves. bind
 * finds each child by ID and creates the holder through the private constructor, so every field
 * points into the same tree that getRoot returns.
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

/**
 * Class for binding interface IDs to corresponding views
 */
public final class ItemProfileMenuListItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMenuListIcon;

  @NonNull
  public final TextView tvMenuItemName;

  @NonNull
  public final View view;

  private ItemProfileMenuListItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMenuListIcon, @NonNull TextView tvMenuItemName, @NonNull View view) {
    this.rootView = rootView;
    this.imgMenuListIcon = imgMenuListIcon;
    this.tvMenuItemName = tvMenuItemName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileMenuListItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileMenuListItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout parameters from it, and
    // false stops the inflater from attaching; the check below does the attaching, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_menu_list_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileMenuListItemRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it on the first child that was not found;
    // for example, if the icon exists but tvMenuItemName does not, the exception below names
    // tvMenuItemName and the lookup of view never runs.
    missingId: {
      id = R.id.imgMenuListIcon;
      ImageView imgMenuListIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuListIcon == null) {
        break missingId;
      }

      id = R.id.tvMenuItemName;
      TextView tvMenuItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItemName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemProfileMenuListItemRowBinding((ConstraintLayout) rootView, imgMenuListIcon,
          tvMenuItemName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
