/*
 * Sets the localData field of a PendingApprovalFilterFragment from the LocalData provider that is
 * held since construction. injectMembers() asks the provider for a value on each call and passes
 * it to the static injectLocalData(), which does the plain field write.
 */
package com.velratix.belleviesociety.ui.pendingapproval.filter;

import com.velratix.belleviesociety.di.LocalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingApprovalFilterFragment_MembersInjector implements MembersInjector<PendingApprovalFilterFragment> {
  private final Provider<LocalData> localDataProvider;

  public PendingApprovalFilterFragment_MembersInjector(Provider<LocalData> localDataProvider) {
    this.localDataProvider = localDataProvider;
  }

  public static MembersInjector<PendingApprovalFilterFragment> create(
      Provider<LocalData> localDataProvider) {
    return new PendingApprovalFilterFragment_MembersInjector(localDataProvider);
  }

  @Override
  public void injectMembers(PendingApprovalFilterFragment instance) {
    injectLocalData(instance, localDataProvider.get());
  }

  public static void injectLocalData(PendingApprovalFilterFragment instance, LocalData localData) {
    // The field is written directly, so it cannot be private. Any value already in the field is
    // overwritten.
    instance.localData = localData;
  }
}
