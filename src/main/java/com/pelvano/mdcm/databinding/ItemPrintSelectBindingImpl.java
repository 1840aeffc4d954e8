/*
 * Binds a one-view printer choice whose root is tvPrintName itself. It shows a PrintDeviceBean's
 * device name and, on click, passes that item to the PrintSelectDF dialog's selectPrint. setItem
 * marks bit 0x1 and setDialog marks 0x2. executeBindings refreshes the text on 0x1 or a full pass,
 * and attaches the listener only on the full-rebind bit 0x4. The dialog is read only inside the
 * click callback.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPrintSelectBindingImpl extends ItemPrintSelectBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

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
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemPrintSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single bound view, so the array holds just index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPrintSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view and tvPrintName are the same TextView, taken from index 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the layout tag that mapBindings used to locate the view.
        this.tvPrintName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The item bit is 0x1 and the dialog bit is 0x2, so
                // 0x5 covers an item change or a full pass.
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
            setItem((com.pelvano.mdcm.bean.PrintDeviceBean) variable);
        }
        else if (36 == variableId) {
            // Id 36 stores the dialog. It updates no view, because no mask in executeBindings
            // tests 0x2.
            setDialog((com.pelvano.mdcm.dialog.PrintSelectDF) variable);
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
    public void setDialog(@Nullable com.pelvano.mdcm.dialog.PrintSelectDF Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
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
        com.pelvano.mdcm.dialog.PrintSelectDF dialog = mDialog;
        java.lang.String itemGetDeviceName = null;

        // A null item leaves the device name null, which clears the text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.deviceName
                    itemGetDeviceName = item.getDeviceName();
                }
        }
        // The same TextView gets the click listener here and its text below. The listener is set
        // only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvPrintName, mCallback1);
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
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.pelvano.mdcm.dialog.PrintSelectDF dialog = mDialog;



        // Reads the item and dialog at click time. A null dialog makes the click do nothing, and a
        // null item is passed to selectPrint as is.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




            dialog.selectPrint(item);
        }
    }
}
