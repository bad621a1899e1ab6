/*
 * Gives typed access to the views of the item_upload_doc_chooser_bottomsheet layout: two
 * ConstraintLayout containers, a gallery icon, a PDF icon, a close icon, a title and two dividers.
 * The inflate overloads build the tree and pass it to bind. bind looks up all eight children in a
 * fixed order and calls the private constructor only once every one is found. Every field is final
 * and set only there, so an instance always refers to the single tree it was bound from.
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

public final class ItemUploadDocChooserBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a different ConstraintLayout from rootView;
   * the same holds for clSelectGallery.
   */
  @NonNull
  public final ConstraintLayout clBrowseDocuments;

  @NonNull
  public final ConstraintLayout clSelectGallery;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSelectGallery;

  @NonNull
  public final ImageView imgSelectPdf;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView txtMainTitle;

  @NonNull
  public final View vwChooserDivider;

  private ItemUploadDocChooserBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBrowseDocuments, @NonNull ConstraintLayout clSelectGallery,
      @NonNull ImageView imgClose, @NonNull ImageView imgSelectGallery,
      @NonNull ImageView imgSelectPdf, @NonNull View titleDivider, @NonNull TextView txtMainTitle,
      @NonNull View vwChooserDivider) {
    this.rootView = rootView;
    this.clBrowseDocuments = clBrowseDocuments;
    this.clSelectGallery = clSelectGallery;
    this.imgClose = imgClose;
    this.imgSelectGallery = imgSelectGallery;
    this.imgSelectPdf = imgSelectPdf;
    this.titleDivider = titleDivider;
    this.txtMainTitle = txtMainTitle;
    this.vwChooserDivider = vwChooserDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadDocChooserBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadDocChooserBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. The root is then added by
    // hand when attachToParent is true, and bind runs in both cases.
    View root = inflater.inflate(R.layout.item_upload_doc_chooser_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadDocChooserBottomsheetBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when a lookup breaks out of the block, id still identifies
    // the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order. When several views are missing, only the first one here is
      // reported, and the rest go unchecked.
      id = R.id.clBrowseDocuments;
      ConstraintLayout clBrowseDocuments = ViewBindings.findChildViewById(rootView, id);
      if (clBrowseDocuments == null) {
        break missingId;
      }

      id = R.id.clSelectGallery;
      ConstraintLayout clSelectGallery = ViewBindings.findChildViewById(rootView, id);
      if (clSelectGallery == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSelectGallery;
      ImageView imgSelectGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectGallery == null) {
        break missingId;
      }

      id = R.id.imgSelectPdf;
      ImageView imgSelectPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectPdf == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.vwChooserDivider;
      View vwChooserDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwChooserDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after all eight children were found.
      return new ItemUploadDocChooserBottomsheetBinding((ConstraintLayout) rootView,
          clBrowseDocuments, clSelectGallery, imgClose, imgSelectGallery, imgSelectPdf, titleDivider,
          txtMainTitle, vwChooserDivider);
    }
    // Reached only through a break. For example, if both containers are present but the close icon
    // is absent, id is R.id.img_close, and the NullPointerException message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
