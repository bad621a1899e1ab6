/*
 * Exposes the views of fragment_otp that have ids: a text showing the email, an OtpTextView for
 * the code, a resend text and a Continue button. All six factories route to ViewDataBinding, which
 * inflates or wraps the layout and creates the concrete subclass. That subclass passes these views
 * in by id. Overloads that omit a component fall back to DataBindingUtil's default one.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velratix.belleviesociety.R;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Binding for fragment_otp: the email shown, the OTP entry, resend and Continue.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentOtpBinding extends ViewDataBinding {

  public final AppCompatButton btnContinue;

  /**
   * An OtpTextView from a library rather than an AppCompat widget. The view declared with otp_view
   * in the layout must be of this type, or the subclass's cast fails.
   */
  public final OtpTextView otpView;

  public final AppCompatTextView tvEmail;

  /**
   * Found through the id tvresend.
   */
  public final AppCompatTextView tvresend;

  /**
   * Receives views the subclass has already looked up. The fields are final, so they stay tied to
   * this inflated layout.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue,
      OtpTextView otpView,
      AppCompatTextView tvEmail,
      AppCompatTextView tvresend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.otpView = otpView;
    this.tvEmail = tvEmail;
    this.tvresend = tvresend;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_otp by its resource id. When attachToRoot is true the new root is added to
    // root.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached; the caller must add it.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_otp, without inflating it again.
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
