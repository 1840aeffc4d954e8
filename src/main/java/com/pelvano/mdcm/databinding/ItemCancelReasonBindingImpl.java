/*
 * Binds one row of a cancel-reason list, where the whole row is a single text view. The item's
 * reason becomes the text, and a click passes the item to the CancelSelectDF dialog's
 * selectReason. Setting the dialog affects only clicks, because the views depend on the item
 * alone.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCancelReasonBindingImpl extends ItemCancelReasonBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    // dirty bits: 0x1 item, 0x2 dialog, 0x4 initial bind
    private long mDirtyFlags = -1L;

    public ItemCancelReasonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view is itself the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCancelReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvPrintName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // Starts with only bit 0x4, which both the listener step and the 0x5 text step test, so
        // the first pass does both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The item and dialog ids are accepted; any other id returns false.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.CancelReason) variable);
        }
        else if (36 == variableId) {
            setDialog((com.pelvano.mdcm.dialog.CancelSelectDF) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.CancelReason Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.pelvano.mdcm.dialog.CancelSelectDF Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the dialog is read from mDialog only when
            // the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together under the lock, so a setter running during this pass
            // flags the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemReason = null;
        com.pelvano.mdcm.bean.CancelReason item = mItem;
        com.pelvano.mdcm.dialog.CancelSelectDF dialog = mDialog;

        // Mask 0x5 means item or initial bind; a null item passes null to setText.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.getReason()
                    itemReason = item.getReason();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Added only on the initial bind, because the callback looks up the item and dialog at
            // click time.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvPrintName, mCallback94);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrintName, itemReason);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.pelvano.mdcm.bean.CancelReason item = mItem;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.pelvano.mdcm.dialog.CancelSelectDF dialog = mDialog;

        // Without a dialog the click is dropped; when a dialog is set, the item is passed on even
        // if it is null.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.selectReason(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered for this row, so there is nothing to handle.
        return false;
    }
}
