/*
 * Binds the authority screen's layout to a title string and an AuthorityViewModel. The title and
 * view model go to an included back-bar binding, and the view model's adapter is installed on a
 * RecyclerView. Setters store the value, set a dirty bit (0x1 title, 0x2 view model, 0x4 full
 * refresh) and request a rebind. executeBindings takes and clears those bits under the lock and
 * updates only what changed.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;

public class AcAuthorityBindingImpl extends AcAuthorityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds a layout_white_back include whose binding sits at index 2 of a
        // three-slot array; sViewsWithIds is null because no views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {2},
            new int[] {R.layout.layout_white_back});
        sViewsWithIds = null;
    }
    // views
    private final LayoutWhiteBackBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    private long mDirtyFlags = -1L;
    public AcAuthorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcAuthorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so a full refresh reapplies the
                // title, the view model and the list.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false. Each id matches the one its setter passes to
        // notifyPropertyChanged.
        if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.AuthorityViewModel) variable);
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
    public void setViewModel(com.pelvano.mdcm.vm.AuthorityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps setter calls made during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.pelvano.mdcm.vm.AuthorityViewModel viewModel = mViewModel;
        com.pelvano.mdcm.adapter.BaseAdapter viewModelAdapter = null;

        // A null view model leaves the adapter null, and initAdapter is still called with that
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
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
                // Runs whenever the view model changes, even if its adapter is the same object. It
                // passes the adapter and fixed arguments, including the white_f5 colour resource,
                // to initAdapter.
                com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView1, viewModelAdapter, 0, 2, com.pelvano.mdcm.R.color.white_f5, 0, false);
        }
        // The include rebinds after it has received the title and view model.
        executeBindingsOn(mboundView0);
    }
}
