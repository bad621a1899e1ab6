/*
 * Exposes the four named views of fragment_login_main as public final fields, so callers reach
 * them without lookups: an email field, a Continue button and two texts. The inflate and bind
 * factories all route to ViewDataBinding, which builds the concrete subclass and hands it the
 * views it found by id. The overloads without a component supply DataBindingUtil's default one.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.velratix.belleviesociety.R;

/**
 * Binding for fragment_login_main: the email entry, Continue and the terms texts.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentLoginMainBinding extends ViewDataBinding {

  /**
   * Found through the id btn_continue in the layout.
   */
  public final AppCompatButton btnContinue;

  /**
   * Found through the id etEmail; callers read the entered text from this field.
   */
  public final AppCompatEditText etEmail;

  public final AppCompatTextView lblContuning;

  public final AppCompatTextView tvTermscondtns;

  /**
   * Receives views the subclass has already looked up. The fields are final, so each one is fixed
   * for the life of the binding.
   */
  protected FragmentLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue,
      AppCompatEditText etEmail,
      AppCompatTextView lblContuning,
      AppCompatTextView tvTermscondtns) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etEmail = etEmail;
    this.lblContuning = lblContuning;
    this.tvTermscondtns = tvTermscondtns;
  }

  @NonNull
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_login_main by its resource id. When attachToRoot is true the new root is
    // added to root.
    return ViewDataBinding.<FragmentLoginMainBinding>inflateInternal(inflater, R.layout.fragment_login_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // itself.
    return ViewDataBinding.<FragmentLoginMainBinding>inflateInternal(inflater, R.layout.fragment_login_main, null, false, component);
  }

  public static FragmentLoginMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_login_main. The cast assumes that the binding
    // found for that layout is of this type.
    return (FragmentLoginMainBinding)bind(component, view, R.layout.fragment_login_main);
  }
}
