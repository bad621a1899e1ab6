/*
 * Builds the activity_main2 binding in a single walk of the inflated tree. mapBindings fills a
 * 22-slot array: slot 0 holds the root ConstraintLayout, and slots 1 to 21 hold the views listed
 * in sViewsWithIds. The private constructor then reorders those slots into the parent's
 * alphabetical field order. The layout declares no variables and no observed fields, so
 * invalidateAll, requestRebind and executeBindings only set and clear one dirty bit.
 */
package com.velratix.belleviesociety.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velratix.belleviesociety.R;

/**
 * Concrete binding for activity_main2. The layout declares no variables and no observed fields, so
 * executeBindings only clears the dirty flags.
 */
public class ActivityMain2BindingImpl extends ActivityMain2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty-one ids take slots 1 to 21. Together with slot 0 for the root, the array needs
        // the size 22 passed to mapBindings, and any new id needs both a new slot and a larger
        // size.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids in snake case, such as view_app_bar, tv_society and img_top_shadow, still reach
        // camelCase fields through their slot numbers.
        sViewsWithIds.put(R.id.view_app_bar, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tv_society, 3);
        sViewsWithIds.put(R.id.menuIcon, 4);
        sViewsWithIds.put(R.id.imgNotification, 5);
        sViewsWithIds.put(R.id.imgSearch, 6);
        sViewsWithIds.put(R.id.imgFilter, 7);
        sViewsWithIds.put(R.id.tvHeaderTitle, 8);
        sViewsWithIds.put(R.id.tvPending, 9);
        sViewsWithIds.put(R.id.tvApproved, 10);
        sViewsWithIds.put(R.id.tvRejected, 11);
        sViewsWithIds.put(R.id.clSociety, 12);
        sViewsWithIds.put(R.id.rvSocietyUserList, 13);
        sViewsWithIds.put(R.id.emptyClickableView, 14);
        sViewsWithIds.put(R.id.img_top_shadow, 15);
        sViewsWithIds.put(R.id.imgRed, 16);
        sViewsWithIds.put(R.id.imgBlueFirst, 17);
        sViewsWithIds.put(R.id.imgBlueSecond, 18);
        sViewsWithIds.put(R.id.imgYellowFirst, 19);
        sViewsWithIds.put(R.id.imgYellowSecond, 20);
        sViewsWithIds.put(R.id.fragmentContainerViewMain, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in field order. For example, R.id.clSociety has slot 12, so bindings[12]
        // is the first view argument, and viewAppBar, slot 1, is the last. A slot stays null if
        // mapBindings found no view with its id, and the cast passes that null through.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's tag from the root, which mapBindings reads. setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, when every bit is set, until executeBindings has run
            // once.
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
        // There are no observed fields, since 0 is passed to super, so no field change can cause a
        // rebind.
        return false; 
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so the flags are never
            // read while half written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
