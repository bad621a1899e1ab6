/*
 * Declares the hook a Dagger component implements to field-inject an ImageViewerActivity.
 */
package com.velratix.belleviesociety.ui.common;

public interface ImageViewerActivity_GeneratedInjector {
  void injectImageViewerActivity(ImageViewerActivity imageViewerActivity);
}
