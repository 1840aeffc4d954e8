/*
 * Binds one entry of a share list: an icon loaded from a drawable resource id and a caption, both
 * taken from a ShareItem. Clicking the whole row calls the dialog's share method with the row's
 * position. Item, position and dialog setters set bits 0x1, 0x2 and 0x4 and request a rebind, and
 * invalidateAll sets 0x8. Only the item bit and the full-refresh bit change what is drawn, because
 * position and dialog are read only when a click happens.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemYmShareBindingImpl extends ItemYmShareBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemYmShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root LinearLayout at 0, the icon at 1 and the caption at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemYmShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass, triggered from the constructor, therefore runs both the listener
                // branch (0x8) and the item branch (0x9).
                mDirtyFlags = 0x8L;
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
        // Ids 82, 94 and 36 route to the item, position and dialog setters; any other id returns
        // false.
        if (82 == variableId) {
            setItem((com.zb.baselibs.bean.ShareItem) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setDialog((com.pelvano.mdcm.dialog.YMShareDF) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zb.baselibs.bean.ShareItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.pelvano.mdcm.dialog.YMShareDF Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Bits that setters set after this point survive, because the setters set them under
            // the same lock and they are read on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer mPosition = this.mPosition;
        com.zb.baselibs.bean.ShareItem mItem = this.mItem;
        int mItemShareResMboundView1AndroidDrawableMItemGetShareResResource = 0;
        com.pelvano.mdcm.dialog.YMShareDF mDialog = this.mDialog;
        java.lang.String mItemShareName = null;

        // Mask 0x9 means the item changed or a full refresh is running. A null item leaves
        // resource id 0 and a null caption.
        if ((dirtyFlags & 0x9L) != 0) {



                if (mItem != null) {
                    // read mItem.shareRes
                    mItemShareResMboundView1AndroidDrawableMItemGetShareResResource = mItem.getShareRes();
                    // read mItem.shareName
                    mItemShareName = mItem.getShareName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener goes on the root view, so the whole row is clickable. It is attached
            // once because mCallback23 never changes.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.root, mCallback23);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The shareRes value goes in as the third argument, and the remaining arguments are
            // fixed constants.
            com.zb.baselibs.adapter.AdapterBindingKt.loadImage(this.mboundView1, null, mItemShareResMboundView1AndroidDrawableMItemGetShareResResource, 0, 0, 0, false, 0.0F, null, false, 0, false, 0.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mItemShareName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPosition
        java.lang.Integer mPosition = this.mPosition;
        // mDialog
        com.pelvano.mdcm.dialog.YMShareDF mDialog = this.mDialog;
        // mDialog != null
        boolean mDialogJavaLangObjectNull = false;



        // Position and dialog are read at click time, so a position set after binding is still
        // used. Without a dialog the click does nothing.
        mDialogJavaLangObjectNull = (mDialog) != (null);
        if (mDialogJavaLangObjectNull) {




            mDialog.share(mPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
