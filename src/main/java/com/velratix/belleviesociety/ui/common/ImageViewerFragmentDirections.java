package com.velratix.belleviesociety.ui.common;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.velratix.belleviesociety.R;

/**
 * Provides the navigation action from the image viewer screen to the image detail view as a
 * NavDirections value that carries no arguments.
 */
public class ImageViewerFragmentDirections {
  private ImageViewerFragmentDirections() {
  }

  public static NavDirections actionImageViewerFragmentToImageDetailView() {
    return new ActionOnlyNavDirections(R.id.action_imageViewerFragment_to_imageDetailView);
  }
}
