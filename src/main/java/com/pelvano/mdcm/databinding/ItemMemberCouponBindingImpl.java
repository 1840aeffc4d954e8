/*
 * Fills a coupon row from a MemberCouponDetail: title, introduction, a use-time text from
 * MDCObjectUtils.setUseTime, and price and minimum-use price, each formatted into its own string
 * resource. setItem ORs in bit 0x1 and asks for a rebind, and invalidateAll sets the full-rebind
 * bit 0x2. executeBindings takes and clears the flags under the lock. Both bits fall in its 0x3
 * mask, so either one rewrites all five text views. There are no click handlers.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

public class ItemMemberCouponBindingImpl extends ItemMemberCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemMemberCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root at index 0 plus five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMemberCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index and do not follow the argument order; tvIntroduce, for example,
        // is bindings[5].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvMinPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUseTime.setTag(null);
        // Stores this binding on the root view for later lookup from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit, replacing any pending item bit; the 0x3 mask still
                // covers it.
                mDirtyFlags = 0x2L;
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
        // Only id 82 is accepted here. Any other id returns false, and a non-MemberCouponDetail
        // value throws ClassCastException.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.MemberCouponDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.MemberCouponDetail Item) {
        // The field is written before the bit, so a bind that sees 0x1 reads this item.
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
        // Copy-and-clear under the lock keeps bits that are set during the bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvMinPriceAndroidStringDownPriceUseTvMinPriceAndroidStringDownFullPrice = null;
        java.lang.String tvPriceAndroidStringTwoPriceTvPriceAndroidStringTwoPrice = null;
        java.lang.String tvUseTimeJavaLangStringItemPRODUCTDAYTYPE = null;
        double itemGetMinUsePrice = 0;
        java.lang.String itemGetTitle = null;
        java.lang.String itemGetIntroduce = null;
        double itemGetPrice = 0;
        com.pelvano.mdcm.bean.MemberCouponDetail item = mItem;

        // setItem leaves 0x1, and 0x1 & 0x3 = 1, so the block runs. invalidateAll leaves 0x2,
        // which also matches.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the getters are skipped: title and introduction stay null and
                // both prices format as 0. setUseTime still receives the null item.
                if (item != null) {
                    // read item.minUsePrice
                    itemGetMinUsePrice = item.getMinUsePrice();
                    // read item.title
                    itemGetTitle = item.getTitle();
                    // read item.introduce
                    itemGetIntroduce = item.getIntroduce();
                    // read item.price
                    itemGetPrice = item.getPrice();
                }


                // read MDCObjectUtils.setUseTime(item)
                tvUseTimeJavaLangStringItemPRODUCTDAYTYPE = com.pelvano.mdcm.utils.MDCObjectUtils.setUseTime(item);
                // read @string/down_price_use
                tvMinPriceAndroidStringDownPriceUseTvMinPriceAndroidStringDownFullPrice = tvMinPrice.getResources().getString(R.string.down_price_use);
                // read String.format(@string/down_price_use, item.minUsePrice)
                tvMinPriceAndroidStringDownPriceUseTvMinPriceAndroidStringDownFullPrice = java.lang.String.format(tvMinPriceAndroidStringDownPriceUseTvMinPriceAndroidStringDownFullPrice, itemGetMinUsePrice);
                // read @string/two_price
                tvPriceAndroidStringTwoPriceTvPriceAndroidStringTwoPrice = tvPrice.getResources().getString(R.string.two_price);
                // read String.format(@string/two_price, item.price)
                tvPriceAndroidStringTwoPriceTvPriceAndroidStringTwoPrice = java.lang.String.format(tvPriceAndroidStringTwoPriceTvPriceAndroidStringTwoPrice, itemGetPrice);
        }

        // Writes happen only after every value above is ready; null text from a null item goes
        // straight to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, itemGetIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinPrice, tvMinPriceAndroidStringDownPriceUseTvMinPriceAndroidStringDownFullPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringTwoPriceTvPriceAndroidStringTwoPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseTime, tvUseTimeJavaLangStringItemPRODUCTDAYTYPE);
        }
    }
    // dirty flags: 0x1 item, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
