/*
 * Builds the view set for the pdf_rendererview layout. inflate turns the layout into views,
 * optionally adds the root to a parent, then hands the root to bind. bind looks up the three
 * required children by id, wrapping the page-number child in its own PdfViewPageNoBinding. It then
 * returns one object that holds them all. The root must be a FrameLayout, and a missing child
 * makes bind throw rather than return a partial binding.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;
import com.velratix.belleviesociety.pdfviewer.PinchZoomRecyclerView;

public final class PdfRendererviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PdfViewPageNoBinding pageNumber;

  @NonNull
  public final PinchZoomRecyclerView recyclerView;

  @NonNull
  public final WebView webView;

  private PdfRendererviewBinding(@NonNull FrameLayout rootView,
      @NonNull PdfViewPageNoBinding pageNumber, @NonNull PinchZoomRecyclerView recyclerView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.pageNumber = pageNumber;
    this.recyclerView = recyclerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfRendererviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfRendererviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the inflated root instead of the
    // parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.pdf_rendererview, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfRendererviewBinding bind(@NonNull View rootView) {
    // On any missing child, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order: pageNumber, recyclerView, then webView. If the page number is
    // found but recyclerView is absent, the block exits with id equal to R.id.recyclerView, and
    // the exception names that resource.
    missingId: {
      id = R.id.pageNumber;
      View pageNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageNumber == null) {
        break missingId;
      }
      // The page-number child is bound through its own binding, which treats the found view as a
      // TextView.
      PdfViewPageNoBinding binding_pageNumber = PdfViewPageNoBinding.bind(pageNumber);

      id = R.id.recyclerView;
      PinchZoomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new PdfRendererviewBinding((FrameLayout) rootView, binding_pageNumber, recyclerView,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
