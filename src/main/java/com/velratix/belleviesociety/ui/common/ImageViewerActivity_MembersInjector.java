/*
 * Field-injects a LocalData into an ImageViewerActivity. injectMembers fetches the value from the
 * provider and passes it to injectLocalData, which writes the activity's localData field directly.
 */
package com.velratix.belleviesociety.ui.common;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageViewerActivity_MembersInjector implements MembersInjector<ImageViewerActivity> {
  private final Provider<LocalData> localDataProvider;

  public ImageViewerActivity_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<ImageViewerActivity> create(
      Provider<LocalData> localDataProvider) {
    return new ImageViewerActivity_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(ImageViewerActivity instance) {
    injectLocalData(instance, localDataProvider.get());
  }

  /**
   * Writes the field with no setter, so localData must stay visible to this package. It can also
   * be called with a value that did not come from a provider.
   */
  public static void injectLocalData(ImageViewerActivity instance, LocalData localData) {
    instance.localData = localData;
  }
}
