/*
 * Shows one MemberOrder row. The nickname and activity info come straight from the item; money,
 * time, order type and a type-logo drawable come from MDCObjectUtils helpers given the whole item.
 * The money text color depends on secondShopMemberOrderType: 3 gives yellow_ef9912 and any other
 * value black_3. setItem marks 0x1 and invalidateAll marks 0x2. executeBindings takes and clears
 * both under the lock and rewrites all six views when either is set.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

public class ItemMemberOrderBindingImpl extends ItemMemberOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMemberOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus five text views and one image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMemberOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index; tvTypeLogo is the ImageView at bindings[1], and each cast must
        // match the view at its slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvOrderMoney.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTime.setTag(null);
        this.tvTypeLogo.setTag(null);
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
        // Only id 82 is accepted; any other id returns false, and a non-MemberOrder value throws
        // ClassCastException.
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.MemberOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.MemberOrder Item) {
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
        synchronized(this) {
            // Copy-and-clear under the lock keeps bits set during the bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvMemberNameJavaLangStringItemGetNickName = null;
        java.lang.String tvOrderMoneyJavaLangStringItemPRODUCTMONEY = null;
        android.graphics.drawable.Drawable tvTypeLogoJavaLangObjectNullItemTypeLogo2131689605 = null;
        int tvOrderMoneyViewModelBindWxViewGetColorR_color_yellow_ef9912RColorBlack_3 = 0;
        java.lang.String tvRemarkJavaLangStringItemShopMemberActivityInfo = null;
        com.pelvano.mdcm.bean.MemberOrder item = mItem;
        java.lang.String tvOrderTypeJavaLangStringItemPRODUCTDAYTYPE = null;
        java.lang.String tvTimeJavaLangStringItemPRODUCTDAYTYPE = null;
        int itemGetSecondShopMemberOrderType = 0;
        boolean itemSecondShopMemberOrderType3 = false;

        // The four MDCObjectUtils calls run before the null check, so they receive the item even
        // when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read MDCObjectUtils.setOrderMoney(item)
                tvOrderMoneyJavaLangStringItemPRODUCTMONEY = com.pelvano.mdcm.utils.MDCObjectUtils.setOrderMoney(item);
                // read MDCObjectUtils.setTime(item)
                tvTimeJavaLangStringItemPRODUCTDAYTYPE = com.pelvano.mdcm.utils.MDCObjectUtils.setTime(item);
                // read MDCObjectUtils.setTypeLogoDrawable(item)
                tvTypeLogoJavaLangObjectNullItemTypeLogo2131689605 = com.pelvano.mdcm.utils.MDCObjectUtils.setTypeLogoDrawable(item);
                // read MDCObjectUtils.setOrderType(item)
                tvOrderTypeJavaLangStringItemPRODUCTDAYTYPE = com.pelvano.mdcm.utils.MDCObjectUtils.setOrderType(item);
                // With a null item the nickname and remark stay null and the order type stays 0.
                // Since 0 is not 3, the money text gets black_3.
                if (item != null) {
                    // read item.secondShopMemberOrderType
                    itemGetSecondShopMemberOrderType = item.getSecondShopMemberOrderType();
                    // read item.shopMemberActivityInfo
                    tvRemarkJavaLangStringItemShopMemberActivityInfo = item.getShopMemberActivityInfo();
                    // read item.nickName
                    tvMemberNameJavaLangStringItemGetNickName = item.getNickName();
                }
                // read item.secondShopMemberOrderType == 3
                itemSecondShopMemberOrderType3 = (itemGetSecondShopMemberOrderType) == (3);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: type 3 adds local bit 0x8 and picks yellow_ef9912; type 1 adds 0x4 and
                // picks black_3.
                if(itemSecondShopMemberOrderType3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.secondShopMemberOrderType == 3 ? @color/yellow_ef9912 : @color/black_3
                tvOrderMoneyViewModelBindWxViewGetColorR_color_yellow_ef9912RColorBlack_3 = getColorFromResource(this.tvOrderMoney, itemSecondShopMemberOrderType3 ? R.color.yellow_ef9912 : R.color.black_3);
        }

        // Writes happen only after every value is computed; null text goes straight to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberName, tvMemberNameJavaLangStringItemGetNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderMoney, tvOrderMoneyJavaLangStringItemPRODUCTMONEY);
            // Applies the resolved color int chosen above.
            this.tvOrderMoney.setTextColor(tvOrderMoneyViewModelBindWxViewGetColorR_color_yellow_ef9912RColorBlack_3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, tvOrderTypeJavaLangStringItemPRODUCTDAYTYPE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, tvRemarkJavaLangStringItemShopMemberActivityInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeJavaLangStringItemPRODUCTDAYTYPE);
            // The logo drawable is set as the ImageView's background, not its image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTypeLogo, tvTypeLogoJavaLangObjectNullItemTypeLogo2131689605);
        }
    }
    // dirty flags: 0x1 item, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
