/*
 * Binds item_menu_list_main_row: a title TextView above a nested RecyclerView in a
 * ConstraintLayout root. inflate builds the root and passes it to bind. bind resolves
 * rvProfileMenuList and then tvMenuTitle, and wraps them only if both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemMenuListMainRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the list view is bound; its adapter and layout manager must be set by the code using this
   * binding.
   */
  @NonNull
  public final RecyclerView rvProfileMenuList;

  @NonNull
  public final TextView tvMenuTitle;

  private ItemMenuListMainRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProfileMenuList, @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.rvProfileMenuList = rvProfileMenuList;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuListMainRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuListMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the row gets the parent's layout params;
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.item_menu_list_main_row, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuListMainRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The list is looked up first, so it is the one named when both views are missing.
      id = R.id.rvProfileMenuList;
      RecyclerView rvProfileMenuList = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileMenuList == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or ClassCastException
      // is thrown.
      return new ItemMenuListMainRowBinding((ConstraintLayout) rootView, rvProfileMenuList,
          tvMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
