/*
 * Binds one coupon row from a CashCoupon: title, counts, prices and expiry text, a status badge, a
 * share-fission icon and colours that depend on whether the coupon is usable. A coupon is usable
 * only when isEnable and isNotExpire are both true. Usable rows get blue text and icons and hide
 * the status badge, while other rows get gray ones and show it. Setters set bits in mDirtyFlags
 * and request a rebind, and executeBindings recomputes every item-derived value whenever the item
 * changed or a full refresh is pending. The share row's visibility and both click listeners are
 * set only on a full refresh, and the view model is read only when a click is handled.
 */
package com.pelvano.mdcm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.bean.CashCoupon;
import com.pelvano.mdcm.generated.callback.OnClickListener;
import com.pelvano.mdcm.utils.MDCObjectUtils;
import com.pelvano.mdcm.vm.CouponManagerViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class ItemCouponBindingImpl extends ItemCouponBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // guideline and layout_coupon_num have no binding expressions, so they fill slots 13 and
        // 14 of the 15-slot array by id; the other views come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.layout_coupon_num, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;

    public ItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (Guideline) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[12]
            , (FrameLayout) bindings[14]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        this.btnShare.setTag(null);
        this.imgShare.setTag(null);
        this.ivCouponFission.setTag(null);
        this.ivStatus.setTag(null);
        this.llShare.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCouponDate.setTag(null);
        this.tvCouponGetNum.setTag(null);
        this.tvCouponMin.setTag(null);
        this.tvCouponMoney.setTag(null);
        this.tvCouponName.setTag(null);
        this.tvCouponSum.setTag(null);
        this.tvCouponUseNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone means a full refresh, and it is part of both masks used below (0x5 and
                // 0x4).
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type throws ClassCastException.
        if (82 == variableId) {
            setItem((CashCoupon) variable);
        }
        else if (149 == variableId) {
            setViewModel((CouponManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CashCoupon Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bits are 0x1 item, 0x2 view model and 0x4 full refresh; no binding mask contains
            // 0x2, so setting a new view model changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CouponManagerViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are snapshot and cleared under the lock, so a setter running during the
            // pass sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        CashCoupon item = mItem;
        CouponManagerViewModel viewModel = mViewModel;
        boolean itemIsNotExpire = false;
        boolean itemIsEnable = false;
        String itemTitle = null;
        String getNumText = null;
        String surplusNumText = null;
        String downPriceText = null;
        String expireDayText = null;
        String twoPriceText = null;
        String useNumText = null;
        Drawable statusDrawable = null;
        int fissionVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            int itemOverCount = 0;
            double itemMinUsePrice = 0.0;
            String itemExpireDay = null;
            double itemPrice = 0.0;
            int itemUseCount = 0;
            int itemOpenShareFission = 0;

            // With a null item every read keeps its default: zero counts and prices, a null title
            // and expiry day, and both flags false, so the row is drawn as not usable with the
            // expire badge.
            if (item != null) {
                itemOverCount = item.getOverCount();
                itemMinUsePrice = item.getMinUsePrice();
                itemIsNotExpire = item.isNotExpire();
                itemTitle = item.getTitle();
                itemIsEnable = item.isEnable();
                itemOpenShareFission = item.getOpenShareFission();
                itemExpireDay = item.getExpireDay();
                itemPrice = item.getPrice();
                itemUseCount = item.getUseCount();
            }
            if(itemIsNotExpire) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            if(itemIsEnable) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

                getNumText = MDCObjectUtils.setGetNum(item);
                // Each count string resource must accept an int and each price resource a double,
                // or String.format throws IllegalFormatConversionException.
                surplusNumText = String.format(this.tvCouponSum.getResources().getString(R.string.surplus_num), itemOverCount);
                downPriceText = String.format(this.tvCouponMin.getResources().getString(R.string.down_price), itemMinUsePrice);
                // status badge depends on expiry only, before the enable check
                statusDrawable = AppCompatResources.getDrawable(this.ivStatus.getContext(),
                        itemIsNotExpire ? R.drawable.ic_coupon_disable : R.drawable.ic_coupon_expire);
                // Share fission is shown only when openShareFission is exactly 1; 0 or any other
                // value gives GONE.
                boolean itemFissionOpen = itemOpenShareFission == 1;
                expireDayText = MDCObjectUtils.setExpireDay(itemExpireDay);
                twoPriceText = String.format(this.tvCouponMoney.getResources().getString(R.string.two_price), itemPrice);
                useNumText = String.format(this.tvCouponUseNum.getResources().getString(R.string.use_num), itemUseCount);
            if(itemFissionOpen) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
                fissionVisibility = itemFissionOpen ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if(MDCObjectUtils.setShareVisibility()) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }

        int moneyColor = 0;
        int statusVisibility = 0;
        int minColor = 0;
        Drawable rightDrawable = null;
        Drawable fissionDrawable = null;
        int shareColor = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // a coupon counts as usable only while it is both enabled and not expired
            boolean itemIsUsable = itemIsEnable && itemIsNotExpire;
            // Worked cases: enabled and not expired is usable, giving blue_448aff colours, the
            // blue and fission icons and ivStatus GONE. Enabled but expired is not usable and
            // shows the expire badge. Disabled but not expired is not usable and shows the disable
            // badge.
            if(itemIsUsable) {
                    dirtyFlags |= 0x10L | 0x40L | 0x400L | 0x1000L | 0x4000L | 0x400000L;
            }
            else {
                    dirtyFlags |= 0x8L | 0x20L | 0x200L | 0x800L | 0x2000L | 0x200000L;
            }

                fissionDrawable = itemIsUsable
                        ? AppCompatResources.getDrawable(this.ivCouponFission.getContext(), R.drawable.ic_coupon_fission)
                        : AppCompatResources.getDrawable(this.ivCouponFission.getContext(), R.drawable.ic_coupon_fission_unselect);
                minColor = itemIsUsable ? getColorFromResource(this.tvCouponMin, R.color.blue_448aff)
                        : getColorFromResource(this.tvCouponMin, R.color.black_9);
                shareColor = itemIsUsable ? getColorFromResource(this.btnShare, R.color.blue_448aff)
                        : getColorFromResource(this.btnShare, R.color.black_9);
                rightDrawable = AppCompatResources.getDrawable(this.imgShare.getContext(),
                        itemIsUsable ? R.drawable.ic_right_blue : R.drawable.ic_right_gray);
                // A usable row still gets a badge drawable but hides ivStatus, so the badge choice
                // above matters only for rows that are not usable.
                statusVisibility = itemIsUsable ? View.GONE : View.VISIBLE;
                moneyColor = itemIsUsable ? getColorFromResource(this.tvCouponMoney, R.color.blue_448aff)
                        : getColorFromResource(this.tvCouponMoney, R.color.black_9);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                // All item-derived views are written together whenever the item changed or a full
                // refresh is pending, even if only one value differs.
                this.btnShare.setTextColor(shareColor);
                ImageViewBindingAdapter.setImageDrawable(this.imgShare, rightDrawable);
                ImageViewBindingAdapter.setImageDrawable(this.ivCouponFission, fissionDrawable);
                this.ivCouponFission.setVisibility(fissionVisibility);
                // The badge is set as the view's background, not as its image.
                ViewBindingAdapter.setBackground(this.ivStatus, statusDrawable);
                this.ivStatus.setVisibility(statusVisibility);
                TextViewBindingAdapter.setText(this.tvCouponDate, expireDayText);
                TextViewBindingAdapter.setText(this.tvCouponGetNum, getNumText);
                TextViewBindingAdapter.setText(this.tvCouponMin, downPriceText);
                this.tvCouponMin.setTextColor(minColor);
                TextViewBindingAdapter.setText(this.tvCouponMoney, twoPriceText);
                this.tvCouponMoney.setTextColor(moneyColor);
                TextViewBindingAdapter.setText(this.tvCouponName, itemTitle);
                TextViewBindingAdapter.setText(this.tvCouponSum, surplusNumText);
                TextViewBindingAdapter.setText(this.tvCouponUseNum, useNumText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Both listeners read mItem and mViewModel at click time, so later calls to setItem or
            // setViewModel do not need the listeners to be attached again.
            AdapterBindingKt.onClickDelayed(this.llShare, mCallback8);
            // This visibility depends on no binding variable, so it is checked only on a full
            // refresh; later item changes do not re-evaluate it.
            this.llShare.setVisibility(MDCObjectUtils.setShareVisibility() ? View.VISIBLE : View.GONE);
            AdapterBindingKt.onClickDelayed(this.mboundView0, mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        CashCoupon item = mItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CouponManagerViewModel viewModel = mViewModel;



        // A null view model makes both clicks do nothing; item is passed unchanged, null included.
        switch(sourceId) {
            case 1: {
                // viewModel.toCoupon(item)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toCoupon(item);
                }
                break;
            }
            case 2: {
                // viewModel.share(item)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.share(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
