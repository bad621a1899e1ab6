/*
 * Concrete binding for bottom_sheet_update_status. A static table maps each view id to a slot
 * number. mapBindings walks the inflated tree and fills a 22-slot array: slot 0 holds the root and
 * slots 1 to 21 hold the ids in the table. The private constructor casts each slot to its field
 * type and hands them to the superclass in its parameter order. The layout declares no variables
 * or observed fields, so the dirty-flag methods only record that a rebind is pending, and
 * executeBindings just clears it.
 */
package com.velratix.belleviesociety.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.belleviesociety.R;
import com.velratix.belleviesociety.utils.CustomSpinner;

public class BottomSheetUpdateStatusBindingImpl extends BottomSheetUpdateStatusBinding  {

    /**
     * Null because no layout is merged through the library's include mechanism; the header is
     * reached through its id in slot 1 instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 belongs to the root. Each number here must match
        // the bindings index read in the constructor; for example, LabelOnHoldTill is 6 and is
        // read as bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.nsScroll, 2);
        sViewsWithIds.put(R.id.tvSelectStatus, 3);
        sViewsWithIds.put(R.id.spTicketStatusSelection, 4);
        sViewsWithIds.put(R.id.vwDummySpace, 5);
        sViewsWithIds.put(R.id.LabelOnHoldTill, 6);
        sViewsWithIds.put(R.id.tvOnHoleDate, 7);
        sViewsWithIds.put(R.id.tvRCATag, 8);
        sViewsWithIds.put(R.id.spRCATag, 9);
        sViewsWithIds.put(R.id.tvAddComment, 10);
        sViewsWithIds.put(R.id.tvAddTemplate, 11);
        sViewsWithIds.put(R.id.et_description, 12);
        sViewsWithIds.put(R.id.tvcounter, 13);
        sViewsWithIds.put(R.id.txt_upload_picture, 14);
        sViewsWithIds.put(R.id.txt_upload_picture_optional, 15);
        sViewsWithIds.put(R.id.tvAddPDFPNGTitle, 16);
        sViewsWithIds.put(R.id.tv_add_more, 17);
        sViewsWithIds.put(R.id.img_upload_picture, 18);
        sViewsWithIds.put(R.id.txt_upload, 19);
        sViewsWithIds.put(R.id.rviImgList, 20);
        sViewsWithIds.put(R.id.btn_submit, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BottomSheetUpdateStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root plus the 21 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private BottomSheetUpdateStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in the layout is observed. A null slot 1 yields a
        // null layoutHeader rather than a failed bind.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[6]
            , (AppCompatButton) bindings[21]
            , (AppCompatEditText) bindings[12]
            , (View) bindings[18]
            , (bindings[1] != null) ? LayoutHeaderBinding.bind((View) bindings[1]) : null
            , (ScrollView) bindings[2]
            , (RecyclerView) bindings[20]
            , (AppCompatTextView) bindings[9]
            , (CustomSpinner) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried. setRootTag then stores this binding on root,
        // so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first execution of pending bindings runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pending bindings to run later instead of running them now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only resets the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
