/*
 * Fills one area section of a table screen. The area name goes to tvArea, and the area's table
 * list goes to the nested RecyclerView through MDCAdapterBindingKt.tableAdapter, together with the
 * TableFragViewModel. setItem and setViewModel each mark one bit and request a rebind, and
 * executeBindings consumes the bits and updates only what they affect. The constructor's
 * invalidateAll forces the first full pass.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTableAreaBindingImpl extends ItemTableAreaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ItemTableAreaBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root layout at 0, tvArea at 1 and the RecyclerView at 2. No view
        // is mapped by id alone, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTableAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both update blocks in executeBindings, so it replaces any
                // pending bits instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82: item, 149: viewModel
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.TableArea) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.frag.TableFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.TableArea Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.frag.TableFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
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
            // The bits are taken and cleared under the lock, so a setter called during this pass
            // schedules another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.TableArea item = mItem;
        java.util.ArrayList<com.pelvano.mdcm.bean.Table> itemTables = null;
        com.pelvano.mdcm.vm.frag.TableFragViewModel viewModel = mViewModel;
        java.lang.String itemAreaName = null;

        // 0x7 covers item, viewModel and invalidateAll because tableAdapter takes both the tables
        // and the view model, so a change to either re-runs it. A null item passes null tables to
        // the adapter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.tables
                    itemTables = item.getTables();
                }


                // read item.areaName
                itemAreaName = ((dirtyFlags & 0x5L) != 0 && item != null) ? item.getAreaName() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.tableAdapter(this.mboundView2, itemTables, viewModel);
        }
        // tvArea is written only for item or invalidateAll. A viewModel-only change, which leaves
        // itemAreaName null above, therefore does not blank the name already shown.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, itemAreaName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
