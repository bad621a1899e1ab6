/*
 * Holds typed references to the views of fragment_search_ticket: a search field, an included
 * header, a RecyclerView and two no-data TextViews. Both inflate overloads inflate the layout
 * unattached and then hand the root to bind, and a caller with an existing root calls bind
 * directly. bind looks up each required child by id in a fixed order and stops at the first one
 * missing. Because of that, a binding that is returned has every field non-null.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class FragmentSearchTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearchFrag;

  @NonNull
  public final FragmentHeaderBinding header;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoDataName;

  private FragmentSearchTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearchFrag,
      @NonNull FragmentHeaderBinding header,
      @NonNull RecyclerView rvSearch,
      @NonNull TextView tvNoData,
      @NonNull TextView tvNoDataName) {
    this.rootView = rootView;
    this.etSearchFrag = etSearchFrag;
    this.header = header;
    this.rvSearch = rvSearch;
    this.tvNoData = tvNoData;
    this.tvNoDataName = tvNoDataName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still takes layout params from parent, and the attaching
    // is done by hand below. parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_search_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTicketBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.et_search_frag;
      AppCompatEditText etSearchFrag = ViewBindings.findChildViewById(rootView, id);
      if (etSearchFrag == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its own binding before the remaining lookups run, so its
      // children are reached through that binding.
      FragmentHeaderBinding binding_header = FragmentHeaderBinding.bind(header);

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvNoDataName;
      TextView tvNoDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws
      // ClassCastException.
      return new FragmentSearchTicketBinding((ConstraintLayout) rootView, etSearchFrag, binding_header, rvSearch, tvNoData, tvNoDataName);
    }
    // For example, if rv_search is absent, id still holds that id when the block is left.
    // getResourceName then turns it into the full package:type/entry name, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
