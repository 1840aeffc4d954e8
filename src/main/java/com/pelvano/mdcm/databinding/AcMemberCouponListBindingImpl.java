/*
 * Binds the member coupon list screen: a title for the included back bar, and a view model that
 * supplies the list adapter and the refresh and load-more handling. Setters set one dirty bit each
 * and request a rebind. executeBindings reads the adapter and wires the RecyclerView and
 * SmartRefreshLayout only when the view model or the full-rebind bit changed. The included binding
 * runs last in each pass.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;
import com.pelvano.mdcm.adapter.BaseAdapter;
import com.pelvano.mdcm.vm.MemberCouponListViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class AcMemberCouponListBindingImpl extends AcMemberCouponListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, SmartRefreshLayout 1, RecyclerView 2, and the included back bar 3
        // inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {3},
            new int[] {R.layout.layout_white_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LayoutWhiteBackBinding boundView0;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;

    // bit 0: title, bit 1: viewModel, bit 2: rebind all
    private long mDirtyFlags = -1L;
    public AcMemberCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the inflated root; with no id-only views,
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcMemberCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refresh.setTag(null);
        this.boundView0 = (LayoutWhiteBackBinding) bindings[3];
        setContainedBinding(this.boundView0);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The rebind-all bit is 0x4 here because this binding has only two variables, at
                // bits 0 and 1.
                mDirtyFlags = 0x4L;
        }
        boundView0.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen stays pending while the included back bar has unapplied changes.
        if (boundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the title and view-model ids return false and change nothing.
        if (137 == variableId) {
            setTitle((String) variable);
        }
        else if (149 == variableId) {
            setViewModel((MemberCouponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MemberCouponListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        boundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a setter that runs during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        // field declarations
        String title = mTitle;
        MemberCouponListViewModel viewModel = mViewModel;
        BaseAdapter viewModelGetAdapter = null;
        // Mask 0x6 is viewModel or rebind-all. The adapter is read from the view model only then,
        // and stays null for a null view model.
        if (((dirtyFlags & 0x6L) != 0L)) {
            if (((dirtyFlags & 0x6L) != 0L) && (viewModel != null)) {
                viewModelGetAdapter = (viewModel.getAdapter());
            }
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            this.boundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.boundView0.setViewModel(viewModel);
            // The RecyclerView receives the adapter together with fixed literal settings, and the
            // white_f5 color resource, each time the view model changes.
            AdapterBindingKt.initAdapter(this.mboundView2, viewModelGetAdapter, 0, 8, R.color.white_f5, 0, false);
            // The view model itself is passed as both the load-more and the refresh handler,
            // including when it is null.
            AdapterBindingKt.onLoadMoreListener(this.refresh, viewModel);
            AdapterBindingKt.onRefreshListener(this.refresh, viewModel);
        }
        // Runs the included binding after its title and view model are set in this pass.
        executeBindingsOn(boundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
