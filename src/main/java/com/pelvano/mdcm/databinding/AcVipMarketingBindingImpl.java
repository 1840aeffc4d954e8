/*
 * Binds the VIP marketing screen: an included back header (layoutTop), a RecyclerView fed by the
 * view model's adapter, a SmartRefreshLayout with refresh and load-more hooks, and a bottom
 * TextView whose click calls the view model's add. Setters store a value, set a dirty bit and
 * request a rebind. executeBindings snapshots the bits and updates only the views they affect,
 * with 0x10 as the full-refresh bit. A single cached OnClickListenerImpl is re-pointed at each new
 * view model instead of being rebuilt.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;

public class AcVipMarketingBindingImpl extends AcVipMarketingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root RelativeLayout, 1 the refresh layout, 2 the RecyclerView, 3
        // the bottom text, and 4 the included header placed under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"layout_white_back"},
                new int[]{4},
                new int[]{R.layout.layout_white_back});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Created on the first bind with a non-null view model and reused afterwards.
     */
    private OnClickListenerImpl mViewModelAddAndroidViewViewOnClickListener;

    public AcVipMarketingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AcVipMarketingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared; onFieldChange handles it as id 0, the header binding.
        super(bindingComponent, root, 1
                , (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[4], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // layoutTop is stored by the superclass from slot 4; this registers it as contained by
        // this binding.
        setContainedBinding(this.layoutTop);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refresh.setTag(null);
        this.tvBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x10, so a full refresh runs all branches.
            mDirtyFlags = 0x10L;
        }
        layoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids match those the setters pass to notifyPropertyChanged; any other id returns false.
        if (103 == variableId) {
            setRight((java.lang.String) variable);
        } else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.VIPMarketingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRight(@Nullable java.lang.String Right) {
        this.mRight = Right;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.VIPMarketingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutTop; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTop((com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTop(com.pelvano.mdcm.databinding.LayoutWhiteBackBinding LayoutTop, int fieldId) {
        // Field id 0 means the header changed as a whole. Setting bit 0x1 and returning true asks
        // for a rebind, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter that runs during the update
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Right = mRight;
        java.lang.String Title = mTitle;
        com.pelvano.mdcm.vm.VIPMarketingViewModel ViewModel = mViewModel;
        OnClickListenerImpl viewModelAddAndroidViewViewOnClickListener = null;
        com.pelvano.mdcm.adapter.BaseAdapter<com.pelvano.mdcm.bean.MemberCard> ViewModelGetAdapter = null;

        // Example: setTitle alone gives 0x4, which misses 0x18, so the adapter and listener are
        // not read again and only the 0x14 branch runs.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null view model, both the adapter and the listener stay null and are
                // passed on as null below.
                if (ViewModel != null) {
                    // read ViewModel.adapter
                    ViewModelGetAdapter = ViewModel.getAdapter();
                    // read ViewModel::add
                    {
                        OnClickListenerImpl oldVal = mViewModelAddAndroidViewViewOnClickListener;
                        if (oldVal == null) {
                            oldVal = new OnClickListenerImpl();
                            mViewModelAddAndroidViewViewOnClickListener = oldVal;
                        }
                        // setValue returns null for a null model; otherwise it returns the same
                        // cached instance, now pointing at ViewModel.
                        viewModelAddAndroidViewViewOnClickListener = oldVal.setValue(ViewModel);
                    }
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutTop.setRight(Right);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutTop.setTitle(Title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutTop.setViewModel(ViewModel);
            // Binds the RecyclerView to the view model's adapter, with fixed settings that include
            // the white_f5 color resource.
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView2, ViewModelGetAdapter, 0, 16, R.color.white_f5, 0, false);
            // Both refresh callbacks get the same view model, so replacing it rewires load-more
            // and refresh together.
            com.zb.baselibs.adapter.AdapterBindingKt.onLoadMoreListener(this.refresh, ViewModel);
            com.zb.baselibs.adapter.AdapterBindingKt.onRefreshListener(this.refresh, ViewModel);
            // The bottom text gets the cached listener through onClickDelayed.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvBottom, viewModelAddAndroidViewViewOnClickListener);
        }
        executeBindingsOn(layoutTop);
    }
    /**
     * Routes View clicks to the view model's add method. It holds one view model at a time,
     * replaced on each rebind that changes the model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.VIPMarketingViewModel value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.VIPMarketingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to add; value is whatever model the last setValue stored.
            value.add(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTop
        flag 1 (0x2L): right
        flag 2 (0x4L): title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
