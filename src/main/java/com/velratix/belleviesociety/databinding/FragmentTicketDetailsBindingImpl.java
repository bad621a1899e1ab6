/*
 * Holds typed references to the views of the ticket details screen and runs the data-binding
 * rebind cycle for them. The public constructor has mapBindings walk the inflated view tree into a
 * 34-slot array, using sViewsWithIds to place views that have ids. The private constructor casts
 * each slot and hands it to the superclass, binding the three included layouts through their own
 * bind methods. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings
 * under the instance lock. Because executeBindings only clears the flag, a rebind never changes
 * any view.
 */
package com.velratix.belleviesociety.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velratix.belleviesociety.R;

public class FragmentTicketDetailsBindingImpl extends FragmentTicketDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered by tag; the three includes in slots 2 to 4 are found
        // by their ids and wrapped by their own binding classes in the constructor.
        sIncludes = null;
        // Maps each view id to a slot in the array that mapBindings returns. For example,
        // R.id.btnUpdateStatus goes to slot 32, which the constructor casts to TextView as the
        // first view argument. A slot number here must match the cast that reads it, or a view
        // lands in the wrong field or a ClassCastException is thrown.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 2);
        sViewsWithIds.put(R.id.layoutTicketDetails, 3);
        sViewsWithIds.put(R.id.layoutResidentDetails, 4);
        sViewsWithIds.put(R.id.svTicketDetails, 5);
        sViewsWithIds.put(R.id.clTicketInitialDetailsCard, 6);
        sViewsWithIds.put(R.id.tvTicketName, 7);
        sViewsWithIds.put(R.id.tvTicketStatus, 8);
        sViewsWithIds.put(R.id.tvTicketIssueTitle, 9);
        sViewsWithIds.put(R.id.imgTicketUserTowerIcon, 10);
        sViewsWithIds.put(R.id.tvTicketUserTowerName, 11);
        sViewsWithIds.put(R.id.imgTicketCreatedDateIcon, 12);
        sViewsWithIds.put(R.id.tvTicketCreationDate, 13);
        sViewsWithIds.put(R.id.imgTicketHoldOnDateIcon, 14);
        sViewsWithIds.put(R.id.tvTicketHoldOnDate, 15);
        sViewsWithIds.put(R.id.rvTicketImages, 16);
        sViewsWithIds.put(R.id.img_11, 17);
        sViewsWithIds.put(R.id.img_22, 18);
        sViewsWithIds.put(R.id.img_3, 19);
        sViewsWithIds.put(R.id.img_4, 20);
        sViewsWithIds.put(R.id.tv_imgcount, 21);
        sViewsWithIds.put(R.id.vwNotesDivider, 22);
        sViewsWithIds.put(R.id.tvViewTicketNotes, 23);
        sViewsWithIds.put(R.id.imgAddNote, 24);
        sViewsWithIds.put(R.id.tvTicketActivity, 25);
        sViewsWithIds.put(R.id.vwTicketActivityDivider, 26);
        sViewsWithIds.put(R.id.vwResidentDivider, 27);
        sViewsWithIds.put(R.id.tvTicketDetails, 28);
        sViewsWithIds.put(R.id.tvTicketResidentDetails, 29);
        sViewsWithIds.put(R.id.clTicketActivityTimeLine, 30);
        sViewsWithIds.put(R.id.rvTicketActivityTimeLine, 31);
        sViewsWithIds.put(R.id.btnUpdateStatus, 32);
        sViewsWithIds.put(R.id.vwBottomSheetShowBg, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1, so the
     * binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTicketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size, covering slots 0 to 33; it must stay one above the highest slot in
        // sViewsWithIds (33, vwBottomSheetShowBg).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are tracked, which agrees with
        // onFieldChange always returning false. An included layout whose slot is null is passed on
        // as null rather than bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , bindings[2] != null ? com.velratix.belleviesociety.databinding.LayoutHeaderBinding.bind((android.view.View) bindings[2]) : null
            , bindings[4] != null ? com.velratix.belleviesociety.databinding.ItemResidentDetailsBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? com.velratix.belleviesociety.databinding.ItemResidentTicketDetailsRowBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[26]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds, so mapBindings fills them from the views'
        // binding tags. Clearing the tag afterwards keeps that marker from staying on the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil.getBinding(root)
        // returns this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules executeBindings later instead of
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or any invalidateAll until the next executeBindings
            // clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind and
            // no view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a change notification never triggers a rebind.
        return false;
    }


    //===============================
    // Instance Methods
    //===============================

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
}
