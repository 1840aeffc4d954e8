/*
 * Binds one Bluetooth printer row from a PrintBean. It sets the icon, the printer name, and the
 * action label on tvAction. A click on tvAction passes the current item to the
 * PrintBluetoothViewModel's dealDevice. The item bit 0x1 drives all three view updates. The
 * view-model bit 0x2 only stores the model for the click handler. The full-rebind bit 0x4 also
 * attaches the click listener.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPrintBluetoothBindingImpl extends ItemPrintBluetoothBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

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

    public ItemPrintBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 is the root layout, 1 is imgPrint, 3 is tvAction
        // and 2 is tvPrintName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPrintBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.imgPrint.setTag(null);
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
                // Sets only the full-rebind bit. The masks 0x5 and 0x4 in executeBindings both
                // test it, so the next pass sets the icon, both texts and the listener.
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
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.PrintBean) variable);
        }
        else if (149 == variableId) {
            // Ids other than 82 and 149 return false and change nothing.
            setViewModel((com.pelvano.mdcm.vm.PrintBluetoothViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.PrintBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.PrintBluetoothViewModel ViewModel) {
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
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.PrintBean item = mItem;
        com.pelvano.mdcm.vm.PrintBluetoothViewModel viewModel = mViewModel;
        java.lang.String comYimiMdcmUtilsMDCObjectUtilsSetPrintTagItem1 = null;
        java.lang.String itemName = null;
        android.graphics.drawable.Drawable comYimiMdcmUtilsMDCObjectUtilsSetPrintIconDrawableItem0 = null;

        // setPrintIconDrawable and setPrintTag are called even when the item is null and receive
        // it unchanged. Only item.getName is guarded, so a null item leaves the name null.
        if ((dirtyFlags & 0x5L) != 0) {



                // read com.pelvano.mdcm.utils.MDCObjectUtils.setPrintIconDrawable(item)
                comYimiMdcmUtilsMDCObjectUtilsSetPrintIconDrawableItem0 = com.pelvano.mdcm.utils.MDCObjectUtils.setPrintIconDrawable(item);
                // read com.pelvano.mdcm.utils.MDCObjectUtils.setPrintTag(item)
                comYimiMdcmUtilsMDCObjectUtilsSetPrintTagItem1 = com.pelvano.mdcm.utils.MDCObjectUtils.setPrintTag(item);


                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // The listener is attached only on a full rebind, not on each item change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvAction, mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPrint, comYimiMdcmUtilsMDCObjectUtilsSetPrintIconDrawableItem0);
            // tvAction is both the click target and the label from setPrintTag, so its text
            // changes with the item while its listener stays the same.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, comYimiMdcmUtilsMDCObjectUtilsSetPrintTagItem1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrintName, itemName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.pelvano.mdcm.bean.PrintBean item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvano.mdcm.vm.PrintBluetoothViewModel viewModel = mViewModel;



        // Reads the item and view model at click time. A null view model makes the click do
        // nothing, and a null item is passed to dealDevice as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.dealDevice(item);
        }
    }
}
