/*
 * Concrete binding for the approval filter layout, turning one walk of the inflated tree into the
 * typed fields of its parent class. sViewsWithIds assigns each view ID a slot index. mapBindings
 * fills an Object array of 29 slots in a single pass, and the private constructor casts each slot
 * into the matching parent field. setVariable ignores what it is given and executeBindings writes
 * nothing to any view, so the rebind cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears mDirtyFlags. Every read and write of mDirtyFlags happens under the instance
 * lock, so hasPendingBindings sees a consistent value.
 */
package com.velratix.belleviesociety.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velratix.belleviesociety.R;

public class LayoutApprovalFiltersBindingImpl extends LayoutApprovalFiltersBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ID to array slot; slot 0 is not used here because mapBindings puts the root
        // there, as the read of bindings[0] below relies on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_rv_wing_names, 1);
        sViewsWithIds.put(R.id.group_rv_flat_numbers, 2);
        sViewsWithIds.put(R.id.group_rv_user_type, 3);
        sViewsWithIds.put(R.id.etFilterSearchWingNames, 4);
        sViewsWithIds.put(R.id.rv_wing_names, 5);
        sViewsWithIds.put(R.id.etFilterSearchFlatNumber, 6);
        sViewsWithIds.put(R.id.rv_flat_number, 7);
        sViewsWithIds.put(R.id.etFilterSearchUserType, 8);
        sViewsWithIds.put(R.id.rv_user_type, 9);
        sViewsWithIds.put(R.id.et_mobile_number, 10);
        sViewsWithIds.put(R.id.et_email, 11);
        sViewsWithIds.put(R.id.et_first_name, 12);
        sViewsWithIds.put(R.id.et_last_name, 13);
        sViewsWithIds.put(R.id.et_resident_id, 14);
        sViewsWithIds.put(R.id.cl_date, 15);
        sViewsWithIds.put(R.id.cl_possession_date, 16);
        sViewsWithIds.put(R.id.tv_possession_title, 17);
        sViewsWithIds.put(R.id.rb_possession_date, 18);
        sViewsWithIds.put(R.id.group_possession_date, 19);
        sViewsWithIds.put(R.id.viewdivider_possession, 20);
        sViewsWithIds.put(R.id.tv_possession_start_date, 21);
        sViewsWithIds.put(R.id.tv_possession_end_date, 22);
        sViewsWithIds.put(R.id.cl_tenure_date, 23);
        sViewsWithIds.put(R.id.tv_tenure_title, 24);
        sViewsWithIds.put(R.id.rb_tenure_date, 25);
        sViewsWithIds.put(R.id.group_tenure_date, 26);
        sViewsWithIds.put(R.id.tv_tenure_start_date, 27);
        sViewsWithIds.put(R.id.tv_tenure_end_date, 28);
    }
    /**
     * Holds the root ConstraintLayout, for which the parent class has no field of its own.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutApprovalFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root's slot 0 plus the 28 IDs mapped to slots 1 to 28 in the static block; a
        // new mapped view needs both a new slot and a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutApprovalFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are registered. Each cast reads the slot assigned in the
        // static block, in the order of the parent constructor's parameters rather than by slot
        // number; for example, clDate comes from bindings[15] because cl_date was put at 15.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings is scheduled; this replaces the
        // all-ones starting value of mDirtyFlags with a single bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used, because no variable exists whose change would need a
                // separate bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock used for writes, so a change made on another thread is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * variableId and variable are both ignored, and true is returned for every ID.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, nothing is observed, so no change ever requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags under the lock makes hasPendingBindings report false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
