/*
 * Declares the view fields of the bottom_sheet_update_status layout for the Data Binding library,
 * along with the static entry points that create a binding for it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The class
 * is abstract, and BottomSheetUpdateStatusBindingImpl passes each view found in the tree to the
 * protected constructor here. layoutHeader is the only field marked nullable, because the subclass
 * passes null when the header view is absent.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.belleviesociety.R;
import com.velratix.belleviesociety.utils.CustomSpinner;

public abstract class BottomSheetUpdateStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView LabelOnHoldTill;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final View imgUploadPicture;

  /**
   * Null when the tree has no view with the layoutHeader id; otherwise a LayoutHeaderBinding bound
   * to that view.
   */
  @Nullable
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final ScrollView nsScroll;

  @NonNull
  public final RecyclerView rviImgList;

  @NonNull
  public final AppCompatTextView spRCATag;

  @NonNull
  public final CustomSpinner spTicketStatusSelection;

  @NonNull
  public final AppCompatTextView tvAddComment;

  @NonNull
  public final AppCompatTextView tvAddMore;

  @NonNull
  public final AppCompatTextView tvAddPDFPNGTitle;

  @NonNull
  public final TextView tvAddTemplate;

  @NonNull
  public final TextView tvOnHoleDate;

  @NonNull
  public final AppCompatTextView tvRCATag;

  @NonNull
  public final AppCompatTextView tvSelectStatus;

  @NonNull
  public final AppCompatTextView tvcounter;

  @NonNull
  public final AppCompatTextView txtUpload;

  @NonNull
  public final AppCompatTextView txtUploadPicture;

  @NonNull
  public final AppCompatTextView txtUploadPictureOptional;

  @NonNull
  public final View vwDummySpace;

  /**
   * Protected, so only subclasses build it. _localFieldCount is the number of observable fields
   * the subclass watches, and BottomSheetUpdateStatusBindingImpl passes 0.
   */
  protected BottomSheetUpdateStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView LabelOnHoldTill, AppCompatButton btnSubmit,
      AppCompatEditText etDescription, View imgUploadPicture, LayoutHeaderBinding layoutHeader,
      ScrollView nsScroll, RecyclerView rviImgList, AppCompatTextView spRCATag,
      CustomSpinner spTicketStatusSelection, AppCompatTextView tvAddComment,
      AppCompatTextView tvAddMore, AppCompatTextView tvAddPDFPNGTitle, TextView tvAddTemplate,
      TextView tvOnHoleDate, AppCompatTextView tvRCATag, AppCompatTextView tvSelectStatus,
      AppCompatTextView tvcounter, AppCompatTextView txtUpload, AppCompatTextView txtUploadPicture,
      AppCompatTextView txtUploadPictureOptional, View vwDummySpace) {
    // The superclass records the component and root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.LabelOnHoldTill = LabelOnHoldTill;
    this.btnSubmit = btnSubmit;
    this.etDescription = etDescription;
    this.imgUploadPicture = imgUploadPicture;
    this.layoutHeader = layoutHeader;
    this.nsScroll = nsScroll;
    this.rviImgList = rviImgList;
    this.spRCATag = spRCATag;
    this.spTicketStatusSelection = spTicketStatusSelection;
    this.tvAddComment = tvAddComment;
    this.tvAddMore = tvAddMore;
    this.tvAddPDFPNGTitle = tvAddPDFPNGTitle;
    this.tvAddTemplate = tvAddTemplate;
    this.tvOnHoleDate = tvOnHoleDate;
    this.tvRCATag = tvRCATag;
    this.tvSelectStatus = tvSelectStatus;
    this.tvcounter = tvcounter;
    this.txtUpload = txtUpload;
    this.txtUploadPicture = txtUploadPicture;
    this.txtUploadPictureOptional = txtUploadPictureOptional;
    this.vwDummySpace = vwDummySpace;
  }

  @NonNull
  public static BottomSheetUpdateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so a component set globally
    // through DataBindingUtil still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object. Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if the component is not used.
   */
  @NonNull
  @Deprecated
  public static BottomSheetUpdateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true. It
    // returns the binding the library creates for this layout id.
    return ViewDataBinding.<BottomSheetUpdateStatusBinding>inflateInternal(inflater, R.layout.bottom_sheet_update_status, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetUpdateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the root-less form below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object. Use
   * {@link #inflate(LayoutInflater)} if the component is not used.
   */
  @NonNull
  @Deprecated
  public static BottomSheetUpdateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<BottomSheetUpdateStatusBinding>inflateInternal(inflater, R.layout.bottom_sheet_update_status, null, false, component);
  }

  @NonNull
  public static BottomSheetUpdateStatusBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as an Object. Use
   * {@link #bind(View)} if the component is not used.
   */
  @Deprecated
  public static BottomSheetUpdateStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view. The result is cast
    // because that method returns the base type.
    return (BottomSheetUpdateStatusBinding)bind(component, view, R.layout.bottom_sheet_update_status);
  }
}
