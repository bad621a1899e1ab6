/*
 * Wraps the item_comment_template_parent_layout layout, exposing an add button, an arrow icon, a
 * title text and a divider view under a ConstraintLayout root. Both inflate overloads inflate the
 * layout and delegate to bind. bind checks the four children in order and builds the holder
 * through the private constructor. The first child that cannot be found stops binding with a
 * NullPointerException naming its id. The holder's fields are final and set only by that
 * constructor.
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

public final class ItemCommentTemplateParentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddTemplate;

  @NonNull
  public final ImageView imgArrowIcon;

  @NonNull
  public final TextView tvTempleTitle;

  @NonNull
  public final View vwTitleDivider;

  private ItemCommentTemplateParentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddTemplate, @NonNull ImageView imgArrowIcon,
      @NonNull TextView tvTempleTitle, @NonNull View vwTitleDivider) {
    this.rootView = rootView;
    this.btnAddTemplate = btnAddTemplate;
    this.imgArrowIcon = imgArrowIcon;
    this.tvTempleTitle = tvTempleTitle;
    this.vwTitleDivider = vwTitleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTemplateParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTemplateParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root joins the parent in the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_template_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTemplateParentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btnAddTemplate, imgArrowIcon, tvTempleTitle, vwTitleDivider; if both
    // the arrow icon and the divider are missing, the message names imgArrowIcon.
    missingId: {
      id = R.id.btnAddTemplate;
      TextView btnAddTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTemplate == null) {
        break missingId;
      }

      id = R.id.imgArrowIcon;
      ImageView imgArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowIcon == null) {
        break missingId;
      }

      id = R.id.tvTempleTitle;
      TextView tvTempleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTempleTitle == null) {
        break missingId;
      }

      id = R.id.vwTitleDivider;
      // The divider is only required to be present as a plain View, so any view type with this id
      // satisfies the check.
      View vwTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwTitleDivider == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemCommentTemplateParentLayoutBinding((ConstraintLayout) rootView, btnAddTemplate,
          imgArrowIcon, tvTempleTitle, vwTitleDivider);
    }
    // getResourceName converts the id captured in the block into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
