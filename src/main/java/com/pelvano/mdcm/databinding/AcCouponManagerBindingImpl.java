/*
 * Binds a refreshable list layout with an included header to a title, a right-hand string and a
 * CouponManagerViewModel. Setters mark a dirty bit and request a rebind; executeBindings then
 * reads the view model's adapter into the RecyclerView and registers the view model for both
 * refresh and load-more on the same container. Bit 0x8 means a full refresh and is included in
 * every mask, so invalidateAll reapplies everything.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;

public class AcCouponManagerBindingImpl extends AcCouponManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 the root, 1 the refresh container, 2 the RecyclerView, 3 the included
        // header.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_white_back"}, new int[] {3}, new int[] {R.layout.layout_white_back});
        // Null because every view used here is reached through a binding expression or the
        // include.
        sViewsWithIds = null;
    }
    // views
    private final LayoutWhiteBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Starts fully set so the binding is pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public AcCouponManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcCouponManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Only slot 1 goes to the superclass; it becomes refresh, which gets both listeners later.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs every block, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x8 is enough, since 0xc, 0xa and 0x9 all include it.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches ids 137, 103 and 149 to the three setters; other ids return false.
        boolean variableSet = true;
        if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setRight((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.CouponManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setRight(@Nullable java.lang.String Right) {
        this.mRight = Right;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.CouponManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the list is rebound only through setters or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen together under the lock, so concurrent setter bits are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String right = mRight;
        com.pelvano.mdcm.vm.CouponManagerViewModel viewModel = mViewModel;
        com.pelvano.mdcm.adapter.BaseAdapter viewModelGetAdapter = null;

        // Reads the adapter only when the view model or full-refresh bit is set; a null model
        // gives a null adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.getAdapter()
                viewModelGetAdapter = viewModel.getAdapter();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setViewModel(viewModel);
            // Unlike the tab list screen, this passes 16 and R.color.white_f5 in the second and
            // third numeric positions.
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView2, viewModelGetAdapter, 0, 16, R.color.white_f5, 0, false);
            // Registers the view model for load-more and for refresh on the same container, both
            // rebound whenever the model changes.
            com.zb.baselibs.adapter.AdapterBindingKt.onLoadMoreListener(this.refresh, viewModel);
            com.zb.baselibs.adapter.AdapterBindingKt.onRefreshListener(this.refresh, viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setRight(right);
        }
        // 0x9 combines the title bit 0x1 with the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setTitle(title);
        }
        // Applies the included header's pending values after they were set above.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): right
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
