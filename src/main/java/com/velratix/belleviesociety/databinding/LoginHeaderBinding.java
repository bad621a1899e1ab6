/*
 * Binds the login header layout, exposing a back image, a help text view and the root. bind
 * resolves the two children by id, takes the root itself as the third view, and throws naming the
 * first id it could not find. The root is reachable both through getRoot and through the public
 * rootView field, which hold the same object.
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

public final class LoginHeaderBinding implements ViewBinding {
  /**
   * Named root here, while the public field rootView refers to the same view. getRoot returns this
   * one.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvHelp;

  private LoginHeaderBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView imgBack,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvHelp) {
    this.root = root;
    this.imgBack = imgBack;
    this.rootView = rootView;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching is done by hand, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.login_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is taken as it is, with no lookup. This step can fail only with
      // ClassCastException, when the root is not a ConstraintLayout.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_help;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      return new LoginHeaderBinding((ConstraintLayout) rootView, imgBack, rootView2, tvHelp);
    }
    // id still holds the constant of the failed lookup. If img_back is missing, tv_help is never
    // checked and the message names img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
