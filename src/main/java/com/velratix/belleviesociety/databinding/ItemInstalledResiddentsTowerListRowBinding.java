/*
 * Binds item_installed_residdents_tower_list_row: an ImageView and a tower name TextView inside a
 * ConstraintLayout root. inflate creates the root, optionally adds it to a parent, and delegates
 * to bind. bind looks up the icon and then the name, and throws a NullPointerException naming the
 * first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class ItemInstalledResiddentsTowerListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTowerIcon;

  @NonNull
  public final TextView tvTowerName;

  private ItemInstalledResiddentsTowerListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTowerIcon, @NonNull TextView tvTowerName) {
    this.rootView = rootView;
    this.imgTowerIcon = imgTowerIcon;
    this.tvTowerName = tvTowerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstalledResiddentsTowerListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstalledResiddentsTowerListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the row root itself; passing a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_installed_residdents_tower_list_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstalledResiddentsTowerListRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Checked before tvTowerName, so if both are missing only imgTowerIcon is reported.
      id = R.id.imgTowerIcon;
      ImageView imgTowerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTowerIcon == null) {
        break missingId;
      }

      id = R.id.tvTowerName;
      TextView tvTowerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTowerName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemInstalledResiddentsTowerListRowBinding((ConstraintLayout) rootView,
          imgTowerIcon, tvTowerName);
    }
    // Resolves the failing id to its "package:id/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
