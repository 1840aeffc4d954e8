/*
 * Binds one order product row: a product name, a count whose format depends on the unit type, and
 * a root layout that reports taps to an OrderProductDF dialog. setItem, setPosition and setDialog
 * each store their value, mark a dirty bit and request a rebind. executeBindings consumes the
 * bits, and only the item bit 0x1 or the full-refresh bit 0x8 changes what is displayed. Position
 * and dialog are read only when the row is tapped, through the OnClickListener wrapper, which
 * calls _internalCallbackOnClick with source id 1.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.bean.OrderProduct;
import com.pelvano.mdcm.dialog.OrderProductDF;
import com.pelvano.mdcm.generated.callback.OnClickListener;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class ItemProductBindingImpl extends ItemProductBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_right has an id but no binding expression, so it is registered here to be captured at
        // slot 3 and handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_right, 3);
    }
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback70;

    public ItemProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.tvCount.setTag(null);
        this.tvProductName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once with source id 1. executeBindings attaches this same instance whenever a
        // full refresh runs.
        mCallback70 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 attaches the click listener. The listener is therefore set on the
                // constructor's pass and after any later invalidateAll, but not on ordinary item
                // changes.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 82, 94 and 36 go to setItem, setPosition and setDialog. Any other id returns false.
        if (82 == variableId) {
            setItem((OrderProduct) variable);
        }
        else if (94 == variableId) {
            setPosition((Integer) variable);
        }
        else if (36 == variableId) {
            setDialog((OrderProductDF) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(OrderProduct Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Bits 0x2 and 0x4 match no mask in executeBindings, so setPosition and setDialog change no
     * view. They only affect what a later tap passes on, and they keep hasPendingBindings true
     * until the next pass.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setDialog(OrderProductDF Dialog) {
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
            mDirtyFlags = 0;
        }
        String tvCountFloatText = null;
        String tvCountIntText = null;
        String tvCountDisplayText = null;
        OrderProduct mItem = this.mItem;
        String mItemGoodsName = null;
        int mItemUnitType = 0;
        boolean flagIntCount = false;

        // Runs for an item change or a full refresh. A null item leaves unitType at 0 and
        // goodsName null, so the count takes the integer branch with 0 and the name view is given
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (mItem != null) {
                    // read mItem.unitType
                    mItemUnitType = mItem.getUnitType();
                    // read mItem.goodsName
                    mItemGoodsName = mItem.getGoodsName();
                }

                // read (mItem.unitType) < (2) ? true : false
                flagIntCount = mItemUnitType < 2;
                // Bits 0x20 and 0x10 live only in the local copy. They choose which of the two
                // count strings gets formatted, so the other string is never built.
                if (flagIntCount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // For a unitType of 2 or more, qrcBuyCount is formatted as a double, such as 1.5, through
        // R.string.num_float.
        if ((dirtyFlags & 0x10L) != 0) {
            double mItemQrcBuyCount = mItem != null ? mItem.getQrcBuyCount() : 0.0;
            // read String.format(tvCount.getResources().getString(R.string.num_float), mItem.qrcBuyCount)
            tvCountFloatText = String.format(tvCount.getResources().getString(R.string.num_float), mItemQrcBuyCount);
        }
        // For a unitType below 2, such as 0 or 1, buyCount is formatted as an int through
        // R.string.num_int.
        if ((dirtyFlags & 0x20L) != 0) {
            int mItemBuyCount = mItem != null ? mItem.getBuyCount() : 0;
            // read String.format(tvCount.getResources().getString(R.string.num_int), mItem.buyCount)
            tvCountIntText = String.format(tvCount.getResources().getString(R.string.num_int), mItemBuyCount);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Only one branch bit was raised above, and flagIntCount picks the string that
                // branch built. The other string is still null.
                tvCountDisplayText = flagIntCount ? tvCountIntText : tvCountFloatText;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            AdapterBindingKt.onClickDelayed(this.mboundView0, mCallback70);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, tvCountDisplayText);
            TextViewBindingAdapter.setText(this.tvProductName, mItemGoodsName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Item, position and dialog are read at tap time, so a row that is rebound to new data
        // reports the current values without reattaching the listener. With no dialog set, the tap
        // does nothing.
        OrderProduct mItem = this.mItem;
        Integer mPosition = this.mPosition;
        OrderProductDF mDialog = this.mDialog;
        if (mDialog != null) {
            mDialog.selectProduct(mItem, mPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
        flag 4 (0x10L): item.unitType < 2 ? true : false
        flag 5 (0x20L): item.unitType < 2 ? true : false
    flag mapping end*/
}
