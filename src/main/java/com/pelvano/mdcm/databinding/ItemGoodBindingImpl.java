/*
 * Binds one goods row: image, name, price, unit, monthly sales, stock count, a sale-status action
 * label and a stop-selling label. Clicks on the row, the action label and the stock count are
 * handled too. Setters record item, position or view model as dirty bits and request a rebind.
 * executeBindings snapshots those bits, reads the item once, derives the texts and the
 * stop-selling visibility, then writes them all. Position and view model change no view;
 * _internalCallbackOnClick reads them when a click arrives and calls toDetail, statusAction or
 * stockCount on the view model.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.generated.callback.OnClickListener;

public class ItemGoodBindingImpl extends ItemGoodBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.imageView has the fixed slot 9; the other views come from slots 0 to 8 of the
        // ten-slot array, in the order the base constructor takes them.
        sViewsWithIds.put(R.id.imageView, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;

    public ItemGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.imgGood.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvMonthSale.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStatusAction.setTag(null);
        this.tvStockCount.setTag(null);
        this.tvStopSelling.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 are the cases that _internalCallbackOnClick switches on;
        // executeBindings decides which view each listener is attached to.
        mCallback103 = new OnClickListener(this, 3);
        mCallback101 = new OnClickListener(this, 1);
        mCallback102 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every item-driven check (mask 0x9) and the 0x8 listener block,
                // so the whole row is redrawn.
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
        // Ids 82, 94 and 149 match the ones the setters notify with; any other id is reported as
        // not set.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.Good) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.GoodManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.Good Item) {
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
            // Position (0x2) and view model (0x4) lie outside mask 0x9, so setting them redraws
            // nothing; they matter only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.GoodManagerViewModel ViewModel) {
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
            // The bits are taken and cleared under the setters' lock, so a change made after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.Good Item = mItem;
        java.lang.Integer Position = mPosition;
        com.pelvano.mdcm.vm.GoodManagerViewModel ViewModel = mViewModel;
        int itemMonthlySales = 0;
        java.lang.String itemGoodsImage = null;
        java.lang.String itemUnit = null;
        java.lang.String monthlySaleText = null;
        int itemTotalStockCount = 0;
        java.lang.String itemGoodsName = null;
        int itemSaleStatus = 0;
        boolean itemTotalStockCount999 = false;
        boolean itemSaleStatusNot1 = false;
        boolean itemSaleStatus1 = false;
        boolean itemTotalStockCount0 = false;
        boolean stopSellingVisible = true;
        int stopSellingVisibility = 0;
        java.lang.String stockCountText = null;
        java.lang.String stockCountDisplay = null;
        java.lang.String statusActionText = null;
        java.lang.String stopSellingText = null;
        java.lang.String itemRetailPriceStr = null;


        if ((dirtyFlags & 0x9L) != 0) {

                // A null item leaves every field at null or 0, so the row shows a stock of 0, and
                // a saleStatus of 0 counts as not on sale.
                if (Item != null) {
                    // read item.retailPriceStr
                    itemRetailPriceStr = Item.getRetailPriceStr();
                    // read item.totalStockCount
                    itemTotalStockCount = Item.getTotalStockCount();
                    // read item.goodsImage
                    itemGoodsImage = Item.getGoodsImage();
                    // read item.goodsName
                    itemGoodsName = Item.getGoodsName();
                    // read item.saleStatus
                    itemSaleStatus = Item.getSaleStatus();
                    // read item.unit
                    itemUnit = Item.getUnit();
                    // read item.monthlySales
                    itemMonthlySales = Item.getMonthlySales();
                }
                // read item.totalStockCount < 999
                itemTotalStockCount999 = (itemTotalStockCount) < (999);
                // read item.saleStatus != 1
                itemSaleStatusNot1 = (itemSaleStatus) != (1);
                // read item.saleStatus == 1
                itemSaleStatus1 = (itemSaleStatus) == (1);
                // read String.format(tvMonthSale.getResources().getString(R.string.monthly_sale), item.monthlySales)
                monthlySaleText = String.format(tvMonthSale.getResources().getString(R.string.monthly_sale), itemMonthlySales);
                // Bit 0x200 (stock under 999) is the one read below to decide whether the
                // formatted count is needed; 0x100 marks the other branch.
                if(itemTotalStockCount999) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // Only 0x400 among these bits is read later. It is set when status is 1 and makes
                // the zero-stock check run.
                if(itemSaleStatusNot1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                if(itemSaleStatus1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // A status other than 1 picks sale_status_false for this label, and status 1 picks
                // sale_status_true. The action label below likewise takes sale_status_1 or
                // sale_status_0.
                stopSellingText = tvStopSelling.getResources().getString(itemSaleStatusNot1 ? R.string.sale_status_false : R.string.sale_status_true);
                statusActionText = tvStatusAction.getResources().getString(itemSaleStatus1 ? R.string.sale_status_1 : R.string.sale_status_0);
        }
        // Formatting is done only when the count is under 999, since any larger count is replaced
        // by stock_count_max.
        if ((dirtyFlags & 0x200L) != 0) {

            // read String.format(tvStockCount.getResources().getString(R.string.stock_count), item.totalStockCount)
            stockCountText = String.format(tvStockCount.getResources().getString(R.string.stock_count), itemTotalStockCount);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // This is computed only for items with status 1; for any other status it stays false
            // and the visibility check never reads it.
            itemTotalStockCount0 = (itemTotalStockCount) == (0);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // For example, 12 in stock shows stock_count formatted with 12, while 999 or 1500
            // shows the fixed stock_count_max text.
            stockCountDisplay = itemTotalStockCount999 ? stockCountText : tvStockCount.getResources().getString(R.string.stock_count_max);
            // shown while not on sale, or on sale with no stock left
            if (!itemSaleStatusNot1) {
                // Worked cases: status 0 or 2 keeps the default true; status 1 with stock 0 stays
                // true; status 1 with stock 5 becomes false.
                stopSellingVisible = itemTotalStockCount0;
            }
            dirtyFlags |= stopSellingVisible ? 0x2000L : 0x1000L;
            // GONE rather than INVISIBLE, so a hidden label takes no space in the layout.
            stopSellingVisibility = stopSellingVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The image and all seven texts are rewritten together whenever the item bit or a full
            // invalidate is set, even if only one field of the item changed.
            com.zb.baselibs.adapter.AdapterBindingKt.loadImage(this.imgGood, itemGoodsImage, 0, R.mipmap.ic_default_good, com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidthFromMax(150), com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidthFromMax(150), false, 10.0f, null, false, 0, false, 0.0f
                );
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodName, itemGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthSale, monthlySaleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemRetailPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusAction, statusActionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockCount, stockCountDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStopSelling, stopSellingText);
            this.tvStopSelling.setVisibility(stopSellingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, itemUnit);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners and the stop-selling label's size are set only on a full invalidate (0x8).
            // They don't depend on item data, which the click handler reads fresh.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView0, mCallback101);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvStatusAction, mCallback102);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvStockCount, mCallback103);
            com.zb.baselibs.adapter.AdapterBindingKt.viewSize(this.tvStopSelling, com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidthFromMax(150), com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidthFromMax(150));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvano.mdcm.bean.Good Item = mItem;
        // The item is read once for all cases; each case reads the view model itself and skips the
        // call when it is null.
        switch(sourceId) {
            // Source 3 is mCallback103, attached to the stock-count text.
            case 3: {
                com.pelvano.mdcm.vm.GoodManagerViewModel ViewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    ViewModel.stockCount(Item);
                }
                break;
            }
            // Source 1 is mCallback101, attached to the root layout.
            case 1: {
                com.pelvano.mdcm.vm.GoodManagerViewModel ViewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.toDetail(Item);
                }
                break;
            }
            case 2: {
                com.pelvano.mdcm.vm.GoodManagerViewModel ViewModel = mViewModel;
                // Source 2 is mCallback102 on the status-action text. Only this case passes the
                // position, as the Integer last set, which may be null.
                java.lang.Integer Position = mPosition;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.statusAction(Item, Position);
                }
                break;
            }
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces this value with 0x8 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-5 (0x10L, 0x20L): item.saleStatus == 1
        flags 6-7 (0x40L, 0x80L) and 10-11 (0x400L, 0x800L): item.saleStatus != 1
        flags 8-9 (0x100L, 0x200L): item.totalStockCount < 999
        flags 12-13 (0x1000L, 0x2000L): tvStopSelling visible
    flag mapping end*/
}
