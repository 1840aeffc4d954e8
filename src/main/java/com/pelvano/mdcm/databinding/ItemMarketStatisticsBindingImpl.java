/*
 * Shows one coupon row from a CashCouponMarket item: a message text and a phone text from project
 * utilities, and a reduction text formatted from the item's minimum-use price and price. There is
 * one variable, so the bits are item 0x1 and full refresh 0x2, and each pass with either bit
 * redoes all three texts. The row has no click handling.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

public class ItemMarketStatisticsBindingImpl extends ItemMarketStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_type is found by id into slot 4 and gets no bound values; slots 0 to 3 come from
        // binding tags.
        sViewsWithIds.put(R.id.iv_type, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMarketStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMarketStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.marketCouponTvMsg.setTag(null);
        this.marketCouponTvPhone.setTag(null);
        this.marketCouponTvReduction.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; 0x2 matches the 0x3 mask, so the first pass
                // fills all three texts even before an item is set.
                mDirtyFlags = 0x2L;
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
        // Only item id 82 is accepted; any other id returns false.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.CashCouponMarket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.CashCouponMarket Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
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
        java.lang.String javaLangStringMarketCouponTvReductionAndroidStringDownPriceReductionJavaLangObjectItemMinUsePriceJavaLangObjectItemPrice = null;
        com.pelvano.mdcm.bean.CashCouponMarket item = mItem;
        double itemPrice = 0;
        double itemMinUsePrice = 0;
        java.lang.String msg = null;
        java.lang.String marketPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read com.pelvano.mdcm.utils.MDCObjectUtils.setMarketMsg(item)
                msg = com.pelvano.mdcm.utils.MDCObjectUtils.setMarketMsg(item);
                // read com.pelvano.mdcm.utils.MDCObjectUtils.setMarketPhone(item)
                marketPhone = com.pelvano.mdcm.utils.MDCObjectUtils.setMarketPhone(item);

                // Without an item both prices stay 0.0 and are still formatted. Example:
                // minUsePrice 100.0 and price 10.0 give String.format(template, 100.0, 10.0), with
                // the template taken from the down_price_reduction string in the text view's
                // resources; String.format uses the default locale, so number formatting follows
                // the device. The message and phone utilities above receive the item even when it
                // is null, so how a missing item shows is up to them.
                if (item != null) {
                    // read item.minUsePrice
                    itemMinUsePrice = item.getMinUsePrice();
                    // read item.price
                    itemPrice = item.getPrice();
                }

                // read String.format(@string/down_price_reduction, item.minUsePrice, item.price)
                javaLangStringMarketCouponTvReductionAndroidStringDownPriceReductionJavaLangObjectItemMinUsePriceJavaLangObjectItemPrice = java.lang.String.format(marketCouponTvReduction.getResources().getString(R.string.down_price_reduction), itemMinUsePrice, itemPrice);
        }
        // Applied after all values are computed; the reduction text is set even with a null item,
        // from the zero prices.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketCouponTvMsg, msg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketCouponTvPhone, marketPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketCouponTvReduction, javaLangStringMarketCouponTvReductionAndroidStringDownPriceReductionJavaLangObjectItemMinUsePriceJavaLangObjectItemPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
