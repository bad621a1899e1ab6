/*
 * Declares the typed view fields of the fragment_transfer_ticket data-binding layout and the
 * static entry points that create them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract; the concrete
 * FragmentTransferTicketBindingImpl fills the fields by calling the protected constructor.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velratix.belleviesociety.R;
import com.rosemaryapp.amazingspinner.AmazingSpinner;

@SuppressWarnings("unchecked")
public abstract class FragmentTransferTicketBinding extends ViewDataBinding {

  public final AppCompatTextView LabelOnHoldTill;

  public final AppCompatButton btnSubmit;

  public final AppCompatEditText etDescription;

  /**
   * Binding of the included header layout. Unlike the other fields it can be null, because the
   * subclass passes null when no header view was found.
   */
  public final LayoutHeaderBinding layoutHeader;

  public final AppCompatTextView lblComment;

  public final AppCompatTextView lblSelectArea;

  public final AppCompatTextView lblSelectCategory;

  public final AppCompatTextView lblSelectDepartment;

  public final AppCompatTextView lblSelectSubcategory;

  public final NestedScrollView nsScroll;

  public final TextView spArea;

  public final TextView spCategory;

  public final TextView spDepartment;

  public final TextView spSubcategory;

  /**
   * The status picker is the one field typed as AmazingSpinner; spArea, spCategory, spDepartment
   * and spSubcategory are plain TextViews.
   */
  public final AmazingSpinner spTicketStatusSelection;

  public final TextView tvAddTemplate;

  public final TextView tvOnHoleDate;

  public final AppCompatTextView tvSelectStatus;

  public final AppCompatTextView tvcounter;

  public final View vwDummySpace;

  /**
   * _root is the layout root, and _localFieldCount is the number of observable fields the binding
   * tracks, which the shown subclass sets to 0.
   */
  protected FragmentTransferTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView LabelOnHoldTill, AppCompatButton btnSubmit,
      AppCompatEditText etDescription, LayoutHeaderBinding layoutHeader,
      AppCompatTextView lblComment, AppCompatTextView lblSelectArea,
      AppCompatTextView lblSelectCategory, AppCompatTextView lblSelectDepartment,
      AppCompatTextView lblSelectSubcategory, NestedScrollView nsScroll, TextView spArea,
      TextView spCategory, TextView spDepartment, TextView spSubcategory,
      AmazingSpinner spTicketStatusSelection, TextView tvAddTemplate, TextView tvOnHoleDate,
      AppCompatTextView tvSelectStatus, AppCompatTextView tvcounter, View vwDummySpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LabelOnHoldTill = LabelOnHoldTill;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.layoutHeader = layoutHeader;
    this.lblComment = lblComment;
    this.lblSelectArea = lblSelectArea;
    this.lblSelectCategory = lblSelectCategory;
    this.lblSelectDepartment = lblSelectDepartment;
    this.lblSelectSubcategory = lblSelectSubcategory;
    this.nsScroll = nsScroll;
    this.spArea = spArea;
    this.spCategory = spCategory;
    this.spDepartment = spDepartment;
    this.spSubcategory = spSubcategory;
    this.spTicketStatusSelection = spTicketStatusSelection;
    this.tvAddTemplate = tvAddTemplate;
    this.tvOnHoleDate = tvOnHoleDate;
    this.tvSelectStatus = tvSelectStatus;
    this.tvcounter = tvcounter;
    this.vwDummySpace = vwDummySpace;
  }

  @NonNull
  public static FragmentTransferTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, attaching and binding are all delegated to inflateInternal; the layout id lets it
    // create the binding that matches this layout.
    return ViewDataBinding.<FragmentTransferTicketBinding>inflateInternal(inflater, R.layout.fragment_transfer_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<FragmentTransferTicketBinding>inflateInternal(inflater, R.layout.fragment_transfer_ticket, null, false, component);
  }

  public static FragmentTransferTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a FragmentTransferTicketBinding for this
    // layout id.
    return (FragmentTransferTicketBinding)bind(component, view, R.layout.fragment_transfer_ticket);
  }
}
