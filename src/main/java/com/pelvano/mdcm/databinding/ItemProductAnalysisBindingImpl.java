/*
 * Fills one row of a product analysis list from a Good and its list position. The row has three
 * text views inside a linear layout: the name, the sold count and the sale total. Each setter
 * stores its variable, sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 marks the item, 0x2 the position and 0x4 a full refresh, which the constructor
 * requests so the first pass fills every view.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.bean.Good;
import com.pelvano.mdcm.utils.MDCObjectUtils;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class ItemProductAnalysisBindingImpl extends ItemProductAnalysisBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;

    public ItemProductAnalysisBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the row's four bound views, with the LinearLayout at index 0, into
        // the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending item or position bits. 0x4 alone
                // still passes every mask in executeBindings (0x5, 0x6 and 0x7), so all three
                // views are refreshed.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 82 goes to setItem and 94 to setPosition. Any other id returns false, so the
        // caller learns that this layout has no such variable.
        if (82 == variableId) {
            setItem((Good) variable);
        }
        else if (94 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(Good Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during the pass sets
        // fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tvNameText = null;
        String tvCountJavaLangStringMItemSaleNum = null;
        Good mItem = this.mItem;
        String tvPriceText = null;
        int mMItemSaleNum = 0;
        Integer mPosition = this.mPosition;
        boolean tvNameDisplayBoldBoolean = false;
        double mMItemRetailPrice = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for an item change or a full refresh. For retailPrice 2.5 and saleNum 4, the
            // price view gets R.string.price formatted with 10.0, which is the line total, not the
            // unit price.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null item both numbers stay 0, so the count shows "0" and the price is
                // formatted from 0.0.
                if (mItem != null) {
                    // read mItem.retailPrice
                    mMItemRetailPrice = mItem.getRetailPrice();
                    // read mItem.saleNum
                    mMItemSaleNum = mItem.getSaleNum();
                }

                // read String.valueOf(mItem.saleNum)
                tvCountJavaLangStringMItemSaleNum = String.valueOf(mMItemSaleNum);
                // read String.format(tvPrice.getResources().getString(R.string.price), (mItem.retailPrice) * (mItem.saleNum))
                tvPriceText = String.format(tvPrice.getResources().getString(R.string.price), mMItemRetailPrice * mMItemSaleNum);
            }

            // safeUnbox turns a null position into 0, so an unset position is treated as the first
            // row and is shown in bold.
            int positionValue = ViewDataBinding.safeUnbox(mPosition);
            if ((dirtyFlags & 0x6L) != 0) {
                // the first three positions are shown in bold
                tvNameDisplayBoldBoolean = positionValue < 3;
            }

            // read MDCObjectUtils.setGoodName(position, item)
            tvNameText = MDCObjectUtils.setGoodName(positionValue, mItem);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, tvCountJavaLangStringMItemSaleNum);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            AdapterBindingKt.fakeBold(this.tvName, tvNameDisplayBoldBoolean);
        }
        // The name depends on both the item and the position, so it is rewritten for any of the
        // three bits. Count and price follow only 0x5, and bold follows only 0x6.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, tvNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
