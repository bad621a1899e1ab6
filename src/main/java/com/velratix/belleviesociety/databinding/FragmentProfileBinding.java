/*
 * Turns the fragment_profile layout into an object whose public final fields hold its views, each
 * typed as the layout declares it. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind, and both paths end in bind. bind looks up
 * every required view and calls the private constructor only when all of them are found. The root
 * must be a ConstraintLayout, and it also serves as the clMain field. A missing view stops
 * construction with a NullPointerException that names the resource, so no instance holds a null
 * view.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns it the root itself, so clMain and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgCam;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final ImageView imgEditProfile;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgProfileBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProfile;

  @NonNull
  public final SwipeRefreshLayout srlProfile;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvMobileNo;

  @NonNull
  public final AppCompatTextView tvUserdesgn;

  @NonNull
  public final AppCompatTextView tvUseremail;

  @NonNull
  public final AppCompatTextView tvname;

  /**
   * Private, so instances come only from bind after every argument has been checked for null; it
   * only stores the references.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imgCam,
      @NonNull AppCompatImageView imgEdit, @NonNull ImageView imgEditProfile,
      @NonNull ImageView imgProfile, @NonNull ImageView imgProfileBack,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvProfile,
      @NonNull SwipeRefreshLayout srlProfile, @NonNull AppCompatTextView tvAppName,
      @NonNull AppCompatTextView tvAppVersion, @NonNull AppCompatTextView tvMobileNo,
      @NonNull AppCompatTextView tvUserdesgn, @NonNull AppCompatTextView tvUseremail,
      @NonNull AppCompatTextView tvname) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imgCam = imgCam;
    this.imgEdit = imgEdit;
    this.imgEditProfile = imgEditProfile;
    this.imgProfile = imgProfile;
    this.imgProfileBack = imgProfileBack;
    this.progressBar = progressBar;
    this.rvProfile = rvProfile;
    this.srlProfile = srlProfile;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvMobileNo = tvMobileNo;
    this.tvUserdesgn = tvUserdesgn;
    this.tvUseremail = tvUseremail;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than the parent. A given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump to the error code below, with id still holding
    // the resource being searched for. The block never falls through, because it ends in a return.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.img_cam;
      // findChildViewById searches the views under rootView. Its generic result is cast at this
      // assignment, so a view of the wrong class under this id throws ClassCastException instead
      // of breaking out.
      ImageView imgCam = ViewBindings.findChildViewById(rootView, id);
      if (imgCam == null) {
        break missingId;
      }

      id = R.id.img_edit;
      AppCompatImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_edit_profile;
      ImageView imgEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditProfile == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_profile_back;
      ImageView imgProfileBack = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileBack == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_profile;
      RecyclerView rvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      id = R.id.srl_profile;
      SwipeRefreshLayout srlProfile = ViewBindings.findChildViewById(rootView, id);
      if (srlProfile == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_mobileNo;
      AppCompatTextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_userdesgn;
      AppCompatTextView tvUserdesgn = ViewBindings.findChildViewById(rootView, id);
      if (tvUserdesgn == null) {
        break missingId;
      }

      id = R.id.tv_useremail;
      AppCompatTextView tvUseremail = ViewBindings.findChildViewById(rootView, id);
      if (tvUseremail == null) {
        break missingId;
      }

      id = R.id.tvname;
      AppCompatTextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. rootView is passed twice, once as the
      // private root and once as clMain.
      return new FragmentProfileBinding((ConstraintLayout) rootView, clMain, imgCam, imgEdit,
          imgEditProfile, imgProfile, imgProfileBack, progressBar, rvProfile, srlProfile, tvAppName,
          tvAppVersion, tvMobileNo, tvUserdesgn, tvUseremail, tvname);
    }
    // Reached only through a break, so id holds the first missing view in lookup order. For
    // example, if both img_cam and tvname are absent, only img_cam is named. getResourceName turns
    // the int id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
