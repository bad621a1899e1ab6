/*
 * Wraps the pdf_view_page_no layout, whose top-level view is itself the TextView. getRoot and
 * pageNo therefore refer to the same object. inflate creates the view and bind wraps it with no
 * child lookup.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velratix.belleviesociety.R;

public final class PdfViewPageNoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView pageNo;

  private PdfViewPageNoBinding(@NonNull TextView rootView, @NonNull TextView pageNo) {
    this.rootView = rootView;
    this.pageNo = pageNo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewPageNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewPageNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdf_view_page_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewPageNoBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message "rootView" instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is done because the root is the text view. A root that is not a TextView
    // throws ClassCastException.
    TextView pageNo = (TextView) rootView;

    return new PdfViewPageNoBinding((TextView) rootView, pageNo);
  }
}
