/*
 * Concrete binding for fragment_tickets, using the same scheme as
 * FragmentTicketDetailsBindingImpl. mapBindings fills an 11-slot array using sViewsWithIds. The
 * private constructor casts each slot into the fields of FragmentTicketsBinding. Shared
 * mDirtyFlags track whether a rebind is pending. executeBindings only clears the flag, because
 * there are no expressions to apply.
 */
package com.velratix.belleviesociety.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velratix.belleviesociety.R;

public class FragmentTicketsBindingImpl extends FragmentTicketsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the casts in the constructor. For example, srl_tickets goes
        // to slot 3, which becomes the SwipeRefreshLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.srl_tickets, 3);
        sViewsWithIds.put(R.id.rvUserTickets, 4);
        sViewsWithIds.put(R.id.pbCurrentTicket, 5);
        sViewsWithIds.put(R.id.tv_no_data_search, 6);
        sViewsWithIds.put(R.id.tv_no_data_name, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
        sViewsWithIds.put(R.id.btnRaiseTicket, 9);
        sViewsWithIds.put(R.id.imgCreateTicketBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 to 10, one more than the highest slot (imgCreateTicketBtn, 10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped by LayoutHeaderBinding.bind only when present; otherwise layoutHeader
        // receives null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , bindings[1] != null ? com.velratix.belleviesociety.databinding.LayoutHeaderBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout, which has no entry in the id map and is placed by its
        // binding tag; the tag is cleared once read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        // Runs after all fields are set, scheduling the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is enough to mark one pending rebind, since nothing else is
                // tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or any invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, and no view is changed.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a change never causes a rebind.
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
        // Returns true for any variableId without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }
}
