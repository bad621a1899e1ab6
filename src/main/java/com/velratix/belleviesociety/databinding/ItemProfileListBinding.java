/*
 * Binds item_profile_list: an AppCompatImageView, an AppCompatTextView and a plain View inside a
 * ConstraintLayout root. The inflate overloads create the root and route it through bind. bind
 * resolves img_left, tv_name and view in that order and creates the binding only when all three
 * are found. The first missing id aborts with a NullPointerException carrying that id's resource
 * name.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemProfileListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Bound from the id named view, so any View subclass in the layout satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ItemProfileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLeft, @NonNull AppCompatTextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attach forced off, so the row gets the parent's layout params
    // but is not yet a child of it.
    View root = inflater.inflate(R.layout.item_profile_list, parent, false);
    if (attachToParent) {
      // Calls addView directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // These ids use underscores while the fields use camel case; a renamed layout id must be
      // changed here, not the field name.
      id = R.id.img_left;
      AppCompatImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A top element that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemProfileListBinding((ConstraintLayout) rootView, imgLeft, tvName, view);
    }
    // getResourceName turns the last assigned id into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
