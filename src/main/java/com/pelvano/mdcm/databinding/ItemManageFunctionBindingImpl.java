/*
 * Binds one function tile to a ManageFunction item and a ManageFragViewModel: the item's name
 * fills the text, and its image number is turned into a drawable for the icon background. The
 * dirty bits are item 0x1, view model 0x2 and full refresh 0x4, so mask 0x5 means an item change
 * or a full refresh. Taps on the root go through callback id 1 to the view model, with the item
 * that is bound at tap time.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemManageFunctionBindingImpl extends ItemManageFunctionBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemManageFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots (root, icon and text), all found by binding tag because sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemManageFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgFunction.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFunction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called last in the constructor; 0x4 also matches the 0x5 mask, so the first pass
                // sets the icon and text as well as the click handler.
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
            setItem((com.pelvano.mdcm.bean.ManageFunction) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.frag.ManageFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.ManageFunction Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.frag.ManageFragViewModel ViewModel) {
        // Bit 0x2 is tested by no block; the view model is read only when a tap arrives.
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
        com.pelvano.mdcm.bean.ManageFunction item = mItem;
        com.pelvano.mdcm.vm.frag.ManageFragViewModel viewModel = mViewModel;
        int itemImg = 0;
        android.graphics.drawable.Drawable mdcmObjectUtilsSetFunctionDrawableItemImg = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the name stays null and itemImg stays 0, and
                // setFunctionDrawable is still called with 0, so that utility decides what a
                // missing item shows.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.img
                    itemImg = item.getImg();
                }

                // read com.pelvano.mdcm.utils.MDCObjectUtils.setFunctionDrawable(item.img)
                mdcmObjectUtilsSetFunctionDrawableItemImg = com.pelvano.mdcm.utils.MDCObjectUtils.setFunctionDrawable(itemImg);
        }
        // Same mask as the block above: the first block computes the values and this one applies
        // them to the views.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgFunction, mdcmObjectUtilsSetFunctionDrawableItemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunction, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh because it depends on no variable.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.rootLayout, mCallback0);
        }
    }
    /**
     * Passes mItem as it is at tap time, which may be null; a null view model makes the tap do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.pelvano.mdcm.bean.ManageFunction item = mItem;
        // viewModel
        com.pelvano.mdcm.vm.frag.ManageFragViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.selectFunction(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
