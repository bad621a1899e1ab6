/*
 * Concrete binding for item_resident_details_tab with no variables and no observable fields. The
 * constructor maps the layout's views into an array by slot, passes them to
 * ItemResidentDetailsTabBinding and marks the binding dirty. executeBindings then only clears the
 * dirty flag, since nothing is bound. hasPendingBindings, invalidateAll and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.velratix.belleviesociety.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velratix.belleviesociety.R;

public class ItemResidentDetailsTabBindingImpl extends ItemResidentDetailsTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for each child id: mapBindings stores each found view at that index of the
     * bindings array, and slot 0 is the root, so the count of 7 passed below covers the root plus
     * six children.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvResidentNameTitle, 1);
        sViewsWithIds.put(R.id.tvResidentNameValue, 2);
        sViewsWithIds.put(R.id.tvTicketNameCount, 3);
        sViewsWithIds.put(R.id.tvReadMore, 4);
        sViewsWithIds.put(R.id.rbRating, 5);
        sViewsWithIds.put(R.id.vwDivider1, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemResidentDetailsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The indexes in this call must agree with sViewsWithIds: slot 5 is rbRating, 4 is tvReadMore,
     * 1 and 2 are the name title and value, 3 is tvTicketNameCount and 6 is the divider. The 0
     * means no observable local fields.
     */
    private ItemResidentDetailsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RatingBar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the root view be mapped back to
        // this binding later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to make hasPendingBindings return true until
                // executeBindings clears it.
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
        // Returns true for any variableId while storing nothing, since this class has no variables
        // to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
