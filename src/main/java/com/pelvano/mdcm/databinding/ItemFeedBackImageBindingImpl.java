/*
 * Binds one feedback image cell: the item string is loaded into ivImage, and a tap on the cell
 * passes the cell's position to FeedbackDetailViewModel.selectImage. Setters mark bits 0x1 to 0x4
 * in mDirtyFlags. executeBindings reapplies the image whenever item or the full invalidate bit is
 * set. The click listener and cell size are applied only on a full invalidate, which the
 * constructor triggers once.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFeedBackImageBindingImpl extends ItemFeedBackImageBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemFeedBackImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root RelativeLayout and slot 1 is the ImageView. Both are kept
        // as private fields because the base class declares no view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFeedBackImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 149, 82 and 94 match the ids announced by setViewModel, setItem and setPosition. Other
     * ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.FeedbackDetailViewModel) variable);
        }
        else if (82 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model and position are only read at click time, so changing them needs no view
     * update. Their flag bits still schedule a rebind pass.
     */
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.FeedbackDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters running during the pass mark bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        java.lang.String item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.pelvano.mdcm.vm.FeedbackDetailViewModel viewModel = mViewModel;

        // Only the invalidate bit (0x8) reaches here. The listener and the size, which passes the
        // same 0.3f width fraction for both dimensions, are set once after construction or a later
        // invalidateAll, not on each item change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.rootLayout, this.mCallback2);
            com.zb.baselibs.adapter.AdapterBindingKt.viewSize(this.rootLayout, com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidth((float) (0.3f)), com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidth((float) (0.3f)));
        }
        // Reloads on an item change (0x1) or a full invalidate. The 0.25f width fraction is passed
        // as both the width and the height argument of loadImage.
        if ((dirtyFlags & 0x9L) != 0) {

            com.zb.baselibs.adapter.AdapterBindingKt.loadImage(this.ivImage, item, 0, 0, com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidth(0.25f) , com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidth(0.25f) , false, 0f, null, false, 0, false, 0f);
        }
    }
    /**
     * Reads mPosition and mViewModel at click time, so the tap reports the latest position set
     * even if no rebind has run since. With no view model the tap does nothing. sourceId goes
     * unchecked because this binding has a single listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvano.mdcm.vm.FeedbackDetailViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.selectImage(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
