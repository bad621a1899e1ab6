/*
 * Binds a snackbar layout that is inflated straight into a container the caller supplies, and
 * exposes its action button and message text. inflate attaches the layout to the parent and then
 * binds the parent itself, so getRoot returns that container rather than a separate view. The two
 * children are then looked up beneath the parent by id.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ImagepickerSnackbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonSnackbarAction;

  @NonNull
  public final TextView textSnackbarMessage;

  private ImagepickerSnackbarBinding(@NonNull View rootView,
      @NonNull Button buttonSnackbarAction, @NonNull TextView textSnackbarMessage) {
    this.rootView = rootView;
    this.buttonSnackbarAction = buttonSnackbarAction;
    this.textSnackbarMessage = textSnackbarMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagepickerSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects null even though the parameter is annotated non-null, because the
    // annotation enforces nothing at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.imagepicker_snackbar, parent);
    // The parent is passed to bind instead of the inflater's result, so the button and the message
    // must end up among the parent's descendants.
    return bind(parent);
  }

  @NonNull
  public static ImagepickerSnackbarBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.button_snackbar_action;
      Button buttonSnackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonSnackbarAction == null) {
        break missingId;
      }

      id = R.id.text_snackbar_message;
      TextView textSnackbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (textSnackbarMessage == null) {
        break missingId;
      }

      return new ImagepickerSnackbarBinding(rootView, buttonSnackbarAction, textSnackbarMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
