/*
 * Binds a table-management screen to a TableViewModel, plus a title and a right-hand label for its
 * included back-bar layout. Setters record dirty bits and request a rebind. When the view model
 * changes, executeBindings clears the bits and wires two adapters into a list and a tab list,
 * connects two click areas to view-model actions, and registers the view model as both the refresh
 * and the load-more callback of the refresh layout. The title, right label and view model are
 * forwarded to the included binding, which is flushed at the end of each pass.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.adapter.BaseAdapter;
import com.pelvano.mdcm.bean.Table;
import com.pelvano.mdcm.bean.TableArea;

public class AcTableBindingImpl extends AcTableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 6 hold tagged views, 7 holds the included back bar attached at slot 1,
        // and 8 holds bottom_linear, which is found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_white_back"},
            new int[] {7},
            new int[] {com.pelvano.mdcm.R.layout.layout_white_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_linear, 8);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final com.pelvano.mdcm.databinding.LayoutWhiteBackBinding mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelAddTableAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelAntoAddTableAndroidViewViewOnClickListener;

    public AcTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 8, 4, 2 and 1 become the superclass fields in that order. The tagged ones among
        // them have their tags cleared below, so the views' tags are free after binding.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.addTableLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[7];
        setContainedBinding(this.mboundView1);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.refresh.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass wires the adapters, listeners and refresh
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and is part of every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's own bits or the included back bar's bits are set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only three ids are accepted; any other id returns false, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (103 == variableId) {
            setRight((String) variable);
        }
        else if (137 == variableId) {
            setTitle((String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.TableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRight(@Nullable String Right) {
        // Each setter stores its value, sets its own bit under the lock, notifies with the id that
        // setVariable uses, then requests a rebind.
        this.mRight = Right;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.TableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setters trigger rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters racing with this pass re-mark bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mRight = this.mRight;
        java.lang.String mTitle = this.mTitle;
        com.pelvano.mdcm.vm.TableViewModel mViewModel = this.mViewModel;
        BaseAdapter<Table> viewModelAdapter = null;
        android.view.View.OnClickListener viewModelAddTableAndroidViewViewOnClickListener = null;
        BaseAdapter<TableArea> viewModelTabAdapter = null;
        android.view.View.OnClickListener viewModelAntoAddTableAndroidViewViewOnClickListener = null;

        // 0xc is the view model (0x4) or a full invalidation (0x8). Both adapters are read once
        // per change. With a null view model both adapters and both listeners stay null and are
        // passed on as null below.
        if ((dirtyFlags & 0xcL) != 0) {



                if (mViewModel != null) {
                    // read viewModel::adapter
                    viewModelAdapter = mViewModel.getAdapter();
                    // read viewModel::addTable
                    viewModelAddTableAndroidViewViewOnClickListener = (((mViewModelAddTableAndroidViewViewOnClickListener == null) ? (mViewModelAddTableAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAddTableAndroidViewViewOnClickListener).setValue(mViewModel));
                    // read viewModel::tabAdapter
                    viewModelTabAdapter = mViewModel.getTabAdapter();
                    // read viewModel::antoAddTable
                    viewModelAntoAddTableAndroidViewViewOnClickListener = (((mViewModelAntoAddTableAndroidViewViewOnClickListener == null) ? (mViewModelAntoAddTableAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelAntoAddTableAndroidViewViewOnClickListener).setValue(mViewModel));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Everything tied to the view model is reapplied together: the click handlers for
            // addTableLayout and mboundView6, the table adapter on mboundView5, the tab adapter on
            // tabLayout, and both callbacks on refresh. A change to right or title alone does not
            // redo this work.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.addTableLayout, viewModelAddTableAndroidViewViewOnClickListener);
            this.mboundView1.setViewModel(mViewModel);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView5, viewModelAdapter, 0, 2, (R.color.white_f5), 0, false);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView6, viewModelAntoAddTableAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onLoadMoreListener(this.refresh, mViewModel);
            com.zb.baselibs.adapter.AdapterBindingKt.onRefreshListener(this.refresh, mViewModel);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.tabLayout, viewModelTabAdapter, 1, 0, 0, 0, false);
        }
        // 0x9 and 0xa pair right and title with the full-invalidation bit.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setRight(mRight);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setTitle(mTitle);
        }
        // Flushes the included back bar after its right label, title and view model were set in
        // this pass.
        executeBindingsOn(mboundView1);
    }
    /**
     * Each cached listener forwards clicks to one TableViewModel method. setValue returns null for
     * a null view model so the caller can assign the result directly.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.TableViewModel value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.TableViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addTable(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.TableViewModel value;
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.TableViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.antoAddTable(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): right
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
