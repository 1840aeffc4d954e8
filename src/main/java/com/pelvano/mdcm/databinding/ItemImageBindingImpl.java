/*
 * Binds one image tile to a String item, used as the image source, together with a position and an
 * AddFeedbackViewModel. The dirty bits are item 0x1, position 0x2, view model 0x4 and full refresh
 * 0x8, and only the item bit and full refresh cause any view work. A tap anywhere on the root
 * layout goes through callback id 1 to _internalCallbackOnClick, which passes the current item and
 * position to the view model.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemImageBindingImpl extends ItemImageBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id; both slots of the two-entry array come from binding tags in
        // the layout.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;

    public ItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // When the constructor calls this, 0x8 replaces the all-ones start value; because
                // it also matches the 0x9 mask, the first pass sizes the tile, attaches the click
                // and loads the image.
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
        if (82 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.AddFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers no view update; the position is used only when a tap reaches selectImage.
     */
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
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.AddFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        java.lang.String item = mItem;
        java.lang.Integer position = mPosition;
        com.pelvano.mdcm.vm.AddFeedbackViewModel viewModel = mViewModel;

        // Tile sizing and the click handler depend on no variable, so they run only on a full
        // refresh. Both size arguments come from the same 0.25f call, which makes the tile square,
        // and the image below uses a smaller 0.2f square.
        if ((dirtyFlags & 0x8L) != 0) {

            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.rootLayout, mCallback9);
            com.zb.baselibs.adapter.AdapterBindingKt.viewSize(this.rootLayout, com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidth(0.25f), com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidth(0.25f));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Reruns whenever the item changes; the trailing constants are passed unchanged to the
            // library loader.
            com.zb.baselibs.adapter.AdapterBindingKt.loadImage(this.imageView, item, 0, 0, com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidth(0.2f), com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidth(0.2f), false, 0.0f, null, false, 0, false, 0.0f);
        }
    }
    /**
     * Takes the item and position at tap time, so a position set without a rebind still reaches
     * selectImage; with no view model the tap is ignored. sourceId is not checked because this
     * class builds only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        java.lang.String item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.pelvano.mdcm.vm.AddFeedbackViewModel viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.selectImage(item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
