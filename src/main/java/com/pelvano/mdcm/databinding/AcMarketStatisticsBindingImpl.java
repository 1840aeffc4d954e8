/*
 * Binds a list screen made of a RecyclerView inside a SmartRefreshLayout, plus an included
 * layout_white_back header that receives the title, right text and view model. Setters mark bits
 * in mDirtyFlags (title 0x1, right 0x2, view model 0x4, full refresh 0x8) and request a rebind.
 * executeBindings wires the list and refresh callbacks to the view model and passes each changed
 * header value to the included binding. It then flushes that child right away, so parent and
 * header update in the same pass.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

/**
 * There are no click callbacks here; user actions reach the code through the refresh layout
 * listeners that are bound to the view model.
 */
public class AcMarketStatisticsBindingImpl extends AcMarketStatisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the included layout_white_back hangs off the root at slot 0 and gets binding
        // slot 3. No other views need ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {3},
            new int[] { com.pelvano.mdcm.R.layout.layout_white_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.pelvano.mdcm.databinding.LayoutWhiteBackBinding mboundView31;

    public AcMarketStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcMarketStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be the RecyclerView and slot 1 the SmartRefreshLayout, or the casts fail.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView31 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[3];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView31);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit here. The child is invalidated as well, so its own
                // views are redrawn and not only the values passed to it.
                mDirtyFlags = 0x8L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setRight((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.MarketStatisticsViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.MarketStatisticsViewModel ViewModel) {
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
        // Passes the owner down, so the header observes on the same lifecycle as the screen.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String right = mRight;
        com.pelvano.mdcm.vm.MarketStatisticsViewModel viewModel = mViewModel;
        com.pelvano.mdcm.adapter.BaseAdapter viewModelGetAdapter = null;

        // 0xc covers a new view model or a full refresh. With a null view model the adapter stays
        // null, and null is passed to the list and refresh helpers.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelGetAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.recyclerView, viewModelGetAdapter, 0, 2, R.color.white_f5, 0, false);
                // The same view model object serves as both the load-more and the refresh
                // listener.
                com.zb.baselibs.adapter.AdapterBindingKt.onLoadMoreListener(this.refresh, viewModel);
                com.zb.baselibs.adapter.AdapterBindingKt.onRefreshListener(this.refresh, viewModel);
        }
        // Each header value is passed on only when its own bit or the full-refresh bit is set.
        if ((dirtyFlags & 0xaL) != 0) {

                this.mboundView31.setRight(right);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                this.mboundView31.setTitle(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView31.setViewModel(viewModel);
        }
        // Runs the child's pending bindings now, so the header shows the values passed to it in
        // this same pass instead of waiting for its own scheduled rebind.
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
