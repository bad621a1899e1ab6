/*
 * Builds the view set for the pdf_view_page_loading_layout layout. It holds a FrameLayout root and
 * the one ProgressBar found inside it. inflate creates the views and passes the root to bind. bind
 * finds the progress bar by id and either returns the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class PdfViewPageLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pdfViewPageLoadingProgress;

  private PdfViewPageLoadingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar pdfViewPageLoadingProgress) {
    this.rootView = rootView;
    this.pdfViewPageLoadingProgress = pdfViewPageLoadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewPageLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewPageLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned root is the layout's own FrameLayout.
    // Attaching happens below only when asked.
    View root = inflater.inflate(R.layout.pdf_view_page_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewPageLoadingLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // There is only one required child here, so this block can exit at a single point. In that
    // case id is always R.id.pdf_view_page_loading_progress.
    missingId: {
      id = R.id.pdf_view_page_loading_progress;
      ProgressBar pdfViewPageLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewPageLoadingProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top view has another type throws here.
      return new PdfViewPageLoadingLayoutBinding((FrameLayout) rootView,
          pdfViewPageLoadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
