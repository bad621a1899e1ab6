/*
 * Declares the hook a Dagger component implements to field-inject an ImageViewerFragment.
 */
package com.velratix.belleviesociety.ui.common;

public interface ImageViewerFragment_GeneratedInjector {
  void injectImageViewerFragment(ImageViewerFragment imageViewerFragment);
}
