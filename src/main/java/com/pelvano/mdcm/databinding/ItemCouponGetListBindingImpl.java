/*
 * Binds one coupon row. The CashCouponMarket item, set through setItem or setVariable, is read in
 * executeBindings and pushed into the root and seven child views. Setters and invalidateAll only
 * mark bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits under the object lock, and it recomputes every text, color, background and visibility
 * whenever bit 0x1 (item) or 0x2 (full invalidate) is set. One test, usedStatus == 1, picks one of
 * two complete styles, so all styled views switch together.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

public class ItemCouponGetListBindingImpl extends ItemCouponGetListBinding {

    /**
     * Both stay null because this layout has no included layouts and no views looked up by id.
     * mapBindings therefore finds every bound view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings fills an 8-slot array: slot 0 is the root ConstraintLayout and slots 1 to 7 are
     * the bound children. The private constructor then unpacks it.
     */
    public ItemCouponGetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCouponGetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the logo LinearLayout and slots 2 to 7 are TextViews. They are passed in the
        // order 4, 6, 5, 2, 3, 7, which has to match the superclass constructor. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Each mapped view's tag is cleared so the tag used to locate it does not stay on the
        // view.
        this.layoutGetLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGetId.setTag(null);
        this.tvGetMsg.setTag(null);
        this.tvGetPhone.setTag(null);
        this.tvGetPrice.setTag(null);
        this.tvGetState.setTag(null);
        this.tvNotStatus.setTag(null);
        setRootTag(root);
        // Starting with a full invalidate makes the first pass fill every view even if setItem is
        // never called. With no item the row shows the not-used style, a zero id and a zero price.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so any earlier item bit is replaced by 0x2. That is
        // harmless because the 0x3 mask in executeBindings treats both bits the same way.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag bit is set, including the all-ones starting value of
        // mDirtyFlags. It turns false only after executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 82, the same id setItem announces, is accepted. Any other id returns false
     * so the caller can tell this layout has no such variable. A value of the wrong type throws
     * ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.CashCouponMarket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before bit 0x1 is marked, so the scheduled pass reads the new value.
     * notifyPropertyChanged(82) informs listeners on the binding itself, and requestRebind
     * schedules the pass.
     */
    public void setItem(@Nullable com.pelvano.mdcm.bean.CashCouponMarket Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so nothing arrives here and the
     * method always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of having them wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.pelvano.mdcm.bean.CashCouponMarket item = mItem;

        // These are the values used when item is null. usedStatus 0 selects the not-used style,
        // and id 0 and price 0.0 are still formatted into the texts.
        int itemUsedStatus = 0;
        java.lang.String itemUserName = null;
        long itemCashCouponId = 0L;
        double itemPrice = 0.0;
        java.lang.String utilsSetMsgItem = null;
        boolean itemUsedStatusEq1 = false;

        // Either the item bit or the invalidate bit triggers the whole recompute; no view in this
        // row is refreshed on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // The null check guards only the getters. MDCObjectUtils.setMsg below still
                // receives item, including when it is null.
                if (item != null) {
                    // read item.usedStatus
                    itemUsedStatus = item.getUsedStatus();
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.cashCouponId
                    itemCashCouponId = item.getCashCouponId();
                    // read item.price
                    itemPrice = item.getPrice();
                }


                // read utils.setMsg(item)
                utilsSetMsgItem = com.pelvano.mdcm.utils.MDCObjectUtils.setMsg(item);


                // read item.usedStatus == 1
                itemUsedStatusEq1 = (itemUsedStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUsedStatusEq1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // These holders are filled only when the 0x3 test below passes. Because they are applied
        // only under the same test, their null and 0 defaults never reach a view.
        java.lang.String tvGetIdAndroidStringCashCouponIdTvGetIdAndroidStringCashCouponIdFormatItemCashCouponId = null;
        android.graphics.drawable.Drawable layoutGetLogoAndroidDrawableIfItemUsedStatusEq1AndroidDrawableLayoutGetLogoGetContextGetDrawableLayoutGetLogoGetContextGetDrawableBgRed86BgRedR4BgRed86BgRedR4DrawableBgGrayCBgGrayCR4JavaLangIntegerDrawableBgGrayCBgGrayCR4JavaLangIntegerDrawableBgGrayCBgGrayCR4 = null;
        int tvGetMsgAndroidColorIfItemUsedStatusEq1AndroidColorTvGetMsgGetResourcesGetColorTvGetMsgGetResourcesGetColorBlack3TvGetMsgGetResourcesGetColorBlack3TvGetMsgGetResourcesGetColorBlack6TvGetMsgGetResourcesGetColorBlack6 = 0;
        int tvNotStatusAndroidViewVisibleIfItemUsedStatusEq1AndroidViewVisibleTvNotStatusGoneTvNotStatusVisibleTvNotStatusGone = 0;
        int tvGetIdAndroidColorIfItemUsedStatusEq1AndroidColorTvGetIdGetResourcesGetColorTvGetIdGetResourcesGetColorBlack9TvGetIdGetResourcesGetColorBlack9TvGetIdGetResourcesGetColorBlack3TvGetIdGetResourcesGetColorBlack3 = 0;
        java.lang.String utilsSetMsgItem1 = null;
        int tvGetStateAndroidViewVisibleIfItemUsedStatusEq1AndroidViewGoneTvGetStateVisibleTvGetStateGone = 0;
        java.lang.String tvGetPriceAndroidStringTwoPriceTvGetPriceAndroidStringTwoPriceFormatItemPrice = null;
        java.lang.String tvGetPhoneItemUserName = null;
        int tvGetPriceAndroidColorIfItemUsedStatusEq1AndroidColorTvGetPriceGetResourcesGetColorTvGetPriceGetResourcesGetColorRed3efTvGetPriceGetResourcesGetColorRed3efTvGetPriceGetResourcesGetColorWhiteTvGetPriceGetResourcesGetColorWhite = 0;
        int tvGetPhoneAndroidColorIfItemUsedStatusEq1AndroidColorTvGetPhoneGetResourcesGetColorTvGetPhoneGetResourcesGetColorBlack9TvGetPhoneGetResourcesGetColorBlack6TvGetPhoneGetResourcesGetColorBlack6 = 0;

        // The id and price texts are built with String.format from the view's resources and the
        // default locale; the id is passed as a long and the price as a double. For usedStatus 1
        // the logo gets bg_red_ffd9d6_r4, tvNotStatus shows, tvGetState hides and the price is
        // red_e83f3c. For 0, 2 or any other value the logo gets bg_gray_c_r4, tvGetState shows,
        // tvNotStatus hides and the price is white. Id, phone and message text colors also swap
        // between black shades.
        if ((dirtyFlags & 0x3L) != 0) {

                // read @string/cash_coupon_id
                tvGetIdAndroidStringCashCouponIdTvGetIdAndroidStringCashCouponIdFormatItemCashCouponId = java.lang.String.format(tvGetId.getResources().getString(R.string.cash_coupon_id), itemCashCouponId);
                // read ((ItemUsedStatus) == (1)) ? @drawable/bg_red_ffd9d6_r4 : @drawable/bg_gray_c_r4
            layoutGetLogoAndroidDrawableIfItemUsedStatusEq1AndroidDrawableLayoutGetLogoGetContextGetDrawableLayoutGetLogoGetContextGetDrawableBgRed86BgRedR4BgRed86BgRedR4DrawableBgGrayCBgGrayCR4JavaLangIntegerDrawableBgGrayCBgGrayCR4JavaLangIntegerDrawableBgGrayCBgGrayCR4 = itemUsedStatusEq1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutGetLogo.getContext(), R.drawable.bg_red_ffd9d6_r4) : androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutGetLogo.getContext(), R.drawable.bg_gray_c_r4);
                // read ((ItemUsedStatus) == (1)) ? @color/black_3 : @color/black_6
            tvGetMsgAndroidColorIfItemUsedStatusEq1AndroidColorTvGetMsgGetResourcesGetColorTvGetMsgGetResourcesGetColorBlack3TvGetMsgGetResourcesGetColorBlack3TvGetMsgGetResourcesGetColorBlack6TvGetMsgGetResourcesGetColorBlack6 = itemUsedStatusEq1 ?
                    (getColorFromResource(tvGetMsg, R.color.black_3))
                    :
                    (getColorFromResource(tvGetMsg, R.color.black_6))
            ;
                // read ((ItemUsedStatus) == (1)) ? View.VISIBLE : View.GONE
            tvNotStatusAndroidViewVisibleIfItemUsedStatusEq1AndroidViewVisibleTvNotStatusGoneTvNotStatusVisibleTvNotStatusGone = (itemUsedStatusEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read ((ItemUsedStatus) == (1)) ? @color/black_9 : @color/black_3
            tvGetIdAndroidColorIfItemUsedStatusEq1AndroidColorTvGetIdGetResourcesGetColorTvGetIdGetResourcesGetColorBlack9TvGetIdGetResourcesGetColorBlack9TvGetIdGetResourcesGetColorBlack3TvGetIdGetResourcesGetColorBlack3 = itemUsedStatusEq1 ?
                    (getColorFromResource(tvGetId, R.color.black_9))
                    :
                    (getColorFromResource(tvGetId, R.color.black_3))
            ;
                // read ((ItemUsedStatus) == (1)) ? View.GONE : View.VISIBLE
            tvGetStateAndroidViewVisibleIfItemUsedStatusEq1AndroidViewGoneTvGetStateVisibleTvGetStateGone = (itemUsedStatusEq1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read Utils.setMsg(Item)
            utilsSetMsgItem1 = utilsSetMsgItem;
                // read @string/two_price
                tvGetPriceAndroidStringTwoPriceTvGetPriceAndroidStringTwoPriceFormatItemPrice = java.lang.String.format(tvGetPrice.getResources().getString(R.string.two_price), itemPrice);
                // tvGetPhone displays the item's user name, passed through unchanged.
                tvGetPhoneItemUserName = itemUserName;
                // read ((ItemUsedStatus) == (1)) ? @color/red_e83f3c : @color/white
            tvGetPriceAndroidColorIfItemUsedStatusEq1AndroidColorTvGetPriceGetResourcesGetColorTvGetPriceGetResourcesGetColorRed3efTvGetPriceGetResourcesGetColorRed3efTvGetPriceGetResourcesGetColorWhiteTvGetPriceGetResourcesGetColorWhite = itemUsedStatusEq1 ?
                    (getColorFromResource(tvGetPrice, R.color.red_e83f3c))
                    :
                    (getColorFromResource(tvGetPrice, R.color.white))
            ;
                // read ((ItemUsedStatus) == (1)) ? @color/black_9 : @color/black_6
            tvGetPhoneAndroidColorIfItemUsedStatusEq1AndroidColorTvGetPhoneGetResourcesGetColorTvGetPhoneGetResourcesGetColorBlack9TvGetPhoneGetResourcesGetColorBlack6TvGetPhoneGetResourcesGetColorBlack6 = itemUsedStatusEq1 ?
                    (getColorFromResource(tvGetPhone, R.color.black_9))
                    :
                    (getColorFromResource(tvGetPhone, R.color.black_6))
            ;
        }
        // All values are applied in one block. Background and text go through the data binding
        // adapters, and the text setter skips a text equal to the current one. Text colors and
        // visibility are set directly on the views.
        if ((dirtyFlags & 0x3L) != 0) {

            // AppCompatResources loaded the drawable from the logo view's own context, so the
            // background follows that context's theme.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutGetLogo, layoutGetLogoAndroidDrawableIfItemUsedStatusEq1AndroidDrawableLayoutGetLogoGetContextGetDrawableLayoutGetLogoGetContextGetDrawableBgRed86BgRedR4BgRed86BgRedR4DrawableBgGrayCBgGrayCR4JavaLangIntegerDrawableBgGrayCBgGrayCR4JavaLangIntegerDrawableBgGrayCBgGrayCR4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetId, tvGetIdAndroidStringCashCouponIdTvGetIdAndroidStringCashCouponIdFormatItemCashCouponId);
            this.tvGetId.setTextColor(tvGetIdAndroidColorIfItemUsedStatusEq1AndroidColorTvGetIdGetResourcesGetColorTvGetIdGetResourcesGetColorBlack9TvGetIdGetResourcesGetColorBlack9TvGetIdGetResourcesGetColorBlack3TvGetIdGetResourcesGetColorBlack3);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetMsg, utilsSetMsgItem1);
            this.tvGetMsg.setTextColor(tvGetMsgAndroidColorIfItemUsedStatusEq1AndroidColorTvGetMsgGetResourcesGetColorTvGetMsgGetResourcesGetColorBlack3TvGetMsgGetResourcesGetColorBlack3TvGetMsgGetResourcesGetColorBlack6TvGetMsgGetResourcesGetColorBlack6);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetPhone, tvGetPhoneItemUserName);
            this.tvGetPhone.setTextColor(tvGetPhoneAndroidColorIfItemUsedStatusEq1AndroidColorTvGetPhoneGetResourcesGetColorTvGetPhoneGetResourcesGetColorBlack9TvGetPhoneGetResourcesGetColorBlack6TvGetPhoneGetResourcesGetColorBlack6);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetPrice, tvGetPriceAndroidStringTwoPriceTvGetPriceAndroidStringTwoPriceFormatItemPrice);
            this.tvGetPrice.setTextColor(tvGetPriceAndroidColorIfItemUsedStatusEq1AndroidColorTvGetPriceGetResourcesGetColorTvGetPriceGetResourcesGetColorRed3efTvGetPriceGetResourcesGetColorRed3efTvGetPriceGetResourcesGetColorWhiteTvGetPriceGetResourcesGetColorWhite);
            // tvGetState and tvNotStatus always get opposite visibilities, so exactly one of the
            // two status labels is shown.
            this.tvGetState.setVisibility(tvGetStateAndroidViewVisibleIfItemUsedStatusEq1AndroidViewGoneTvGetStateVisibleTvGetStateGone);
            this.tvNotStatus.setVisibility(tvNotStatusAndroidViewVisibleIfItemUsedStatusEq1AndroidViewVisibleTvNotStatusGoneTvNotStatusVisibleTvNotStatusGone);
        }
    }



    
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
