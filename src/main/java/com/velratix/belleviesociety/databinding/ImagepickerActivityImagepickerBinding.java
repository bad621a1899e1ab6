/*
 * Binds the imagepicker_activity_imagepicker layout. inflate creates the view tree, and bind finds
 * the fragment container, snackbar view and toolbar below the root, throwing a
 * NullPointerException that names the first id it cannot find. The root RelativeLayout is stored
 * twice: as the private rootView returned by getRoot and as the public container field, so both
 * refer to the same view.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;
import com.velratix.belleviesociety.camerautils.imagepicker.widget.ImagePickerToolbar;
import com.velratix.belleviesociety.camerautils.imagepicker.widget.SnackBarView;

public final class ImagepickerActivityImagepickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final SnackBarView snackbar;

  @NonNull
  public final ImagePickerToolbar toolbar;

  private ImagepickerActivityImagepickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull FragmentContainerView fragmentContainer,
      @NonNull SnackBarView snackbar, @NonNull ImagePickerToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.snackbar = snackbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagepickerActivityImagepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagepickerActivityImagepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns this layout's root rather than parent. Attaching,
    // if requested, follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.imagepicker_activity_imagepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagepickerActivityImagepickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any id is
      // checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.snackbar;
      SnackBarView snackbar = ViewBindings.findChildViewById(rootView, id);
      if (snackbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ImagePickerToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // root and the first argument are the same cast view, which gives container and rootView one
      // value.
      return new ImagepickerActivityImagepickerBinding((RelativeLayout) rootView, root,
          fragmentContainer, snackbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
