/*
 * Binds a member order list screen to a title and a MemberOrderListViewModel. The screen has an
 * included back-bar layout, a SmartRefreshLayout and a RecyclerView that the base class exposes as
 * recyclerView. Setters flag what changed in mDirtyFlags and request a rebind. executeBindings
 * consumes the flags under the object lock and updates only the affected views. The included
 * binding shares the title, view model, lifecycle owner and invalidation, and its bindings run at
 * the end of each pass.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvano.mdcm.R;
import com.pelvano.mdcm.adapter.BaseAdapter;
import com.pelvano.mdcm.vm.MemberOrderListViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class AcMemberOrderListBindingImpl extends AcMemberOrderListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) includes layout_white_back, and its binding sits in slot 3 of four.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {3},
            new int[] {R.layout.layout_white_back});
        // There are no id-only views; all four slots come from tags.
        sViewsWithIds = null;
    }
    // views
    private final LayoutWhiteBackBinding mboundView0;
    private final LinearLayout mboundView01;

    // General variables
    private long mDirtyFlags = -1L;

    public AcMemberOrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcMemberOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields (0). Slots 2 and 1 become the base-class fields recyclerView and
        // refresh.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LayoutWhiteBackBinding) bindings[3];
        // Ties the included back-bar binding to this binding as its child.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerView.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Leaves every input dirty so that the first pass binds it all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks used later (0x5, 0x6), so a full rebind reruns every
                // update.
                mDirtyFlags = 0x4L;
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
        // The child's pending work also counts, because its views belong to this screen.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Known ids go to setTitle or setViewModel. Anything else returns false and changes
        // nothing.
        if (137 == variableId) {
            setTitle((String) variable);
        }
        else if (149 == variableId) {
            setViewModel((MemberOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MemberOrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Uses the same lock as executeBindings, so a change made mid-pass survives for the
            // next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared together so that no update is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        MemberOrderListViewModel viewModel = mViewModel;
        BaseAdapter viewModelAdapter = null;

        // Example: after only setViewModel the flags are 0x2. 0x2 & 0x6 is nonzero, so the adapter
        // is read; 0x2 & 0x5 is 0, so the title is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model, initAdapter receives a null adapter.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setViewModel(viewModel);
            AdapterBindingKt.initAdapter(this.recyclerView, viewModelAdapter, 0, 2, R.color.white_f5, 0, false);
            // Load-more and refresh both receive the view model, and only when it changed or on a
            // full rebind.
            AdapterBindingKt.onLoadMoreListener(this.refresh, viewModel);
            AdapterBindingKt.onRefreshListener(this.refresh, viewModel);
        }
        // Runs the child's bindings once it has this pass's title and view model.
        executeBindingsOn(mboundView0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
