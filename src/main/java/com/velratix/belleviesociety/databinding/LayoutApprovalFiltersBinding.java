/*
 * Declares typed view references for the approval filter layout on top of the data-binding base
 * class ViewDataBinding, and leaves the work of resolving the views to a concrete subclass. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.layout_approval_filters,
 * and every bind overload ends in the inherited static bind with the same layout ID. The library
 * returns the concrete binding for that layout, which is then cast to this type. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). Fields are final and
 * are set once by the protected constructor, which a subclass calls with the views it has already
 * located.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.belleviesociety.R;

/**
 * Abstract, so instances come only from the static factories, which hand back a subclass object
 * such as LayoutApprovalFiltersBindingImpl.
 */
public abstract class LayoutApprovalFiltersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clPossessionDate;

  @NonNull
  public final ConstraintLayout clTenureDate;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFilterSearchFlatNumber;

  @NonNull
  public final AppCompatEditText etFilterSearchUserType;

  @NonNull
  public final AppCompatEditText etFilterSearchWingNames;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etMobileNumber;

  @NonNull
  public final AppCompatEditText etResidentId;

  @NonNull
  public final Group groupPossessionDate;

  @NonNull
  public final Group groupRvFlatNumbers;

  @NonNull
  public final Group groupRvUserType;

  @NonNull
  public final Group groupRvWingNames;

  @NonNull
  public final Group groupTenureDate;

  @NonNull
  public final RadioButton rbPossessionDate;

  @NonNull
  public final RadioButton rbTenureDate;

  @NonNull
  public final RecyclerView rvFlatNumber;

  @NonNull
  public final RecyclerView rvUserType;

  @NonNull
  public final RecyclerView rvWingNames;

  @NonNull
  public final TextView tvPossessionEndDate;

  @NonNull
  public final TextView tvPossessionStartDate;

  @NonNull
  public final TextView tvPossessionTitle;

  @NonNull
  public final TextView tvTenureEndDate;

  @NonNull
  public final TextView tvTenureStartDate;

  @NonNull
  public final TextView tvTenureTitle;

  @NonNull
  public final View viewdividerPossession;

  protected LayoutApprovalFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDate, ConstraintLayout clPossessionDate, ConstraintLayout clTenureDate,
      AppCompatEditText etEmail, AppCompatEditText etFilterSearchFlatNumber,
      AppCompatEditText etFilterSearchUserType, AppCompatEditText etFilterSearchWingNames,
      AppCompatEditText etFirstName, AppCompatEditText etLastName, AppCompatEditText etMobileNumber,
      AppCompatEditText etResidentId, Group groupPossessionDate, Group groupRvFlatNumbers,
      Group groupRvUserType, Group groupRvWingNames, Group groupTenureDate,
      RadioButton rbPossessionDate, RadioButton rbTenureDate, RecyclerView rvFlatNumber,
      RecyclerView rvUserType, RecyclerView rvWingNames, TextView tvPossessionEndDate,
      TextView tvPossessionStartDate, TextView tvPossessionTitle, TextView tvTenureEndDate,
      TextView tvTenureStartDate, TextView tvTenureTitle, View viewdividerPossession) {
    // Java requires the base constructor to run before the fields are assigned; the three leading
    // arguments are passed to it unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDate = clDate;
    this.clPossessionDate = clPossessionDate;
    this.clTenureDate = clTenureDate;
    this.etEmail = etEmail;
    this.etFilterSearchFlatNumber = etFilterSearchFlatNumber;
    this.etFilterSearchUserType = etFilterSearchUserType;
    this.etFilterSearchWingNames = etFilterSearchWingNames;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobileNumber = etMobileNumber;
    this.etResidentId = etResidentId;
    this.groupPossessionDate = groupPossessionDate;
    this.groupRvFlatNumbers = groupRvFlatNumbers;
    this.groupRvUserType = groupRvUserType;
    this.groupRvWingNames = groupRvWingNames;
    this.groupTenureDate = groupTenureDate;
    this.rbPossessionDate = rbPossessionDate;
    this.rbTenureDate = rbTenureDate;
    this.rvFlatNumber = rvFlatNumber;
    this.rvUserType = rvUserType;
    this.rvWingNames = rvWingNames;
    this.tvPossessionEndDate = tvPossessionEndDate;
    this.tvPossessionStartDate = tvPossessionStartDate;
    this.tvPossessionTitle = tvPossessionTitle;
    this.tvTenureEndDate = tvTenureEndDate;
    this.tvTenureStartDate = tvTenureStartDate;
    this.tvTenureTitle = tvTenureTitle;
    this.viewdividerPossession = viewdividerPossession;
  }

  /**
   * Fills in the process-wide default component, which is null unless one has been set through
   * DataBindingUtil.
   */
  @NonNull
  public static LayoutApprovalFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The form that takes an explicit component is marked deprecated; the undeprecated overloads
   * still route through it, passing the default component.
   */
  @NonNull
  @Deprecated
  public static LayoutApprovalFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight to the library, which
    // handles attaching to root.
    return (LayoutApprovalFiltersBinding)ViewDataBinding.<LayoutApprovalFiltersBinding>inflateInternal(inflater, R.layout.layout_approval_filters, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutApprovalFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated single-component overload, which inflates with no parent and
    // no attachment, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApprovalFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutApprovalFiltersBinding)ViewDataBinding.<LayoutApprovalFiltersBinding>inflateInternal(inflater, R.layout.layout_approval_filters, null, false, component);
  }

  /**
   * Expects a view already inflated from layout_approval_filters; the default component is
   * supplied as in the inflate overloads.
   */
  public static LayoutApprovalFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutApprovalFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // This unqualified bind resolves to ViewDataBinding's static bind(Object, View, int), not to
    // an overload here, because its parameter order differs.
    return (LayoutApprovalFiltersBinding)bind(component, view, R.layout.layout_approval_filters);
  }
}
