/*
 * Binds a ConstraintLayout root to four required children, so callers reach them through final
 * fields instead of repeated lookups. Both inflate overloads build the tree and then call bind,
 * the single place where children are found and checked. A missing child stops construction with
 * an exception that names its id.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.velratix.belleviesociety.R;

/**
 * View binding for fragment_image_detail_view: the image pager, its arrows and the count.
 */
public final class FragmentImageDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLeft;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final AppCompatTextView tvImageCount;

  @NonNull
  public final ViewPager2 viewPagerMain;

  /**
   * The argument order differs from bind's lookup order: the arrows come first here, while bind
   * finds the count text first.
   */
  private FragmentImageDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLeft,
      @NonNull AppCompatImageView imgRight,
      @NonNull AppCompatTextView tvImageCount,
      @NonNull ViewPager2 viewPagerMain) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.tvImageCount = tvImageCount;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned View is its own root and a non-null parent
    // only provides layout parameters. The parent is required when attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_image_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // The count text is looked up first, so if several views are missing the error names
    // tv_image_count before either arrow or the pager.
    missingId: {
      id = R.id.tv_image_count;
      AppCompatTextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.img_left;
      AppCompatImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.viewPagerMain;
      ViewPager2 viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in has a root of another type.
      return new FragmentImageDetailViewBinding((ConstraintLayout) rootView, imgLeft, imgRight, tvImageCount, viewPagerMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
