/*
 * Binds one print-device row. A PrintDeviceBean's device name fills tvPrintName, and a click on
 * tvAction hands the current item to the PrintViewModel. Setters mark bit 0x1 (item) or 0x2 (view
 * model) and request a rebind. executeBindings updates the name on an item change and attaches the
 * click listener only on a full rebind (0x4). The view model never affects a view. It is read only
 * inside the click callback.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPrintBindingImpl extends ItemPrintBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root layout, 2 is tvAction and 1 is
        // tvPrintName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction.setTag(null);
        this.tvPrintName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It sits above the item bit 0x1 and the view-model
                // bit 0x2, so masks such as 0x5 mean the item changed or this is a full pass.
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
        // Accepts ids 82 and 149. Other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.PrintDeviceBean) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.PrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.PrintDeviceBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.PrintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x2, so this only stores the view model for the
            // click handler.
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
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.PrintDeviceBean item = mItem;
        com.pelvano.mdcm.vm.PrintViewModel viewModel = mViewModel;
        java.lang.String itemGetDeviceName = null;

        // A null item leaves the device name null, which clears the text of tvPrintName.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.deviceName
                    itemGetDeviceName = item.getDeviceName();
                }
        }
        // Attached only on a full rebind, so the listener is set once and later item changes do
        // not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvAction, mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrintName, itemGetDeviceName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.pelvano.mdcm.bean.PrintDeviceBean item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvano.mdcm.vm.PrintViewModel viewModel = mViewModel;



        // The item and view model are read when the click happens. A null view model makes the
        // click do nothing. A null item is passed to dealPrint as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.dealPrint(item);
        }
    }
}
