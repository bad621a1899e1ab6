/*
 * Holds typed references to the views of the dialog_add_generic layout, whose root is a
 * FrameLayout. The inflate overloads inflate that layout and call bind. bind looks up three child
 * ids in order and builds the binding only if all are found; otherwise it throws with the name of
 * the first missing id. The root appears twice, as the private rootView_ returned by getRoot and
 * as the public rootView field, both set from the same cast.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class DialogAddGenericBinding implements ViewBinding {
  /**
   * The underscore keeps this apart from the public rootView; both hold the bound root.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppCompatButton btnComment;

  @NonNull
  public final NestedScrollView nsRv;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogAddGenericBinding(@NonNull FrameLayout rootView_, @NonNull AppCompatButton btnComment,
      @NonNull NestedScrollView nsRv, @NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.btnComment = btnComment;
    this.nsRv = nsRv;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogAddGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done below, and it needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.dialog_add_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGenericBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break carries the failed lookup's id to the throw. With btn_comment absent, the message
    // names btn_comment and no later id is checked.
    missingId: {
      id = R.id.btn_comment;
      AppCompatButton btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.ns_rv;
      NestedScrollView nsRv = ViewBindings.findChildViewById(rootView, id);
      if (nsRv == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAddGenericBinding(rootLayout, btnComment, nsRv, rootLayout, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
