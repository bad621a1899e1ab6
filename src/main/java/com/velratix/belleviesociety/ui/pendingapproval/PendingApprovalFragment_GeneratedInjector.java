/*
 * Declares the one method through which a PendingApprovalFragment instance receives its
 * dependencies.
 */
package com.velratix.belleviesociety.ui.pendingapproval;

public interface PendingApprovalFragment_GeneratedInjector {
  void injectPendingApprovalFragment(PendingApprovalFragment pendingApprovalFragment);
}
