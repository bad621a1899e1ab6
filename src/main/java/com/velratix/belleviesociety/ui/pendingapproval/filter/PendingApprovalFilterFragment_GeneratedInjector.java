/*
 * Declares the one method through which a PendingApprovalFilterFragment instance receives its
 * dependencies.
 */
package com.velratix.belleviesociety.ui.pendingapproval.filter;

public interface PendingApprovalFilterFragment_GeneratedInjector {
  void injectPendingApprovalFilterFragment(PendingApprovalFilterFragment pendingApprovalFilterFragment);
}
