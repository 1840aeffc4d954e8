/*
 * Binds one selectable card-color option: the VipCardConfig item and the isSelect flag go to
 * MDCAdapterBindingKt.setRadio on the ColorRadioButton. A click on the root layout calls
 * VIPAddCardViewModel.selectColor with item and position. Setters mark bits in mDirtyFlags and
 * request a rebind, and executeBindings applies only the updates those bits call for. Position and
 * view model affect only the click path.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVipCardConfigBindingImpl extends ItemVipCardConfigBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVipCardConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: bindings[0] is the root LinearLayout and bindings[1] is the
        // ColorRadioButton handed to the superclass as colorRadio.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVipCardConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelvano.mdcm.views.ColorRadioButton) bindings[1]
            );
        this.colorRadio.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // The all-ones starting flags are reset here to the full-rebind bit, so the first pass
        // sets both the radio state and the click handling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings are 0x1 item, 0x2 position, 0x4 isSelect, 0x8 viewModel and 0x10
                // full rebind.
                mDirtyFlags = 0x10L;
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
        // IDs 82, 94, 74 and 149 route to the item, position, isSelect and viewModel setters. Any
        // other ID returns false, a wrong type throws ClassCastException, and a null isSelect
        // fails on unboxing.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.VipCardConfig) variable);
        }
        else if (94 == variableId) {
            setPosition((Integer) variable);
        }
        else if (74 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.VIPAddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.VipCardConfig Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.VIPAddCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the item or view model does not
        // trigger a rebind; calling the setter again is what refreshes the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a bit set by a
            // concurrent setter survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.VipCardConfig item = mItem;
        java.lang.Integer position = mPosition;
        boolean isSelect = mIsSelect;
        com.pelvano.mdcm.vm.VIPAddCardViewModel viewModel = mViewModel;

        // Mask 0x15 is item, isSelect or full rebind. Setting only position (0x2) or view model
        // (0x8) gives zero here, so setRadio is not called again.
        if ((dirtyFlags & 0x15L) != 0) {
                // read MDCAdapterBindingKt.setRadio(colorRadio, item, isSelect)
                com.pelvano.mdcm.adapter.MDCAdapterBindingKt.setRadio(this.colorRadio, item, isSelect);
        }
        // The click handler is wired through AdapterBindingKt.onClickDelayed only on a full
        // rebind, since mCallback45 never changes.
        if ((dirtyFlags & 0x10L) != 0) {
                // read AdapterBindingKt.onClickDelayed(mboundView0, mCallback45)
                com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView0, mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelvano.mdcm.vm.VIPAddCardViewModel viewModel = mViewModel;
        // position
        java.lang.Integer position = mPosition;
        // item
        com.pelvano.mdcm.bean.VipCardConfig item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Values are read at click time, so the view model receives the item and position current
        // at that moment; a null view model makes the click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.selectColor(item, position);
        }
    }
}
