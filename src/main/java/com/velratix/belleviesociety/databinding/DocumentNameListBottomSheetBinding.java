/*
 * Binds the document_name_list_bottom_sheet layout. inflate creates the tree; bind resolves the
 * close icon, the list, the divider and the title by ID; the resulting object exposes them
 * together with the ConstraintLayout root. The RecyclerView is handed over as found, with no
 * adapter or layout manager set here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

/**
 * Fields are final and set once by the private constructor, so an instance exists only after all
 * four views were found.
 */
public final class DocumentNameListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final RecyclerView rvDocumentList;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView txtMainTitle;

  private DocumentNameListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCross, @NonNull RecyclerView rvDocumentList,
      @NonNull View titleDivider, @NonNull TextView txtMainTitle) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.rvDocumentList = rvDocumentList;
    this.titleDivider = titleDivider;
    this.txtMainTitle = txtMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentNameListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentNameListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies parent-based layout params while returning the
    // layout root itself; the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.document_name_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentNameListBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_cross;
      // Only descendants of rootView are searched, so a matching ID on rootView itself or outside
      // this subtree is not found.
      ImageView imgCross = ViewBindings.findChildViewById(rootView, id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.rv_document_list;
      RecyclerView rvDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumentList == null) {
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

      // rootView must be a ConstraintLayout; otherwise the cast fails, after all four lookups have
      // already succeeded.
      return new DocumentNameListBottomSheetBinding((ConstraintLayout) rootView, imgCross,
          rvDocumentList, titleDivider, txtMainTitle);
    }
    // id names the first lookup that returned null. For example, if img_cross was found but the
    // list was not, the message names rv_document_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
