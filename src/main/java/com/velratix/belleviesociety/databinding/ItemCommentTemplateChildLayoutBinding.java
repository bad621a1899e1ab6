/*
 * Wraps the item_comment_template_child_layout layout, exposing its root ConstraintLayout and a
 * single text view for a template entry. The inflate overloads inflate the layout and delegate to
 * bind, which finds the text view by id and constructs the holder. A missing text view makes bind
 * throw a NullPointerException with the id's resource name instead of returning a holder with a
 * null field.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemCommentTemplateChildLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTemplateText;

  private ItemCommentTemplateChildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTemplateText) {
    this.rootView = rootView;
    this.tvTemplateText = tvTemplateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTemplateChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTemplateChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create suitable layout params while leaving attachment
    // to the check below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_comment_template_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTemplateChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTemplateText;
      // If no view with this id is found the lookup returns null, which routes to the exception
      // after the block.
      TextView tvTemplateText = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateText == null) {
        break missingId;
      }

      // The root cast holds only while the layout's top element is a ConstraintLayout.
      return new ItemCommentTemplateChildLayoutBinding((ConstraintLayout) rootView, tvTemplateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
