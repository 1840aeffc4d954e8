/*
 * Binds one search result row for a Good: image, name, unit, price, monthly sales, stock count, a
 * sale-status label with its action text, and a stop-selling label whose visibility follows sale
 * status and stock. The setters mark bits 0x1 (item), 0x2 (position) and 0x4 (view model).
 * executeBindings refreshes the display on an item change or a full refresh (0x8), and it attaches
 * listeners only on a full refresh. Taps return through _internalCallbackOnClick with source ids 1
 * to 3 and are forwarded to GoodSearchViewModel.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.bean.Good;
import com.pelvano.mdcm.generated.callback.OnClickListener;
import com.pelvano.mdcm.vm.GoodSearchViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;
import com.zb.baselibs.utils.ObjectUtils;

public class ItemSearchGoodBindingImpl extends ItemSearchGoodBinding implements OnClickListener.Listener {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView has an id but no binding expression. Registering it places it at slot 9 of the
        // ten captured views.
        sViewsWithIds.put(R.id.imageView, 9);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback104;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback106;

    public ItemSearchGoodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemSearchGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views in its own field order, which differs from their slot
        // numbers. The ImageView at slot 9 is the one registered by id above.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.imgGood.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvMonthSale.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStatusAction.setTag(null);
        this.tvStockCount.setTag(null);
        this.tvStopSelling.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 are the values that _internalCallbackOnClick switches on. Changing
        // one here without its matching case leaves that tap unhandled.
        mCallback104 = new OnClickListener(this, 1);
        mCallback105 = new OnClickListener(this, 2);
        mCallback106 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone attaches the listeners and sizes the stop-selling label. Through the
            // 0x9 mask it also refreshes every item-driven view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 82, 94 and 149 go to setItem, setPosition and setViewModel. Any other id returns
        // false.
        if (82 == variableId) {
            setItem((Good) variable);
        } else if (94 == variableId) {
            setPosition((Integer) variable);
        } else if (149 == variableId) {
            setViewModel((GoodSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Good Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * The position and view-model bits never match a display mask, so these two setters change
     * only what a later tap passes on.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public void setViewModel(GoodSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Good mItem = this.mItem;
        String tvPriceJavaLangStringMItemRetailPriceStr = null;
        int mItemTotalStockCount = 0;
        boolean flagTotalStockCount = false;
        boolean flagNotOnSale = false;
        String tvMonthSaleText = null;
        String tvStopSellingText = null;
        String tvStatusActionText = null;
        String imgGoodJavaLangStringMItemGoodsImage = null;
        String mItemGoodsName = null;
        String tvUnitJavaLangStringMItemUnit = null;

        // A null item leaves every read at its default, stock 0 and saleStatus 0. The row then
        // shows a stock count of 0 and the not-on-sale texts, and the stop-selling label is
        // visible.
        if ((dirtyFlags & 0x9L) != 0) {
            int mItemMonthlySales = 0;
            int mItemSaleStatus = 0;
            if (mItem != null) {
                // read mItem.retailPriceStr
                tvPriceJavaLangStringMItemRetailPriceStr = mItem.getRetailPriceStr();
                // read mItem.totalStockCount
                mItemTotalStockCount = mItem.getTotalStockCount();
                // read mItem.goodsImage
                imgGoodJavaLangStringMItemGoodsImage = mItem.getGoodsImage();
                // read mItem.goodsName
                mItemGoodsName = mItem.getGoodsName();
                // read mItem.saleStatus
                mItemSaleStatus = mItem.getSaleStatus();
                // read mItem.unit
                tvUnitJavaLangStringMItemUnit = mItem.getUnit();
                // read mItem.monthlySales
                mItemMonthlySales = mItem.getMonthlySales();
            }

            // read (mItem.totalStockCount) < (999) ? true : false
            flagTotalStockCount = mItemTotalStockCount < 999;
            // read (mItem.saleStatus) != (1) ? true : false
            flagNotOnSale = mItemSaleStatus != 1;
            // read (mItem.saleStatus) == (1) ? true : false
            boolean flagOnSale = mItemSaleStatus == 1;

            // read String.format(tvMonthSale.getResources().getString(R.string.monthly_sale), mItem.monthlySales)
            tvMonthSaleText = String.format(tvMonthSale.getResources().getString(R.string.monthly_sale), mItemMonthlySales);

            // Bits 0x10 through 0x800 are set only in the local copy and record which side of each
            // test holds. Below, 0x200 gates formatting of the stock count and 0x400 gates the
            // empty-stock check.
            if (flagTotalStockCount) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            if (flagNotOnSale) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
            }
            if (flagOnSale) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }

            // saleStatus 1 yields sale_status_true and sale_status_1. Any other value, such as 0
            // or 2, yields sale_status_false and sale_status_0.
            tvStopSellingText = tvStopSelling.getResources().getString(flagNotOnSale ? R.string.sale_status_false : R.string.sale_status_true);
            tvStatusActionText = tvStatusAction.getResources().getString(flagOnSale ? R.string.sale_status_1 : R.string.sale_status_0);
        }

        // read String.format(tvStockCount.getResources().getString(R.string.stock_count), mItem.totalStockCount)
        String tvStockCountFormatted = (dirtyFlags & 0x200L) != 0
                ? String.format(tvStockCount.getResources().getString(R.string.stock_count), mItemTotalStockCount) : null;
        // an item on sale with no stock left still shows the stop-selling label
        boolean flagEmptyStock = (dirtyFlags & 0x400L) != 0 && mItemTotalStockCount == 0;

        // Stock of 999 or more is never formatted. For a stock of 1200 the view shows
        // R.string.stock_count_max, while 45 shows R.string.stock_count formatted with 45.
        String tvStockCountText = null;
        int tvStopSellingVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            tvStockCountText = flagTotalStockCount ? tvStockCountFormatted : tvStockCount.getResources().getString(R.string.stock_count_max);
            boolean showStopSelling = flagNotOnSale || flagEmptyStock;
            if (showStopSelling) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. saleStatus 2 shows the label, saleStatus 1
            // with stock 0 shows it, and saleStatus 1 with stock 5 removes it from the layout.
            tvStopSellingVisibility = showStopSelling ? 0 : 8;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Loads goodsImage and passes R.mipmap.ic_default_good, with the same size from
            // getViewSizeByWidthFromMax(150) given twice. The remaining arguments are fixed
            // literals.
            AdapterBindingKt.loadImage(this.imgGood, imgGoodJavaLangStringMItemGoodsImage, 0, R.mipmap.ic_default_good,
                    ObjectUtils.getViewSizeByWidthFromMax(150), ObjectUtils.getViewSizeByWidthFromMax(150), false,
                    10.0F, null, false, 0, false, 0.0F);
            TextViewBindingAdapter.setText(this.tvGoodName, mItemGoodsName);
            TextViewBindingAdapter.setText(this.tvMonthSale, tvMonthSaleText);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceJavaLangStringMItemRetailPriceStr);
            TextViewBindingAdapter.setText(this.tvStatusAction, tvStatusActionText);
            TextViewBindingAdapter.setText(this.tvStockCount, tvStockCountText);
            TextViewBindingAdapter.setText(this.tvStopSelling, tvStopSellingText);
            // Visibility is set on every item pass, so a reused row that switches to an on-sale,
            // in-stock item hides the label again.
            this.tvStopSelling.setVisibility(tvStopSellingVisibility);
            TextViewBindingAdapter.setText(this.tvUnit, tvUnitJavaLangStringMItemUnit);
        }
        // Listeners and the stop-selling size are applied only on a full refresh. Item changes can
        // reuse them because the callbacks read the fields at tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            AdapterBindingKt.onClickDelayed(this.mboundView0, mCallback104);
            AdapterBindingKt.onClickDelayed(this.tvStatusAction, mCallback105);
            AdapterBindingKt.onClickDelayed(this.tvStockCount, mCallback106);
            AdapterBindingKt.viewSize(this.tvStopSelling, ObjectUtils.getViewSizeByWidthFromMax(150), ObjectUtils.getViewSizeByWidthFromMax(150));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item
        Good mItem = this.mItem;
        // position
        Integer mPosition = this.mPosition;
        // viewModel != null
        boolean mViewModelJavaLangObjectNull = false;
        // viewModel
        GoodSearchViewModel mViewModel = this.mViewModel;

        // Each case reads the item, position and view model as they stand at tap time, and does
        // nothing when no view model is set. Id 1 calls toDetail, id 2 passes item and position to
        // statusAction, and id 3 passes the item to stockCount.
        switch (sourceId) {
            case 1: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {

                    mViewModel.toDetail(mItem);
                }
                break;
            }
            case 3: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {

                    mViewModel.stockCount(mItem);
                }
                break;
            }
            case 2: {
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {

                    mViewModel.statusAction(mItem, mPosition);
                }
                break;
            }
        }
    }

    /**
     * The constructor registers no observable fields (count 0), so there is never a field change
     * to handle here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): item.saleStatus == 1 ? true : false
        flag 5 (0x20L): item.saleStatus == 1 ? true : false
        flag 6 (0x40L): item.saleStatus != 1 ? true : false
        flag 7 (0x80L): item.saleStatus != 1 ? true : false
        flag 8 (0x100L): item.totalStockCount < 999 ? true : false
        flag 9 (0x200L): item.totalStockCount < 999 ? true : false
        flag 10 (0x400L): item.saleStatus != 1 ? true : item.totalStockCount == 0
        flag 11 (0x800L): item.saleStatus != 1 ? true : item.totalStockCount == 0
        flag 12 (0x1000L): (item.saleStatus != 1 ? true : item.totalStockCount == 0) ? 0 : 8
        flag 13 (0x2000L): (item.saleStatus != 1 ? true : item.totalStockCount == 0) ? 0 : 8
    flag mapping end*/
}
