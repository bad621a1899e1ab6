/*
 * Inflates or wraps the item_statistics_residents_row layout and exposes its child views as typed
 * public fields, so callers skip their own findViewById lookups. Both inflate overloads end in
 * bind, which looks up twenty-eight child ids in a fixed order. It then either builds the binding
 * through the private constructor or throws on the first id it cannot find. Once built, the
 * binding holds only final references, so getRoot and every field return the same view objects for
 * its whole life, and nothing is looked up again after bind.
 */
package com.velratix.belleviesociety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratix.belleviesociety.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * ViewBinding implementation for R.layout.item_statistics_residents_row
 */
public final class ItemStatisticsResidentsRowBinding implements ViewBinding {
    /**
     * The same view object that was passed to bind, held as a ConstraintLayout; getRoot hands it
     * back unchanged.
     */
    private final ConstraintLayout rootView;

    /**
     * The eight ConstraintLayout fields below are nested containers under the root, each found by
     * id in bind, so callers can show, hide or click-handle a whole group of views through one
     * reference.
     */
    public final ConstraintLayout clOwners;
    public final ConstraintLayout clPendingApproval;
    public final ConstraintLayout clPendingApprovalDigital;
    public final ConstraintLayout clPendingApprovalNewUser;
    public final ConstraintLayout clPendingApprovalTypes;
    public final ConstraintLayout clResidentType;
    public final ConstraintLayout clTenants;
    public final ConstraintLayout cvResidentsCard;
    public final View divider;
    public final AppCompatImageView imgDigital;
    public final AppCompatImageView imgNewUser;
    public final AppCompatImageView imgNext;
    public final AppCompatImageView imgResidentOwner;
    public final AppCompatImageView imgResidentTenant;
    /**
     * Pager-dot indicator from the ScrollingPagerIndicator library; it is only stored here, and
     * nothing in this class attaches it to rvPendingApproval or any other view.
     */
    public final ScrollingPagerIndicator indicator;
    public final ProgressBar progressPendingApproval;
    /**
     * Only a reference; no adapter or layout manager is set here, so the caller must configure the
     * list before it shows anything.
     */
    public final RecyclerView rvPendingApproval;
    public final AppCompatTextView tvDigitalCount;
    public final AppCompatTextView tvDigitalTitle;
    public final AppCompatTextView tvNewUserCount;
    public final AppCompatTextView tvNewUserTitle;
    public final AppCompatTextView tvPendingApprovalCount;
    public final AppCompatTextView tvPendingApprovalTitle;
    public final AppCompatTextView tvResidentsTitle;
    /**
     * The last four fields are plain TextView while the tv-prefixed ones are AppCompatTextView, so
     * each field's type follows the class found under that id.
     */
    public final TextView txtOwnerCount;
    public final TextView txtOwnerTitle;
    public final TextView txtTenantCount;
    public final TextView txtTenantTitle;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after all
     * twenty-eight lookups return non-null. Every argument is therefore a live descendant of
     * rootView when the binding is created.
     */
    private ItemStatisticsResidentsRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clOwners, @NonNull ConstraintLayout clPendingApproval,
            @NonNull ConstraintLayout clPendingApprovalDigital,
            @NonNull ConstraintLayout clPendingApprovalNewUser,
            @NonNull ConstraintLayout clPendingApprovalTypes,
            @NonNull ConstraintLayout clResidentType, @NonNull ConstraintLayout clTenants,
            @NonNull ConstraintLayout cvResidentsCard, @NonNull View divider,
            @NonNull AppCompatImageView imgDigital, @NonNull AppCompatImageView imgNewUser,
            @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgResidentOwner,
            @NonNull AppCompatImageView imgResidentTenant,
            @NonNull ScrollingPagerIndicator indicator,
            @NonNull ProgressBar progressPendingApproval, @NonNull RecyclerView rvPendingApproval,
            @NonNull AppCompatTextView tvDigitalCount,
            @NonNull AppCompatTextView tvDigitalTitle,
            @NonNull AppCompatTextView tvNewUserCount,
            @NonNull AppCompatTextView tvNewUserTitle,
            @NonNull AppCompatTextView tvPendingApprovalCount,
            @NonNull AppCompatTextView tvPendingApprovalTitle,
            @NonNull AppCompatTextView tvResidentsTitle, @NonNull TextView txtOwnerCount,
            @NonNull TextView txtOwnerTitle, @NonNull TextView txtTenantCount,
            @NonNull TextView txtTenantTitle) {
        // Stores references only; the views are shared with the hierarchy, so changes made through
        // these fields show up on screen directly.
        this.rootView = rootView;
        this.clOwners = clOwners;
        this.clPendingApproval = clPendingApproval;
        this.clPendingApprovalDigital = clPendingApprovalDigital;
        this.clPendingApprovalNewUser = clPendingApprovalNewUser;
        this.clPendingApprovalTypes = clPendingApprovalTypes;
        this.clResidentType = clResidentType;
        this.clTenants = clTenants;
        this.cvResidentsCard = cvResidentsCard;
        this.divider = divider;
        this.imgDigital = imgDigital;
        this.imgNewUser = imgNewUser;
        this.imgNext = imgNext;
        this.imgResidentOwner = imgResidentOwner;
        this.imgResidentTenant = imgResidentTenant;
        this.indicator = indicator;
        this.progressPendingApproval = progressPendingApproval;
        this.rvPendingApproval = rvPendingApproval;
        this.tvDigitalCount = tvDigitalCount;
        this.tvDigitalTitle = tvDigitalTitle;
        this.tvNewUserCount = tvNewUserCount;
        this.tvNewUserTitle = tvNewUserTitle;
        this.tvPendingApprovalCount = tvPendingApprovalCount;
        this.tvPendingApprovalTitle = tvPendingApprovalTitle;
        this.tvResidentsTitle = tvResidentsTitle;
        this.txtOwnerCount = txtOwnerCount;
        this.txtOwnerTitle = txtOwnerTitle;
        this.txtTenantCount = txtTenantCount;
        this.txtTenantTitle = txtTenantTitle;
    }

    /**
     * Satisfies the ViewBinding interface; the return type is narrowed to ConstraintLayout because
     * bind casts the root to that class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the inflater has no parent to build LayoutParams from and
     * ignores the layout_ attributes on the layout's root element. Rows placed in a list or other
     * container should use the three-argument form with the real parent instead.
     */
    @NonNull
    public static ItemStatisticsResidentsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. When it is false, parent may be null or non-null and is used only while inflating.
     */
    @NonNull
    public static ItemStatisticsResidentsRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent but always with attach set to false. The parent then supplies
        // matching LayoutParams for the root's layout_ attributes, while the decision to attach
        // stays in the separate addView step below.
        View root = inflater.inflate(R.layout.item_statistics_residents_row, parent, false);
        // The view is added to parent before bind runs, so if bind throws for a missing id, the
        // root stays attached to parent even though no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same checks as any view passed to bind
        // directly, so both inflate overloads share one failure path.
        return bind(root);
    }

    /**
     * Accepts an already inflated view, for example one recycled by a list adapter, and rebuilds
     * the field references from it without inflating anything. The root must be a
     * ConstraintLayout, since the final step casts it.
     */
    @NonNull
    public static ItemStatisticsResidentsRowBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the exception below can name the missing view.
        int id;
        // The labeled block acts as a single jump target. Any failed lookup breaks out past the
        // return statement to the throw after the block, so the success path reaches the
        // constructor only when every lookup succeeded.
        missingId: {
            id = R.id.cl_owners;
            // ViewBindings.findChildViewById searches beneath rootView, and its generic return is
            // assigned to the declared field type. A view under this id whose class does not match
            // the declared type would fail with a ClassCastException at the assignment rather than
            // with the missing-view error.
            ConstraintLayout clOwners = ViewBindings.findChildViewById(rootView, id);
            if (clOwners == null) {
                break missingId;
            }

            id = R.id.cl_pending_approval;
            ConstraintLayout clPendingApproval = ViewBindings.findChildViewById(rootView, id);
            if (clPendingApproval == null) {
                break missingId;
            }

            id = R.id.cl_pending_approval_digital;
            ConstraintLayout clPendingApprovalDigital = ViewBindings.findChildViewById(rootView, id);
            if (clPendingApprovalDigital == null) {
                break missingId;
            }

            id = R.id.cl_pending_approval_new_user;
            ConstraintLayout clPendingApprovalNewUser = ViewBindings.findChildViewById(rootView, id);
            if (clPendingApprovalNewUser == null) {
                break missingId;
            }

            id = R.id.cl_pending_approval_types;
            ConstraintLayout clPendingApprovalTypes = ViewBindings.findChildViewById(rootView, id);
            if (clPendingApprovalTypes == null) {
                break missingId;
            }

            id = R.id.cl_resident_type;
            ConstraintLayout clResidentType = ViewBindings.findChildViewById(rootView, id);
            if (clResidentType == null) {
                break missingId;
            }

            id = R.id.cl_tenants;
            ConstraintLayout clTenants = ViewBindings.findChildViewById(rootView, id);
            if (clTenants == null) {
                break missingId;
            }

            id = R.id.cvResidentsCard;
            ConstraintLayout cvResidentsCard = ViewBindings.findChildViewById(rootView, id);
            if (cvResidentsCard == null) {
                break missingId;
            }

            // The divider is bound as a plain View, so any view class under this id is accepted.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.img_digital;
            AppCompatImageView imgDigital = ViewBindings.findChildViewById(rootView, id);
            if (imgDigital == null) {
                break missingId;
            }

            id = R.id.img_new_user;
            AppCompatImageView imgNewUser = ViewBindings.findChildViewById(rootView, id);
            if (imgNewUser == null) {
                break missingId;
            }

            id = R.id.img_next;
            AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.img_resident_owner;
            AppCompatImageView imgResidentOwner = ViewBindings.findChildViewById(rootView, id);
            if (imgResidentOwner == null) {
                break missingId;
            }

            id = R.id.img_resident_tenant;
            AppCompatImageView imgResidentTenant = ViewBindings.findChildViewById(rootView, id);
            if (imgResidentTenant == null) {
                break missingId;
            }

            id = R.id.indicator;
            ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.progress_pending_approval;
            ProgressBar progressPendingApproval = ViewBindings.findChildViewById(rootView, id);
            if (progressPendingApproval == null) {
                break missingId;
            }

            id = R.id.rv_pending_approval;
            RecyclerView rvPendingApproval = ViewBindings.findChildViewById(rootView, id);
            if (rvPendingApproval == null) {
                break missingId;
            }

            id = R.id.tv_digital_count;
            AppCompatTextView tvDigitalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDigitalCount == null) {
                break missingId;
            }

            id = R.id.tv_digital_title;
            AppCompatTextView tvDigitalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDigitalTitle == null) {
                break missingId;
            }

            id = R.id.tv_new_user_count;
            AppCompatTextView tvNewUserCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNewUserCount == null) {
                break missingId;
            }

            id = R.id.tv_new_user_title;
            AppCompatTextView tvNewUserTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewUserTitle == null) {
                break missingId;
            }

            id = R.id.tv_pending_approval_count;
            AppCompatTextView tvPendingApprovalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPendingApprovalCount == null) {
                break missingId;
            }

            id = R.id.tv_pending_approval_title;
            AppCompatTextView tvPendingApprovalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPendingApprovalTitle == null) {
                break missingId;
            }

            id = R.id.tv_residents_title;
            AppCompatTextView tvResidentsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvResidentsTitle == null) {
                break missingId;
            }

            id = R.id.txt_owner_count;
            TextView txtOwnerCount = ViewBindings.findChildViewById(rootView, id);
            if (txtOwnerCount == null) {
                break missingId;
            }

            id = R.id.txt_owner_title;
            TextView txtOwnerTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtOwnerTitle == null) {
                break missingId;
            }

            id = R.id.txt_tenant_count;
            TextView txtTenantCount = ViewBindings.findChildViewById(rootView, id);
            if (txtTenantCount == null) {
                break missingId;
            }

            // The order of these checks decides which id is reported. If both divider and
            // txt_tenant_title were absent, the exception would name divider, because its lookup
            // runs first and the break happens there.
            id = R.id.txt_tenant_title;
            TextView txtTenantTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTenantTitle == null) {
                break missingId;
            }

            // The cast is unchecked at compile time. A root that is not a ConstraintLayout passes
            // every lookup above and then fails here with a ClassCastException instead of the
            // missing-view message.
            return new ItemStatisticsResidentsRowBinding((ConstraintLayout) rootView, clOwners,
                    clPendingApproval, clPendingApprovalDigital, clPendingApprovalNewUser,
                    clPendingApprovalTypes, clResidentType, clTenants, cvResidentsCard, divider,
                    imgDigital, imgNewUser, imgNext, imgResidentOwner, imgResidentTenant, indicator,
                    progressPendingApproval, rvPendingApproval, tvDigitalCount, tvDigitalTitle,
                    tvNewUserCount, tvNewUserTitle, tvPendingApprovalCount, tvPendingApprovalTitle,
                    tvResidentsTitle, txtOwnerCount, txtOwnerTitle, txtTenantCount, txtTenantTitle);
        }
        // The variable id still holds the value set just before the failed lookup, so it names
        // that view. getResourceName turns it into a full name of the form package:id/entry, which
        // is more readable in a crash log than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers never receive a
        // binding with absent fields. A layout edit that removes or renames one of these ids
        // therefore fails at bind time, not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
