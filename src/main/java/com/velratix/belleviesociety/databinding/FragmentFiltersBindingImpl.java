/*
 * Wires the filters screen: a root ConstraintLayout holding nine included row layouts and eleven
 * views found by id, filling 21 binding slots in all. Its state is one dirty mask of ten bits, set
 * to all ones at field creation and shared under the instance lock. When an included binding
 * reports a full change, onFieldChange routes it to a handler that sets that child's bit.
 * invalidateAll sets bit 9 and invalidates every child. executeBindings clears the mask and runs
 * each child's pending bindings. The lifecycle owner, invalidation and the pending-binding check
 * are all passed down to the nine children.
 */
package com.velratix.belleviesociety.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velratix.belleviesociety.BR;
import com.velratix.belleviesociety.R;

public class FragmentFiltersBindingImpl extends FragmentFiltersBinding {

    /**
     * Describes what hangs off slot 0, the root: nine layouts included by tag name, placed into
     * binding slots 1 to 9 in array order, each with its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots come from 1 root, 9 includes and 11 id-only views in slots 10 to 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"item_filter_department_row", "item_filter_category_row", "item_filter_subcategory_row",
                "item_filter_area_row", "item_filter_wingname_row", "item_filter_flatslist_row",
                "item_filter_status_row", "item_filter_date_row", "no_data_layout"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.item_filter_department_row,
                R.layout.item_filter_category_row,
                R.layout.item_filter_subcategory_row,
                R.layout.item_filter_area_row,
                R.layout.item_filter_wingname_row,
                R.layout.item_filter_flatslist_row,
                R.layout.item_filter_status_row,
                R.layout.item_filter_date_row,
                R.layout.no_data_layout});
        // Maps each view id to the slot it fills in the bindings array, so btnApply ends up at
        // bindings[19] and imgBack at bindings[10].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 10);
        sViewsWithIds.put(R.id.tvFilterTitle, 11);
        sViewsWithIds.put(R.id.tvClose, 12);
        sViewsWithIds.put(R.id.rvFilters, 13);
        sViewsWithIds.put(R.id.vwMenuBg, 14);
        sViewsWithIds.put(R.id.vwFilterTopDivider, 15);
        sViewsWithIds.put(R.id.etFilterSearch, 16);
        sViewsWithIds.put(R.id.rvFilterRcaTag, 17);
        sViewsWithIds.put(R.id.tvNoDataFound, 18);
        sViewsWithIds.put(R.id.btnApply, 19);
        sViewsWithIds.put(R.id.btnReset, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once. It uses sIncludes and sViewsWithIds to fill a
     * 21-entry array, then passes that array to the private constructor.
     */
    public FragmentFiltersBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21,
                sIncludes, sViewsWithIds));
    }
    private FragmentFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observed local fields: one per included binding, numbered 0 to 8 as in
        // onFieldChange. Each following argument is cast from its slot and must keep the
        // superclass parameter order, since a wrong index gives a ClassCastException or the wrong
        // view.
        super(bindingComponent, root, 9
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
                , (android.widget.ImageView) bindings[10]
                , (com.velratix.belleviesociety.databinding.ItemFilterAreaRowBinding) bindings[4]
                , (com.velratix.belleviesociety.databinding.ItemFilterCategoryRowBinding) bindings[2]
                , (com.velratix.belleviesociety.databinding.ItemFilterDateRowBinding) bindings[8]
                , (com.velratix.belleviesociety.databinding.ItemFilterDepartmentRowBinding) bindings[1]
                , (com.velratix.belleviesociety.databinding.ItemFilterFlatslistRowBinding) bindings[6]
                , (com.velratix.belleviesociety.databinding.ItemFilterStatusRowBinding) bindings[7]
                , (com.velratix.belleviesociety.databinding.ItemFilterSubcategoryRowBinding) bindings[3]
                , (com.velratix.belleviesociety.databinding.ItemFilterWingnameRowBinding) bindings[5]
                , (com.velratix.belleviesociety.databinding.NoDataLayoutBinding) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[14]
                );
        // Registers each include as a child of this binding, so the child's rebind requests go
        // through this binding rather than being scheduled on their own.
        setContainedBinding(this.layoutFilterArea);
        setContainedBinding(this.layoutFilterCategory);
        setContainedBinding(this.layoutFilterDate);
        setContainedBinding(this.layoutFilterDepartment);
        setContainedBinding(this.layoutFilterFlatName);
        setContainedBinding(this.layoutFilterStatus);
        setContainedBinding(this.layoutFilterSubCategory);
        setContainedBinding(this.layoutFilterWingName);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root view, so the
        // binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        // Runs last, once every field is set, because invalidateAll touches all nine includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x200 is bit 9, which belongs to none of the nine includes. It marks this binding dirty
        // as a whole while the loop below invalidates each child itself. requestRebind then
        // schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        layoutFilterDepartment.invalidateAll();
        layoutFilterCategory.invalidateAll();
        layoutFilterSubCategory.invalidateAll();
        layoutFilterArea.invalidateAll();
        layoutFilterWingName.invalidateAll();
        layoutFilterFlatName.invalidateAll();
        layoutFilterStatus.invalidateAll();
        layoutFilterDate.invalidateAll();
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask first, under the lock. It then asks each child in turn
        // and returns true at the first one with pending work, or false if none has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFilterDepartment.hasPendingBindings()) {
            return true;
        }
        if (layoutFilterCategory.hasPendingBindings()) {
            return true;
        }
        if (layoutFilterSubCategory.hasPendingBindings()) {
            return true;
        }
        if (layoutFilterArea.hasPendingBindings()) {
            return true;
        }
        if (layoutFilterWingName.hasPendingBindings()) {
            return true;
        }
        if (layoutFilterFlatName.hasPendingBindings()) {
            return true;
        }
        if (layoutFilterStatus.hasPendingBindings()) {
            return true;
        }
        if (layoutFilterDate.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include, so all nine observe data with the lifecycle of
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutFilterDepartment.setLifecycleOwner(lifecycleOwner);
        layoutFilterCategory.setLifecycleOwner(lifecycleOwner);
        layoutFilterSubCategory.setLifecycleOwner(lifecycleOwner);
        layoutFilterArea.setLifecycleOwner(lifecycleOwner);
        layoutFilterWingName.setLifecycleOwner(lifecycleOwner);
        layoutFilterFlatName.setLifecycleOwner(lifecycleOwner);
        layoutFilterStatus.setLifecycleOwner(lifecycleOwner);
        layoutFilterDate.setLifecycleOwner(lifecycleOwner);
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the flag table, not the include order. For example, id 6 is
        // the department row and sets 0x40, while id 0 is the status row and sets 0x1. Any other
        // id returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFilterStatus((com.velratix.belleviesociety.databinding.ItemFilterStatusRowBinding) object, fieldId);
            case 1 :
                return onChangeNoDataLayout((com.velratix.belleviesociety.databinding.NoDataLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutFilterFlatName((com.velratix.belleviesociety.databinding.ItemFilterFlatslistRowBinding) object, fieldId);
            case 3 :
                return onChangeLayoutFilterArea((com.velratix.belleviesociety.databinding.ItemFilterAreaRowBinding) object, fieldId);
            case 4 :
                return onChangeLayoutFilterDate((com.velratix.belleviesociety.databinding.ItemFilterDateRowBinding) object, fieldId);
            case 5 :
                return onChangeLayoutFilterWingName((com.velratix.belleviesociety.databinding.ItemFilterWingnameRowBinding) object, fieldId);
            case 6 :
                return onChangeLayoutFilterDepartment((com.velratix.belleviesociety.databinding.ItemFilterDepartmentRowBinding) object, fieldId);
            case 7 :
                return onChangeLayoutFilterCategory((com.velratix.belleviesociety.databinding.ItemFilterCategoryRowBinding) object, fieldId);
            case 8 :
                return onChangeLayoutFilterSubCategory((com.velratix.belleviesociety.databinding.ItemFilterSubcategoryRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change to the whole child binding, sets the bit and returns true. A specific
     * field id returns false and marks nothing. The other eight handlers follow the same rule with
     * their own bit.
     */
    private boolean onChangeLayoutFilterStatus(com.velratix.belleviesociety.databinding.ItemFilterStatusRowBinding LayoutFilterStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The no-data layout owns bit 1 (0x2).
     */
    private boolean onChangeNoDataLayout(com.velratix.belleviesociety.databinding.NoDataLayoutBinding NoDataLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFilterFlatName(com.velratix.belleviesociety.databinding.ItemFilterFlatslistRowBinding LayoutFilterFlatName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFilterArea(com.velratix.belleviesociety.databinding.ItemFilterAreaRowBinding LayoutFilterArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFilterDate(com.velratix.belleviesociety.databinding.ItemFilterDateRowBinding LayoutFilterDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFilterWingName(com.velratix.belleviesociety.databinding.ItemFilterWingnameRowBinding LayoutFilterWingName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The department row owns bit 6 (0x40), so its handler sits at local field id 6.
     */
    private boolean onChangeLayoutFilterDepartment(com.velratix.belleviesociety.databinding.ItemFilterDepartmentRowBinding LayoutFilterDepartment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFilterCategory(com.velratix.belleviesociety.databinding.ItemFilterCategoryRowBinding LayoutFilterCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The subcategory row owns bit 8 (0x100), the highest bit any child uses. The only higher bit
     * in use is 0x200, set by invalidateAll.
     */
    private boolean onChangeLayoutFilterSubCategory(com.velratix.belleviesociety.databinding.ItemFilterSubcategoryRowBinding LayoutFilterSubCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask before running the children. A change that arrives while they bind then
        // sets a fresh bit and is picked up by a later pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's bindings only when that child has pending work. The
        // order here matches the include order in sIncludes.
        executeBindingsOn(layoutFilterDepartment);
        executeBindingsOn(layoutFilterCategory);
        executeBindingsOn(layoutFilterSubCategory);
        executeBindingsOn(layoutFilterArea);
        executeBindingsOn(layoutFilterWingName);
        executeBindingsOn(layoutFilterFlatName);
        executeBindingsOn(layoutFilterStatus);
        executeBindingsOn(layoutFilterDate);
        executeBindingsOn(noDataLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFilterStatus
        flag 1 (0x2L): noDataLayout
        flag 2 (0x4L): layoutFilterFlatName
        flag 3 (0x8L): layoutFilterArea
        flag 4 (0x10L): layoutFilterDate
        flag 5 (0x20L): layoutFilterWingName
        flag 6 (0x40L): layoutFilterDepartment
        flag 7 (0x80L): layoutFilterCategory
        flag 8 (0x100L): layoutFilterSubCategory
        flag 9 (0x200L): null
    flag mapping end*/
}
