/*
 * Binds one RechargeItem to a single text option and sends a tap on it to
 * MemberRechargeViewModel.selectMoney with the current item. The text comes from
 * MDCObjectUtils.setRechargeMoney. setItem sets bit 0x1, setViewModel 0x2 and invalidateAll 0x4.
 * executeBindings refreshes the text under mask 0x5 and attaches the click listener only under
 * 0x4. The listener reads mItem and mViewModel when tapped, so later setter calls take effect
 * without attaching it again.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMemberRechargeBindingImpl extends ItemMemberRechargeBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemMemberRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the root plus the one text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMemberRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFiltrateName.setTag(null);
        // Stores this binding on the root view for later lookup from it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit. It falls in the 0x5 mask, so it refreshes the text
                // and also attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 82 goes to setItem and 149 to setViewModel; any other id returns false.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.RechargeItem) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.MemberRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.RechargeItem Item) {
        // The field is written before the bit, so a bind that sees 0x1 reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.MemberRechargeViewModel ViewModel) {
        // The view model feeds no view text; it is read only when the option is tapped.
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
            // Copy-and-clear under the lock keeps bits set during the bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.RechargeItem item = mItem;
        java.lang.String tvFiltrateNameJavaLangStringItemMONEY = null;
        com.pelvano.mdcm.vm.MemberRechargeViewModel viewModel = mViewModel;

        // Example: after setItem, 0x1 & 0x5 = 1 and the text is recomputed. After setViewModel
        // alone, 0x2 & 0x5 = 0 and nothing is redrawn. A null item is still passed to
        // setRechargeMoney.
        if ((dirtyFlags & 0x5L) != 0) {
                // read MDCObjectUtils.setRechargeMoney(item)
                tvFiltrateNameJavaLangStringItemMONEY = com.pelvano.mdcm.utils.MDCObjectUtils.setRechargeMoney(item);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, since the listener itself never changes.
            this.tvFiltrateName.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFiltrateName, tvFiltrateNameJavaLangStringItemMONEY);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.pelvano.mdcm.bean.RechargeItem item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.pelvano.mdcm.vm.MemberRechargeViewModel viewModel = mViewModel;



        // A tap before any view model is set does nothing; the item is passed as it stands, even
        // when null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.selectMoney(item);
        }
    }
    // dirty flags: 0x1 item, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
