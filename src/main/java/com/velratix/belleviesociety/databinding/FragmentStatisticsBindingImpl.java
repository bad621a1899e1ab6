/*
 * Fills FragmentStatisticsBinding's fields for the fragment_statistics layout. The public
 * constructor lets mapBindings collect the root and five id'd views into a six-slot array. The
 * private constructor casts slots 1 to 5 into the superclass fields, keeps slot 0 as the root
 * ConstraintLayout, tags the root and schedules a first pass. There are no variables or observed
 * fields, so the only state is the dirty flag. invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the instance lock.
 */
package com.velratix.belleviesociety.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.velratix.belleviesociety.R;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0 is the root, which is why
        // mapBindings is sized 6.
        sViewsWithIds = new SparseIntArray();
        // Giving another view an id means adding it here and raising the count passed to
        // mapBindings.
        sViewsWithIds.put(R.id.srlStatistics, 1);
        sViewsWithIds.put(R.id.rvStatisticsDashBoard, 2);
        sViewsWithIds.put(R.id.shimmer_home, 3);
        sViewsWithIds.put(R.id.tv_no_data_name, 4);
        // tv_no_data takes the last slot, 5, so an array of size 6 covers indexes 0 through 5.
        sViewsWithIds.put(R.id.tv_no_data, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. The RecyclerView comes
        // from slot 2, the shimmer from 3, the refresh layout from 1, then tv_no_data from 5 ahead
        // of tv_no_data_name from 4. Changing a slot number in the static block therefore means
        // changing the matching index here too.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ShimmerFrameLayout) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        // Slot 0 is the root itself, and this cast fails if the layout's root is anything other
        // than a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding, so the root can be
        // mapped back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after the tag is set, so the first rebind request sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this lock because a rebind can be requested from
        // more than one thread.
        synchronized(this) {
                // The layout has no variables, so one bit is enough; any non-zero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock the writers use means a flag set on another thread is
            // visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and the arguments are ignored, so true comes back for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so running the bindings only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
