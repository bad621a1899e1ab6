/*
 * Drives fragment_pending_approval_filter as a parent binding with two included child bindings.
 * Construction maps the views and includes into a seven-slot array, passes the children to the
 * base class, registers them with setContainedBinding and then invalidates. mDirtyFlags holds one
 * bit for each child plus one for this binding. invalidateAll and hasPendingBindings also reach
 * into the children, onFieldChange raises a child's bit when that child reports a change, and
 * executeBindings clears the bits and runs each child's bindings. The lifecycle owner is passed
 * down to both children as well.
 */
package com.velratix.belleviesociety.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velratix.belleviesociety.BR;
import com.velratix.belleviesociety.R;

public class FragmentPendingApprovalFilterBindingImpl extends FragmentPendingApprovalFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in slot 0, the two includes in slots 1 and 2, and the four views
        // with ids in slots 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes are declared on the view in slot 0, the root. layout_approval_filters
        // fills slot 1 and no_data_layout fills slot 2, and each is stored as a binding object
        // rather than a View.
        sIncludes.setIncludes(0,
            new String[] {"layout_approval_filters", "no_data_layout"},
            new int[] {1, 2},
            new int[] {R.layout.layout_approval_filters,
                R.layout.no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 3);
        sViewsWithIds.put(R.id.rvFilters, 4);
        sViewsWithIds.put(R.id.btnApply, 5);
        sViewsWithIds.put(R.id.btnReset, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPendingApprovalFilterBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private FragmentPendingApprovalFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the children observed ids 0 and 1, which the switch in
        // onFieldChange relies on. The casts take slots 5, 6, 3, 1, 2 and 4 to match the order of
        // the parameters.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (com.velratix.belleviesociety.databinding.LayoutApprovalFiltersBinding) bindings[1]
                , (com.velratix.belleviesociety.databinding.NoDataLayoutBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                );
        // Marks this binding as the child's container, so the child's rebind requests are routed
        // through this one.
        setContainedBinding(this.layoutApprovalFilters);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        // Runs after both children are registered, so invalidating them below already goes through
        // this parent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's own bit 0x4. The child bits 0x1 and 0x2 are cleared
                // here because the children are invalidated directly below instead.
                mDirtyFlags = 0x4L;
        }
        layoutApprovalFilters.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here too, even when this binding's own flags
        // are all zero.
        if (layoutApprovalFilters.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since this layout and its includes are bound
        // without variables here.
        return true;
    }

    /**
     * Passes the same owner to both children, so they observe under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutApprovalFilters.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order set in the constructor: 0 is layoutApprovalFilters and 1
        // is noDataLayout. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutApprovalFilters((com.velratix.belleviesociety.databinding.LayoutApprovalFiltersBinding) object, fieldId);
            case 1 :
                return onChangeNoDataLayout((com.velratix.belleviesociety.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutApprovalFilters(com.velratix.belleviesociety.databinding.LayoutApprovalFiltersBinding LayoutApprovalFilters, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true. A change to a
        // single field is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.velratix.belleviesociety.databinding.NoDataLayoutBinding NoDataLayout, int fieldId) {
        // Same rule for the second child: only BR._all sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run. A change reported while they bind
            // therefore sets a new bit and is caught by a later pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, so one pass from the parent brings
        // the whole tree up to date.
        executeBindingsOn(layoutApprovalFilters);
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutApprovalFilters
        flag 1 (0x2L): noDataLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
