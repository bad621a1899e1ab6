/*
 * Implements the ticket activity row binding with no variables or expressions: it maps the
 * layout's views into array slots, passes them to the abstract parent and keeps only a dirty flag.
 * The public constructor collects views through mapBindings, then the private one casts each slot,
 * tags the root and schedules a rebind. executeBindings only clears the flag, so a rebind changes
 * no view.
 */
package com.velratix.belleviesociety.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velratix.belleviesociety.R;

public class ItemTicketActivityRowBindingImpl extends ItemTicketActivityRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the layout root, so the
        // ids use 1 through 14 and mapBindings is sized 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vwPartialView, 1);
        sViewsWithIds.put(R.id.imgTimelineCheck, 2);
        sViewsWithIds.put(R.id.vwTimelineIndicator, 3);
        sViewsWithIds.put(R.id.imgTimelineDot, 4);
        sViewsWithIds.put(R.id.imgTimelineDottedIndicator, 5);
        sViewsWithIds.put(R.id.tvTicketActivityDate, 6);
        sViewsWithIds.put(R.id.tvTicketStatus, 7);
        sViewsWithIds.put(R.id.tvUpdatedByTitle, 8);
        sViewsWithIds.put(R.id.tvUpdatedByValue, 9);
        sViewsWithIds.put(R.id.tvTicketActivityDesc, 10);
        sViewsWithIds.put(R.id.tvReadMore, 11);
        sViewsWithIds.put(R.id.rvCommentImages, 12);
        sViewsWithIds.put(R.id.tvTicketDetailsBottom, 13);
        sViewsWithIds.put(R.id.vwEmptyView, 14);
    }

    public ItemTicketActivityRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and stores each view whose id is in sViewsWithIds at
        // that slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTicketActivityRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads its registered slot; for example, imgTimelineCheck comes from
        // bindings[2] because R.id.imgTimelineCheck was put with 2, so the map and these indices
        // must change together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the root's tag, which data binding reads to identify the layout while mapping.
        this.cvlTicketDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks the only binding bit dirty and replaces the all-ones initial value.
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
            // With nothing to bind, the pass only clears the flag, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
