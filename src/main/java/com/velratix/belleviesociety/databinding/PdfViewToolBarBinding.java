/*
 * Builds the view set for the pdf_view_tool_bar layout. The root is an AppBarLayout holding a
 * share image, a Toolbar and a title text view. inflate creates the views and optionally adds them
 * to a parent before calling bind. bind resolves the three children by id in a fixed order. If
 * every child is present it returns a binding; otherwise it throws a NullPointerException carrying
 * the resource name of the first id it could not find.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;
import com.google.android.material.appbar.AppBarLayout;

public final class PdfViewToolBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAppBarTitle;

  private PdfViewToolBarBinding(@NonNull AppBarLayout rootView, @NonNull ImageView imgShare,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvAppBarTitle) {
    this.rootView = rootView;
    this.imgShare = imgShare;
    this.toolbar = toolbar;
    this.tvAppBarTitle = tvAppBarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so inflate returns the AppBarLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.pdf_view_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewToolBarBinding bind(@NonNull View rootView) {
    // On any missing child, id holds the id that was not found.
    int id;
    // The lookup order is img_share, toolbar, then tvAppBarTitle. If both img_share and toolbar
    // are missing, only img_share is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAppBarTitle;
      AppCompatTextView tvAppBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBarTitle == null) {
        break missingId;
      }

      // The root must be an AppBarLayout, or this cast throws ClassCastException.
      return new PdfViewToolBarBinding((AppBarLayout) rootView, imgShare, toolbar, tvAppBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
