/*
 * Field-injects a LocalData into an ImageViewerFragment. injectMembers fetches the value from the
 * provider and passes it to injectLocalData, which writes the fragment's localData field directly.
 */
package com.velratix.belleviesociety.ui.common;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageViewerFragment_MembersInjector implements MembersInjector<ImageViewerFragment> {
  private final Provider<LocalData> localDataProvider;

  public ImageViewerFragment_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<ImageViewerFragment> create(Provider<LocalData> localDataProvider) {
    return new ImageViewerFragment_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(ImageViewerFragment instance) {
    injectLocalData(instance, localDataProvider.get());
  }

  /**
   * Writes the field with no setter, so localData must stay visible to this package. It can also
   * be called with a value that did not come from a provider.
   */
  public static void injectLocalData(ImageViewerFragment instance, LocalData localData) {
    instance.localData = localData;
  }
}
