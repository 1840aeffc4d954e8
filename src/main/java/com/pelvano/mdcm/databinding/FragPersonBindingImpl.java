/*
 * Keeps the views of a shop profile screen in step with five inputs: sales statistics, shop info,
 * a table count, a goods count and a view model. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, computes
 * strings, colors and listeners only for the inputs whose bits are set, and writes them into the
 * views. Bit 0x20 stands for a full refresh and is part of every group mask, so the first pass
 * after invalidateAll fills every view. Row clicks go either to cached listener objects that
 * forward to the view model, or to two numbered callbacks that call chartType with 1 or 2.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.bean.ShopInfo;
import com.pelvano.mdcm.bean.Statistics;
import com.pelvano.mdcm.generated.callback.OnClickListener;
import com.pelvano.mdcm.vm.frag.PersonFragViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;
import com.zb.baselibs.utils.ObjectUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The binding for the person screen. It receives the five variables, tracks which of them changed
 * in one bit mask, and handles the two numbered click callbacks through the
 * OnClickListener.Listener interface.
 */
public class FragPersonBindingImpl extends FragPersonBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at fixed slots 24 to 31 of
        // the bindings array, after the slots 0 to 23 used by bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_wifi, 24);
        sViewsWithIds.put(R.id.iv_wifi_ma, 25);
        sViewsWithIds.put(R.id.iv_wifi_area, 26);
        sViewsWithIds.put(R.id.switch_business, 27);
        sViewsWithIds.put(R.id.switch_auto, 28);
        sViewsWithIds.put(R.id.switch_getui, 29);
        sViewsWithIds.put(R.id.iv_version, 30);
        sViewsWithIds.put(R.id.iv_arrow, 31);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Cached bound views with no id. Each mboundViewN is slot N of the bindings array, and slot 0
     * is the root layout.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final RelativeLayout mboundView15;
    @NonNull
    private final RelativeLayout mboundView16;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final RelativeLayout mboundView22;
    @NonNull
    private final TextView mboundView23;
    // variables
    private OnClickListenerImpl12 mAboutUsClickListener;
    /**
     * Listener objects are created the first time the view model is bound and then kept, so later
     * rebinds reuse the same instance and only point it at the current view model.
     * mAboutUsClickListener above belongs to the same set.
     */
    private OnClickListenerImpl1 mAuthorityClickListener;
    private OnClickListenerImpl10 mFeedbackClickListener;
    private OnClickListenerImpl11 mLogoutClickListener;
    private OnClickListenerImpl5 mPersonInfoClickListener;
    private OnClickListenerImpl13 mPrintActionClickListener;
    private OnClickListenerImpl4 mPrivacyClickListener;
    private OnClickListenerImpl mSecretClickListener;
    private OnClickListenerImpl2 mShopInfoActionClickListener;
    private OnClickListenerImpl8 mSmallProductClickListener;
    private OnClickListenerImpl6 mTableActionClickListener;
    private OnClickListenerImpl3 mToWiFiClickListener;
    private OnClickListenerImpl9 mToWiFiAreaManagerClickListener;
    private OnClickListenerImpl7 mToWiFiCodeClickListener;

    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Fixed click callback with source id 1. It needs no variable, so it is created once in the
     * constructor.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Fixed click callback with source id 2, sent to the same dispatch method as mCallback2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bit mask of pending work: 0x1 statistics, 0x2 shopInfo, 0x4 tableNum, 0x8 goodNum, 0x10
     * viewModel, 0x20 full refresh. It starts as all ones until invalidateAll in the constructor
     * sets it to exactly 0x20.
     */
    private long mDirtyFlags = -1;

    /**
     * 32 is the size of the bindings array, covering slots 0 to 31, which matches the highest slot
     * used in sViewsWithIds.
     */
    public FragPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * The 0 passed to the parent is the number of observable fields watched, which is why
     * onFieldChange has nothing to handle.
     */
    private FragPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the parent the views it keeps as public fields, chosen by slot. Slots 24 to 31 are
        // the id-only views from sViewsWithIds, and slots 1, 2, 3 and 12 are bound views that the
        // parent also exposes.
        super(bindingComponent, root, 0
              , (CircleImageView) bindings[1]
              , (android.widget.ImageView) bindings[31]
              , (android.widget.ImageView) bindings[30]
              , (android.widget.ImageView) bindings[24]
              , (android.widget.ImageView) bindings[26]
              , (android.widget.ImageView) bindings[25]
              , (android.widget.LinearLayout) bindings[12]
              , (android.widget.Switch) bindings[28]
              , (android.widget.Switch) bindings[27]
              , (android.widget.Switch) bindings[29]
              , (android.widget.TextView) bindings[3]
              , (android.widget.TextView) bindings[2]
              );
        // Clears the tag each bound view carried for mapBindings to find it, so the tag is free
        // for other use once the views are cached.
        this.circleImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.smallProductLayout.setTag(null);
        this.textView2.setTag(null);
        this.textView7.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // run execute pending bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing in 0x20. That is enough because every mask tested in
        // executeBindings includes 0x20, and it also replaces the initial all-ones value.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 130, 109, 134, 55 and 149 are the same ids each setter passes to
        // notifyPropertyChanged. An unknown id returns false so the caller can tell nothing was
        // set. A value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (130 == variableId) {
            setStatistics((Statistics) variable);
        }
        else if (109 == variableId) {
            setShopInfo((ShopInfo) variable);
        }
        else if (134 == variableId) {
            setTableNum((Integer) variable);
        }
        else if (55 == variableId) {
            setGoodNum((Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((PersonFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatistics(@Nullable Statistics Statistics) {
        // Store first, then mark bit 0x1 under the lock, then notify and request a rebind. The
        // next executeBindings then sees both the new value and the dirty bit.
        this.mStatistics = Statistics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setShopInfo(@Nullable ShopInfo ShopInfo) {
        // Bit 0x2 drives the logo, business hours, verified label and color, and shop name.
        this.mShopInfo = ShopInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setTableNum(@Nullable Integer TableNum) {
        // Bit 0x4 drives only the table count text in mboundView10.
        this.mTableNum = TableNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setGoodNum(@Nullable Integer GoodNum) {
        // Bit 0x8 drives only the goods count text in mboundView9.
        this.mGoodNum = GoodNum;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PersonFragViewModel ViewModel) {
        // Bit 0x10 rebinds all fourteen view-model click listeners. The two fixed callbacks read
        // mViewModel at click time instead.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs while views are being
        // updated marks a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so one pass uses a consistent set even if a setter
        // replaces a field partway through.
        com.pelvano.mdcm.bean.Statistics statistics = mStatistics;
        com.pelvano.mdcm.bean.ShopInfo shopInfo = mShopInfo;
        java.lang.Integer tableNum = mTableNum;
        java.lang.Integer goodNum = mGoodNum;
        com.pelvano.mdcm.vm.frag.PersonFragViewModel viewModel = mViewModel;
        // These defaults stand in for missing input. A null statistics object gives money 0.0 and
        // order count 0, so the order count text becomes "0".
        double statisticsMoney = 0.0;
        int statisticsOrderNum = 0;
        java.lang.String stringFormatPriceStatisticsMoney = null;
        java.lang.String stringValueOfStatisticsOrderNum = null;
        int shopInfoIsVerified = 0;
        boolean shopInfoIsVerifiedOne = false;
        java.lang.String shopInfoBusinessHours = null;
        java.lang.String shopInfoShopLogo = null;
        java.lang.String shopInfoShopName = null;
        java.lang.String stringFormatBusinessTimeShopInfoBusinessHours = null;
        java.lang.String shopInfoIsVerifiedOneYirenzhengWeirenzheng = null;
        int shopInfoIsVerifiedOneBlue448affBlack9 = 0;
        java.lang.String stringValueOfTableNum = null;
        java.lang.String stringValueOfGoodNum = null;
        OnClickListenerImpl viewModelSecretClickListener = null;
        OnClickListenerImpl1 viewModelAuthorityClickListener = null;
        OnClickListenerImpl2 viewModelShopInfoActionClickListener = null;
        OnClickListenerImpl3 viewModelToWiFiClickListener = null;
        OnClickListenerImpl4 viewModelPrivacyClickListener = null;
        OnClickListenerImpl5 viewModelPersonInfoClickListener = null;
        OnClickListenerImpl6 viewModelTableActionClickListener = null;
        OnClickListenerImpl7 viewModelToWiFiCodeClickListener = null;
        OnClickListenerImpl8 viewModelSmallProductClickListener = null;
        OnClickListenerImpl9 viewModelToWiFiAreaManagerClickListener = null;
        OnClickListenerImpl10 viewModelFeedbackClickListener = null;
        OnClickListenerImpl11 viewModelLogoutClickListener = null;
        OnClickListenerImpl12 viewModelAboutUsClickListener = null;
        OnClickListenerImpl13 viewModelPrintActionClickListener = null;

        // Mask 0x21 is true when statistics changed or on a full refresh. The money goes through
        // the price string resource as a double. For example, money 12.5 is formatted by that
        // pattern, and null statistics formats 0.0.
        if ((dirtyFlags & 0x21L) != 0) {

                if (statistics != null) {
                    // read statistics.money
                    statisticsMoney = statistics.getMoney();
                    // read statistics.orderNum
                    statisticsOrderNum = statistics.getOrderNum();
                }

                // read String.format(@string/price, statistics.money)
                stringFormatPriceStatisticsMoney = String.format(mboundView6.getResources().getString(R.string.price), statisticsMoney);
                // read String.valueOf(statistics.orderNum)
                stringValueOfStatisticsOrderNum = String.valueOf(statisticsOrderNum);
        }
        // Mask 0x22 covers a shopInfo change or a full refresh. With null shopInfo the verified
        // value stays 0 and the hours, logo and name stay null, and those nulls are still passed
        // on to the views below.
        if ((dirtyFlags & 0x22L) != 0) {

                if (shopInfo != null) {
                    // read shopInfo.isVerified()
                    shopInfoIsVerified = shopInfo.isVerified();
                    // read shopInfo.businessHours
                    shopInfoBusinessHours = shopInfo.getBusinessHours();
                    // read shopInfo.shopLogo
                    shopInfoShopLogo = shopInfo.getShopLogo();
                    // read shopInfo.shopName
                    shopInfoShopName = shopInfo.getShopName();
                }

            // read shopInfo.isVerified() == 1
            shopInfoIsVerifiedOne = shopInfoIsVerified == 1;
            // read String.format(@string/business_time, shopInfo.businessHours)
            stringFormatBusinessTimeShopInfoBusinessHours = String.format(mboundView4.getResources().getString(R.string.business_time), shopInfoBusinessHours);
            // Bits 0x80 and 0x200 mark the verified branch and 0x40 and 0x100 the other branch.
            // They are set only on the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x22L) != 0) {
                if(shopInfoIsVerifiedOne) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // read shopInfo.isVerified() == 1 ? @string/yirenzheng : @string/weirenzheng
            shopInfoIsVerifiedOneYirenzhengWeirenzheng = this.textView2.getResources().getString(shopInfoIsVerifiedOne ? R.string.yirenzheng : R.string.weirenzheng);
            // read shopInfo.isVerified() == 1 ? @color/blue_448aff : @color/black_9
            shopInfoIsVerifiedOneBlue448affBlack9 = shopInfoIsVerifiedOne ? getColorFromResource(this.textView2, R.color.blue_448aff) : getColorFromResource(this.textView2, R.color.black_9);
        }
        // safeUnbox turns a null Integer into 0. A table count of 12 shows "12", and null shows
        // "0".
        if ((dirtyFlags & 0x24L) != 0) {
                // read String.valueOf(tableNum.intValue())
                stringValueOfTableNum = String.valueOf(ViewDataBinding.safeUnbox(tableNum));
        }
        // Same unboxing rule as the table count, applied to the goods count.
        if ((dirtyFlags & 0x28L) != 0) {
                // read String.valueOf(goodNum.intValue())
                stringValueOfGoodNum = String.valueOf(ViewDataBinding.safeUnbox(goodNum));
        }
        // Mask 0x30 covers a view model change or a full refresh. With a null view model every
        // listener local stays null, so all fourteen views below receive a null listener.
        if ((dirtyFlags & 0x30L) != 0) {

                // Each cached listener is created only if its field is null, then setValue points
                // it at this view model. Because viewModel is non-null here, setValue returns the
                // listener itself.
                if (viewModel != null) {
                    // read viewModel::secret
                    viewModelSecretClickListener = (((mSecretClickListener == null) ? (mSecretClickListener = new OnClickListenerImpl()) : mSecretClickListener).setValue(viewModel));
                    // read viewModel::authority
                    viewModelAuthorityClickListener = (((mAuthorityClickListener == null) ? (mAuthorityClickListener = new OnClickListenerImpl1()) : mAuthorityClickListener).setValue(viewModel));
                    // read viewModel::shopInfoAction
                    viewModelShopInfoActionClickListener = (((mShopInfoActionClickListener == null) ? (mShopInfoActionClickListener = new OnClickListenerImpl2()) : mShopInfoActionClickListener).setValue(viewModel));
                    // read viewModel::toWiFi
                    viewModelToWiFiClickListener = (((mToWiFiClickListener == null) ? (mToWiFiClickListener = new OnClickListenerImpl3()) : mToWiFiClickListener).setValue(viewModel));
                    // read viewModel::privacy
                    viewModelPrivacyClickListener = (((mPrivacyClickListener == null) ? (mPrivacyClickListener = new OnClickListenerImpl4()) : mPrivacyClickListener).setValue(viewModel));
                    // read viewModel::personInfo
                    viewModelPersonInfoClickListener = (((mPersonInfoClickListener == null) ? (mPersonInfoClickListener = new OnClickListenerImpl5()) : mPersonInfoClickListener).setValue(viewModel));
                    // read viewModel::tableAction
                    viewModelTableActionClickListener = (((mTableActionClickListener == null) ? (mTableActionClickListener = new OnClickListenerImpl6()) : mTableActionClickListener).setValue(viewModel));
                    // read viewModel::toWiFiCode
                    viewModelToWiFiCodeClickListener = (((mToWiFiCodeClickListener == null) ? (mToWiFiCodeClickListener = new OnClickListenerImpl7()) : mToWiFiCodeClickListener).setValue(viewModel));
                    // read viewModel::smallProduct
                    viewModelSmallProductClickListener = (((mSmallProductClickListener == null) ? (mSmallProductClickListener = new OnClickListenerImpl8()) : mSmallProductClickListener).setValue(viewModel));
                    // read viewModel::toWiFiAreaManager
                    viewModelToWiFiAreaManagerClickListener = (((mToWiFiAreaManagerClickListener == null) ? (mToWiFiAreaManagerClickListener = new OnClickListenerImpl9()) : mToWiFiAreaManagerClickListener).setValue(viewModel));
                    // read viewModel::feedback
                    viewModelFeedbackClickListener = (((mFeedbackClickListener == null) ? (mFeedbackClickListener = new OnClickListenerImpl10()) : mFeedbackClickListener).setValue(viewModel));
                    // read viewModel::logout
                    viewModelLogoutClickListener = (((mLogoutClickListener == null) ? (mLogoutClickListener = new OnClickListenerImpl11()) : mLogoutClickListener).setValue(viewModel));
                    // read viewModel::aboutUs
                    viewModelAboutUsClickListener = (((mAboutUsClickListener == null) ? (mAboutUsClickListener = new OnClickListenerImpl12()) : mAboutUsClickListener).setValue(viewModel));
                    // read viewModel::printAction
                    viewModelPrintActionClickListener = (((mPrintActionClickListener == null) ? (mPrintActionClickListener = new OnClickListenerImpl13()) : mPrintActionClickListener).setValue(viewModel));
                }
        }

        // Shop info views are written only when mask 0x22 matched, so the strings and color
        // computed in the matching block above are always set here.
        if ((dirtyFlags & 0x22L) != 0) {

            // Loads the logo, or the img_logo mipmap when it cannot, into the round image view.
            // Both width and height come from getViewSizeByWidthFromMax(150).
            com.zb.baselibs.adapter.AdapterBindingKt.loadImage(this.circleImageView, shopInfoShopLogo, 0, R.mipmap.img_logo, com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidthFromMax(150), com.zb.baselibs.utils.ObjectUtils.getViewSizeByWidthFromMax(150), true, 0.0f, null, false, 0, false, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatBusinessTimeShopInfoBusinessHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, shopInfoIsVerifiedOneYirenzhengWeirenzheng);
            // The color chosen by the verified check above goes onto the same text view that shows
            // the verified label.
            this.textView2.setTextColor(shopInfoIsVerifiedOneBlue448affBlack9);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, shopInfoShopName);
        }
        // The table count has its own mask, so a change to the goods count does not redraw it.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfTableNum);
        }
        // Each row gets the listener for its action through AdapterBindingKt.onClickDelayed.
        // textView2, which shows the verified label, opens person info.
        if ((dirtyFlags & 0x30L) != 0) {

            // The order of these calls does not matter because each one targets a different view.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView11, viewModelShopInfoActionClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView13, viewModelPrintActionClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView14, viewModelTableActionClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView15, viewModelToWiFiClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView16, viewModelToWiFiCodeClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView17, viewModelToWiFiAreaManagerClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView18, viewModelSecretClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView19, viewModelPrivacyClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView20, viewModelFeedbackClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView21, viewModelAuthorityClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView22, viewModelAboutUsClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView23, viewModelLogoutClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.smallProductLayout, viewModelSmallProductClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.textView2, viewModelPersonInfoClickListener);
        }
        // Only the full-refresh bit is tested here. The two fixed callbacks depend on no variable,
        // so they are attached once and left alone on later passes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView5, mCallback2);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView7, mCallback3);
        }
        // Money and order count are written together because both come from the one statistics
        // object.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringFormatPriceStatisticsMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfStatisticsOrderNum);
        }
        // The goods count text is written only when goodNum changed or on a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfGoodNum);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given when mCallback2 and mCallback3 were created. Any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                PersonFragViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 1, from the mboundView5 row, asks the view model for chart type 1.
                    viewModel.chartType(1);
                }
                break;
            }
            case 2: {
                // viewModel
                PersonFragViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // Source 2, from the mboundView7 row, asks for chart type 2.
                    viewModel1.chartType(2);
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to. It is replaced on every view-model rebind, so
         * one instance serves every model it is given.
         */
        private PersonFragViewModel value;
        public OnClickListenerImpl setValue(PersonFragViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no listener at all. The field
            // is still overwritten either way.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to the view model's secret handler. This listener is attached
            // to mboundView18.
            this.value.secret(arg0);
        }
    }public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PersonFragViewModel value;
        public OnClickListenerImpl1 setValue(PersonFragViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to authority. This listener is attached to mboundView21.
            this.value.authority(arg0);
        }
    }public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PersonFragViewModel value;
        public OnClickListenerImpl2 setValue(PersonFragViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to shopInfoAction. This listener is attached to mboundView11.
            this.value.shopInfoAction(arg0);
        }
    }public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PersonFragViewModel value;
        public OnClickListenerImpl3 setValue(PersonFragViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to toWiFi. This listener is attached to mboundView15.
            this.value.toWiFi(arg0);
        }
    }public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private PersonFragViewModel value;
        public OnClickListenerImpl4 setValue(PersonFragViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to privacy. This listener is attached to mboundView19.
            this.value.privacy(arg0);
        }
    }public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private PersonFragViewModel value;
        public OnClickListenerImpl5 setValue(PersonFragViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to personInfo. This listener is attached to textView2.
            this.value.personInfo(arg0);
        }
    }public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private PersonFragViewModel value;
        public OnClickListenerImpl6 setValue(PersonFragViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to tableAction. This listener is attached to mboundView14.
            this.value.tableAction(arg0);
        }
    }public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private PersonFragViewModel value;
        public OnClickListenerImpl7 setValue(PersonFragViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to toWiFiCode. This listener is attached to mboundView16.
            this.value.toWiFiCode(arg0);
        }
    }public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private PersonFragViewModel value;
        public OnClickListenerImpl8 setValue(PersonFragViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to smallProduct. This listener is attached to
            // smallProductLayout.
            this.value.smallProduct(arg0);
        }
    }public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private PersonFragViewModel value;
        public OnClickListenerImpl9 setValue(PersonFragViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to toWiFiAreaManager. This listener is attached to
            // mboundView17.
            this.value.toWiFiAreaManager(arg0);
        }
    }public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private PersonFragViewModel value;
        public OnClickListenerImpl10 setValue(PersonFragViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to feedback. This listener is attached to mboundView20.
            this.value.feedback(arg0);
        }
    }public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private PersonFragViewModel value;
        public OnClickListenerImpl11 setValue(PersonFragViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to logout. This listener is attached to mboundView23.
            this.value.logout(arg0);
        }
    }public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private PersonFragViewModel value;
        public OnClickListenerImpl12 setValue(PersonFragViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to aboutUs. This listener is attached to mboundView22.
            this.value.aboutUs(arg0);
        }
    }public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private PersonFragViewModel value;
        public OnClickListenerImpl13 setValue(PersonFragViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to printAction. This listener is attached to mboundView13.
            this.value.printAction(arg0);
        }
    }
}
