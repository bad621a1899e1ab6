/*
 * Concrete data binding for fragment_transfer_ticket. The public constructor runs mapBindings over
 * the view tree, collecting the root and every view whose id is in sViewsWithIds into a 21-slot
 * array. The private constructor then casts each slot to its field type. With no variables or
 * observable fields, the rebind cycle tracks a single dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.velratix.belleviesociety.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velratix.belleviesociety.R;

public class FragmentTransferTicketBindingImpl extends FragmentTransferTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are declared this way, so the header is collected like any other id'd view
        // in slot 1 and wrapped later.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, and
        // the highest index, 20, sets the array size of 21 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.nsScroll, 2);
        sViewsWithIds.put(R.id.tvSelectStatus, 3);
        sViewsWithIds.put(R.id.spTicketStatusSelection, 4);
        sViewsWithIds.put(R.id.vwDummySpace, 5);
        sViewsWithIds.put(R.id.LabelOnHoldTill, 6);
        sViewsWithIds.put(R.id.tvOnHoleDate, 7);
        sViewsWithIds.put(R.id.lbl_select_area, 8);
        sViewsWithIds.put(R.id.spArea, 9);
        sViewsWithIds.put(R.id.lbl_select_department, 10);
        sViewsWithIds.put(R.id.spDepartment, 11);
        sViewsWithIds.put(R.id.lbl_select_category, 12);
        sViewsWithIds.put(R.id.sp_category, 13);
        sViewsWithIds.put(R.id.lbl_select_subcategory, 14);
        sViewsWithIds.put(R.id.sp_subcategory, 15);
        sViewsWithIds.put(R.id.lbl_comment, 16);
        sViewsWithIds.put(R.id.tvAddTemplate, 17);
        sViewsWithIds.put(R.id.et_description, 18);
        sViewsWithIds.put(R.id.tvcounter, 19);
        sViewsWithIds.put(R.id.btn_submit, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTransferTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTransferTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , bindings[1] != null ? LayoutHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.rosemaryapp.amazingspinner.AmazingSpinner) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carries, then setRootTag records this binding on root,
        // and invalidateAll schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set without storing anything; there are no
        // variable fields to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false; 
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions whose values would be written
            // to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
