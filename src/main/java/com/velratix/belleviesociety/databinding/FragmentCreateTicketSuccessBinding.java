/*
 * Binds the fragment_create_ticket_success layout. Both inflate overloads inflate it and pass the
 * root to bind. bind finds the close button, image, included header and message text by id, then
 * builds the binding or throws, naming the first missing id.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class FragmentCreateTicketSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final AppCompatImageView imgTicketCreateSuccess;

  /**
   * Typed binding of the included header, built in bind from the header's root view.
   */
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final TextView tvTicketCreated;

  private FragmentCreateTicketSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull AppCompatImageView imgTicketCreateSuccess,
      @NonNull LayoutHeaderBinding layoutHeader, @NonNull TextView tvTicketCreated) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgTicketCreateSuccess = imgTicketCreateSuccess;
    this.layoutHeader = layoutHeader;
    this.tvTicketCreated = tvTicketCreated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTicketSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTicketSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The root is added to it afterward when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_ticket_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTicketSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is written to id before its lookup, so a break leaves the failing one there. For
    // example, if tvTicketCreated is absent, the three earlier views were found and the message
    // names tvTicketCreated.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgTicketCreateSuccess;
      AppCompatImageView imgTicketCreateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketCreateSuccess == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header is first located as a plain View, then wrapped by LayoutHeaderBinding.bind.
      LayoutHeaderBinding binding_layoutHeader = LayoutHeaderBinding.bind(layoutHeader);

      id = R.id.tvTicketCreated;
      TextView tvTicketCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCreated == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentCreateTicketSuccessBinding((ConstraintLayout) rootView, btnClose,
          imgTicketCreateSuccess, binding_layoutHeader, tvTicketCreated);
    }
    // Reached only through a break; the numeric id becomes a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
