/*
 * Binds the text screen layout: a nested header, a progress bar, a WebView and a no-data text.
 * inflate creates the views detached and attaches the root only when asked. bind finds each view
 * by id in order and throws, naming the first id it cannot find. The header goes through
 * FragmentHeaderBinding.bind, so all six of its children must exist as well.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class FragmentGenericTextDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentHeaderBinding header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView pwaWebView;

  @NonNull
  public final AppCompatTextView tvNoDataName;

  private FragmentGenericTextDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentHeaderBinding header, @NonNull ProgressBar progressBar,
      @NonNull WebView pwaWebView, @NonNull AppCompatTextView tvNoDataName) {
    this.rootView = rootView;
    this.header = header;
    this.progressBar = progressBar;
    this.pwaWebView = pwaWebView;
    this.tvNoDataName = tvNoDataName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericTextDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static FragmentGenericTextDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generic_text_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the header first, then progressBar, pwa_webView and tv_no_data_name. The id left in the
   * variable when the block breaks is the one named in the error.
   */
  @NonNull
  public static FragmentGenericTextDataBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      FragmentHeaderBinding binding_header = FragmentHeaderBinding.bind(header);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pwa_webView;
      WebView pwaWebView = ViewBindings.findChildViewById(rootView, id);
      if (pwaWebView == null) {
        break missingId;
      }

      id = R.id.tv_no_data_name;
      AppCompatTextView tvNoDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new FragmentGenericTextDataBinding((ConstraintLayout) rootView, binding_header,
          progressBar, pwaWebView, tvNoDataName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
