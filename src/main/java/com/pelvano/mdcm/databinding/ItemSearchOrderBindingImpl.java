/*
 * Binds one Order to a list row for order search and routes the row's clicks to an
 * OrderSearchViewModel. Setters for item, position and viewModel store the value, set a dirty bit
 * and ask for a rebind. executeBindings then takes and clears those bits, derives texts,
 * drawables, colors and visibilities from MDCObjectUtils and the Order's getters, and writes them
 * into the views. It also hands the product list to the RecyclerView through
 * MDCAdapterBindingKt.orderProductAdapter. Ten click listeners are built once and attached on the
 * first pass; each carries an id that _internalCallbackOnClick maps to a view-model call, using
 * whatever item, position and viewModel are set when the click arrives.
 */
package com.pelvano.mdcm.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.adapter.MDCAdapterBindingKt;
import com.pelvano.mdcm.bean.Order;
import com.pelvano.mdcm.bean.OrderProduct;
import com.pelvano.mdcm.generated.callback.OnClickListener;
import com.pelvano.mdcm.utils.MDCObjectUtils;
import com.pelvano.mdcm.vm.OrderSearchViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;

import java.util.ArrayList;

/**
 * Implementing OnClickListener.Listener lets every OnClickListener built in the constructor call
 * back into this one object, passing the fixed id it was created with.
 */
public class ItemSearchOrderBindingImpl extends ItemSearchOrderBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions get slots 37 to 42, after the bound views
        // at 0 to 36, so that mapBindings can place them in the same 43-slot array the public
        // constructor asks for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 37);
        sViewsWithIds.put(R.id.view, 38);
        sViewsWithIds.put(R.id.cl_order_operation, 39);
        sViewsWithIds.put(R.id.tv_distance, 40);
        sViewsWithIds.put(R.id.ll_remark, 41);
        sViewsWithIds.put(R.id.view2, 42);
    }
    /**
     * Bit 0x1 marks item, 0x2 position, 0x4 viewModel and 0x8 a full invalidate. The constructor's
     * invalidateAll replaces the starting -1 with exactly 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each of the ten listeners is final and built once in the constructor with an id from 1 to
     * 10; the id, not the field name, decides the action, e.g. mCallback75 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public ItemSearchOrderBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated root and fills a 43-slot array, indexed by layout tags
        // and by sViewsWithIds, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ItemSearchOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange can always return false. Each index must match the view type at that slot,
        // or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            );
        // The tags were only needed by mapBindings to find each view; they are cleared once the
        // views are held in fields.
        this.clMtOrder.setTag(null);
        this.clOrderAddress.setTag(null);
        this.clOrderConnection.setTag(null);
        this.imgCall.setTag(null);
        this.imgFold.setTag(null);
        this.imgNavigation.setTag(null);
        this.llBoxPrice.setTag(null);
        this.llDeliveryPrice.setTag(null);
        this.llFold.setTag(null);
        this.llOrderDetails.setTag(null);
        this.llPrint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvActionOne.setTag(null);
        this.tvActionTwo.setTag(null);
        this.tvAdd.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBoxPrice.setTag(null);
        this.tvClintName.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvDeliveryPrice.setTag(null);
        this.tvEatCount.setTag(null);
        this.tvFold.setTag(null);
        this.tvGainPrice.setTag(null);
        this.tvGoodCount.setTag(null);
        this.tvGoodPrice.setTag(null);
        this.tvMtDetail.setTag(null);
        this.tvMtOrder.setTag(null);
        this.tvNumber.setTag(null);
        this.tvPayPrice.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPromotionPrice.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTable.setTag(null);
        this.tvTime.setTag(null);
        this.tvTradeNo.setTag(null);
        this.tvWay.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view later.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 5);
        mCallback82 = new OnClickListener(this, 8);
        mCallback83 = new OnClickListener(this, 9);
        mCallback77 = new OnClickListener(this, 3);
        mCallback80 = new OnClickListener(this, 6);
        mCallback78 = new OnClickListener(this, 4);
        mCallback81 = new OnClickListener(this, 7);
        mCallback76 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 1);
        mCallback84 = new OnClickListener(this, 10);
        // Bit 0x8 makes the first executeBindings both fill every item-driven view and attach the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 lies inside the 0x9 mask, so it refreshes all item-driven
        // views too, and it is the only bit that attaches click listeners.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the setters and executeBindings, so it never sees a half-written
        // flag value.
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
        // Ids 82, 94 and 149 are the same ids the setters pass to notifyPropertyChanged. Any other
        // id returns false so the caller can tell this layout has no such variable; a value of the
        // wrong type throws ClassCastException at the cast.
        if (82 == variableId) {
            setItem((Order) variable);
        }
        else if (94 == variableId) {
            setPosition((Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((OrderSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Order Item) {
        // The field is written before the lock, and requestRebind only schedules executeBindings,
        // so several setter calls in a row collapse into one binding pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x2 never matches the 0x9 or 0x8 tests in executeBindings, so setting position alone
        // updates no view; the value is read only when a click is handled.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OrderSearchViewModel ViewModel) {
        // As with position, bit 0x4 triggers no view update; the view model is read only by
        // _internalCallbackOnClick when a click comes in.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter running while binding is in
        // progress sets fresh bits for a later pass instead of having them wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.Order item = mItem;
        java.lang.Integer position = mPosition;
        com.pelvano.mdcm.vm.OrderSearchViewModel viewModel = mViewModel;
        // 0x9 combines the item bit 0x1 and the invalidate bit 0x8. For example, after only
        // setPosition, dirtyFlags is 0x2, itemDirty is 0 and nothing below touches a view.
        long itemDirty = dirtyFlags & 0x9L;
        java.lang.String buyerMark = null;
        // These defaults (0, which is View.VISIBLE, and null) are never written to views when
        // itemDirty is 0, because the write block below uses the same mask.
        int sloganVisibility = 0;
        int addressVisibility = 0;
        int orderDetailsVisibility = 0;
        java.lang.String gainPrice = null;
        java.lang.String mtOrder = null;
        java.lang.String time = null;
        java.lang.String phone = null;
        android.graphics.drawable.Drawable actionTwoBackground = null;
        int mtOrderLayoutVisibility = 0;
        java.lang.String mealCount = null;
        java.lang.String date = null;
        android.graphics.drawable.Drawable foldDrawable = null;
        java.lang.String slogan = null;
        java.lang.String productCount = null;
        int actionOneVisibility = 0;
        int mtDetailVisibility = 0;
        java.lang.String tableNo = null;
        java.lang.String deliveryPriceText = null;
        java.lang.String boxPriceText = null;
        java.lang.String buyerAddress = null;
        java.lang.String goodPriceText = null;
        int goodPriceVisibility = 0;
        int actionTwoColor = 0;
        java.lang.String buyerNameText = null;
        int mealCountVisibility = 0;
        int distributionPriceVisibility = 0;
        int mtOrderVisibility = 0;
        java.lang.String actionTwo = null;
        java.lang.String tradeNoText = null;
        java.lang.String foldText = null;
        java.lang.String orderNumText = null;
        java.lang.String promotionPriceText = null;
        int boxPriceVisibility = 0;
        boolean buyerMarkEmpty = false;
        java.lang.String actionOne = null;
        java.lang.String payPriceText = null;
        int wayVisibility = 0;
        int navigationVisibility = 0;
        java.util.ArrayList<com.pelvano.mdcm.bean.OrderProduct> products = null;
        int actionTwoVisibility = 0;

        if (itemDirty != 0) {
            // Every MDCObjectUtils helper receives item even when it is null; how each one treats
            // null is up to that helper.
            actionTwoColor = MDCObjectUtils.setActionTwoColor(item);
            boolean showWay = MDCObjectUtils.setWay(item);
            gainPrice = MDCObjectUtils.setGainPrice(item);
            mtOrder = MDCObjectUtils.setMTOrder(item);
            time = MDCObjectUtils.setTime(item);
            boolean showActionTwo = MDCObjectUtils.setActionTwoVisibility(item);
            boolean showMealCount = MDCObjectUtils.setMealCountVisibility(item);
            boolean showDistributionPrice = MDCObjectUtils.setDistributionPriceVisibility(item);
            actionOne = MDCObjectUtils.setActionOne(item);
            boolean showMtOrder = MDCObjectUtils.setMTOrderVisibility(item);
            phone = MDCObjectUtils.setPhone(item);
            actionTwoBackground = MDCObjectUtils.setActionTwoBackground(item);
            boolean showMtOrderLayout = MDCObjectUtils.setMTOrderLayoutVisibility(item);
            actionTwo = MDCObjectUtils.setActionTwo(item);
            mealCount = MDCObjectUtils.setMealCount(item);
            date = MDCObjectUtils.setDate(item);
            foldDrawable = MDCObjectUtils.setFold(item);
            slogan = MDCObjectUtils.setSlogan(item);
            boolean showSlogan = MDCObjectUtils.setSloganVisibility(item);
            boolean showNavigation = MDCObjectUtils.setNavigation(item);
            productCount = MDCObjectUtils.setProductCount(item);
            boolean showActionOne = MDCObjectUtils.setActionOneVisibility(item);
            boolean showMtDetail = MDCObjectUtils.setMTDetail(item);
            tableNo = MDCObjectUtils.setTableNo(item);
            // These branch bits go only into the local copy, after mDirtyFlags was already
            // cleared, so none of them carries into the next pass. Inside this block the 0x9 test
            // always passes, because itemDirty was non-zero.
            if (itemDirty != 0) {
                dirtyFlags |= showWay ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= showActionTwo ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= showMealCount ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= showDistributionPrice ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= showMtOrder ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= showMtOrderLayout ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= showSlogan ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= showNavigation ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= showActionOne ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= showMtDetail ? 0x200000L : 0x100000L;
            }
            double payMoney = 0.0;
            int orderCategory = 0;
            java.lang.String tradeNo = null;
            boolean fold = false;
            java.lang.String buyerName = null;
            double foodBoxPrice = 0.0;
            double totalRetailPrice = 0.0;
            boolean folded = false;
            int orderNum = 0;
            double distributionPrice = 0.0;
            double shopPromotionTotalPrice = 0.0;
            // With a null item every value below keeps its default: prices 0.0, orderNum and
            // orderCategory 0, strings and products null, and both fold flags false.
            if (item != null) {
                payMoney = item.getPayMoney();
                orderCategory = item.getOrderCategory();
                tradeNo = item.getTradeNo();
                // fold and folded come from the same isFold getter; fold drives the goods price
                // row, while folded drives the details row and the fold text.
                fold = item.isFold();
                buyerName = item.getBuyerName();
                buyerMark = item.getBuyerMark();
                buyerAddress = item.getBuyerAddress();
                products = item.getProducts();
                foodBoxPrice = item.getFoodBoxPrice();
                totalRetailPrice = item.getTotalRetailPrice();
                folded = item.isFold();
                orderNum = item.getOrderNum();
                distributionPrice = item.getDistributionPrice();
                shopPromotionTotalPrice = item.getShopPromotionTotalPrice();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= fold ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (folded) {
                    dirtyFlags |= 0x80000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x400000L;
                }
            }
            // Each boolean becomes a View constant: true gives 0 (VISIBLE) and false gives 8
            // (GONE).
            wayVisibility = showWay ? 0 : 8;
            actionTwoVisibility = showActionTwo ? 0 : 8;
            mealCountVisibility = showMealCount ? 0 : 8;
            distributionPriceVisibility = showDistributionPrice ? 0 : 8;
            mtOrderVisibility = showMtOrder ? 0 : 8;
            mtOrderLayoutVisibility = showMtOrderLayout ? 0 : 8;
            sloganVisibility = showSlogan ? 0 : 8;
            // Navigation uses 4 (INVISIBLE) instead of GONE, so the hidden icon still takes up its
            // space in the layout.
            navigationVisibility = showNavigation ? 0 : 4;
            actionOneVisibility = showActionOne ? 0 : 8;
            mtDetailVisibility = showMtDetail ? 0 : 8;
            // Each format string is read from the resources of the view it fills, and prices are
            // boxed as Double for String.format; e.g. payMoney 12.5 is formatted through
            // kong_two_price.
            payPriceText = String.format(tvPayPrice.getResources().getString(R.string.kong_two_price), Double.valueOf(payMoney));
            // address and contact rows only for order category 3
            boolean isCategoryThree = orderCategory == 3;
            tradeNoText = String.format(tvTradeNo.getResources().getString(R.string.trade_no), tradeNo);
            // When isFold is true, the goods price is GONE while the order details row is VISIBLE
            // and tvFold shows fold_true; when it is false, the reverse holds and the text is
            // fold_false.
            goodPriceVisibility = fold ? 8 : 0;
            buyerNameText = String.format(tvClintName.getResources().getString(R.string.buyer_name), buyerName);
            // This is an exact comparison: foodBoxPrice 0.0 hides the box-price row, while 0.01
            // shows it.
            boolean boxPriceZero = foodBoxPrice == 0.0;
            boxPriceText = String.format(tvBoxPrice.getResources().getString(R.string.two_price), Double.valueOf(foodBoxPrice));
            goodPriceText = String.format(tvGoodPrice.getResources().getString(R.string.kong_two_price), Double.valueOf(totalRetailPrice));
            orderDetailsVisibility = folded ? 0 : 8;
            if (folded) {
                foldText = tvFold.getResources().getString(R.string.fold_true);
            } else {
                foldText = tvFold.getResources().getString(R.string.fold_false);
            }
            // orderNum is an int, so it goes through num_int rather than the two-price formats
            // used for the money values.
            orderNumText = String.format(tvNumber.getResources().getString(R.string.num_int), orderNum);
            deliveryPriceText = String.format(tvDeliveryPrice.getResources().getString(R.string.two_price), Double.valueOf(distributionPrice));
            promotionPriceText = String.format(tvPromotionPrice.getResources().getString(R.string.fu_two_price), Double.valueOf(shopPromotionTotalPrice));
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= isCategoryThree ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= boxPriceZero ? 0x80000000L : 0x40000000L;
            }
            // A null mark leaves buyerMarkEmpty false, so remark below becomes null and tvRemark
            // is cleared. An empty mark shows the buyer_mark_wu string instead, and any other text
            // is shown as it is.
            if (buyerMark != null) {
                buyerMarkEmpty = buyerMark.isEmpty();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= buyerMarkEmpty ? 0x20000000L : 0x10000000L;
            }
            boxPriceVisibility = boxPriceZero ? 8 : 0;
            // The same value drives both the address row and the connection row, so for
            // orderCategory 1 both are GONE and for 3 both are VISIBLE.
            addressVisibility = isCategoryThree ? 0 : 8;
        }
        // remark is resolved only when views will be written, so the resource lookup is skipped on
        // passes that leave the item views alone.
        long bindDirty = dirtyFlags & 0x9L;
        java.lang.String remark = bindDirty != 0 ? (buyerMarkEmpty ? tvRemark.getResources().getString(R.string.buyer_mark_wu) : buyerMark) : null;
        // All item-driven views are written together here, whether item changed or the whole
        // binding was invalidated.
        if (bindDirty != 0) {
            this.clMtOrder.setVisibility(mtOrderLayoutVisibility);
            this.clOrderAddress.setVisibility(addressVisibility);
            this.clOrderConnection.setVisibility(addressVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imgFold, foldDrawable);
            this.imgNavigation.setVisibility(navigationVisibility);
            this.llBoxPrice.setVisibility(boxPriceVisibility);
            this.llDeliveryPrice.setVisibility(distributionPriceVisibility);
            this.llOrderDetails.setVisibility(orderDetailsVisibility);
            // The product list, which may be null, is handed as it is to orderProductAdapter,
            // which fills the RecyclerView.
            MDCAdapterBindingKt.orderProductAdapter(this.recyclerView, products);
            TextViewBindingAdapter.setText(this.tvActionOne, actionOne);
            this.tvActionOne.setVisibility(actionOneVisibility);
            ViewBindingAdapter.setBackground(this.tvActionTwo, actionTwoBackground);
            TextViewBindingAdapter.setText(this.tvActionTwo, actionTwo);
            // setActionTwoColor returns a color int, which is applied directly as the text color.
            this.tvActionTwo.setTextColor(actionTwoColor);
            this.tvActionTwo.setVisibility(actionTwoVisibility);
            TextViewBindingAdapter.setText(this.tvAdd, slogan);
            this.tvAdd.setVisibility(sloganVisibility);
            TextViewBindingAdapter.setText(this.tvAddress, buyerAddress);
            TextViewBindingAdapter.setText(this.tvBoxPrice, boxPriceText);
            TextViewBindingAdapter.setText(this.tvClintName, buyerNameText);
            TextViewBindingAdapter.setText(this.tvCreateTime, date);
            TextViewBindingAdapter.setText(this.tvDeliveryPrice, deliveryPriceText);
            TextViewBindingAdapter.setText(this.tvEatCount, mealCount);
            this.tvEatCount.setVisibility(mealCountVisibility);
            TextViewBindingAdapter.setText(this.tvFold, foldText);
            TextViewBindingAdapter.setText(this.tvGainPrice, gainPrice);
            TextViewBindingAdapter.setText(this.tvGoodCount, productCount);
            TextViewBindingAdapter.setText(this.tvGoodPrice, goodPriceText);
            this.tvGoodPrice.setVisibility(goodPriceVisibility);
            this.tvMtDetail.setVisibility(mtDetailVisibility);
            TextViewBindingAdapter.setText(this.tvMtOrder, mtOrder);
            this.tvMtOrder.setVisibility(mtOrderVisibility);
            TextViewBindingAdapter.setText(this.tvNumber, orderNumText);
            TextViewBindingAdapter.setText(this.tvPayPrice, payPriceText);
            TextViewBindingAdapter.setText(this.tvPhone, phone);
            TextViewBindingAdapter.setText(this.tvPromotionPrice, promotionPriceText);
            TextViewBindingAdapter.setText(this.tvRemark, remark);
            TextViewBindingAdapter.setText(this.tvTable, tableNo);
            TextViewBindingAdapter.setText(this.tvTime, time);
            TextViewBindingAdapter.setText(this.tvTradeNo, tradeNoText);
            this.tvWay.setVisibility(wayVisibility);
        }
        // Only invalidateAll sets 0x8. The listeners are final and read item, position and
        // viewModel at click time, so attaching them once covers later item changes.
        if ((dirtyFlags & 0x8L) != 0) {
            AdapterBindingKt.onClickDelayed(this.imgCall, mCallback80);
            AdapterBindingKt.onClickDelayed(this.imgNavigation, mCallback81);
            // llFold gets a plain setOnClickListener, while every other clickable view goes
            // through AdapterBindingKt.onClickDelayed.
            this.llFold.setOnClickListener(mCallback84);
            AdapterBindingKt.onClickDelayed(this.llPrint, mCallback83);
            AdapterBindingKt.onClickDelayed(this.mboundView0, mCallback75);
            AdapterBindingKt.onClickDelayed(this.tvActionOne, mCallback76);
            AdapterBindingKt.onClickDelayed(this.tvActionTwo, mCallback77);
            AdapterBindingKt.onClickDelayed(this.tvMtDetail, mCallback79);
            AdapterBindingKt.onClickDelayed(this.tvMtOrder, mCallback78);
            AdapterBindingKt.onClickDelayed(this.tvTradeNo, mCallback82);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvano.mdcm.bean.Order item = mItem;
        // The fields are read at click time, so a click acts on the latest values given to the
        // setters, even if no rebind has run since.
        java.lang.Integer position = mPosition;
        com.pelvano.mdcm.vm.OrderSearchViewModel viewModel = mViewModel;

        // Ids map to views as follows: 1 root row, 2 tvActionOne, 3 tvActionTwo, 4 tvMtOrder, 5
        // tvMtDetail, 6 imgCall, 7 imgNavigation, 8 tvTradeNo, 9 llPrint, 10 llFold.
        switch(sourceId) {
            case 1:
                // Every case does nothing while viewModel is null; cases 1 to 5, 7 and 10 pass
                // item, and position where used, even when they are null.
                if (viewModel != null) {
                    viewModel.toOrderDetail(item, position);
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.activityOne(item, position);
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.activityTwo(item, position);
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.mtOrder(item, position);
                }
                break;
            case 5:
                if (viewModel != null) {
                    viewModel.mtDetail(item);
                }
                break;
            case 6:
                // Cases 6, 8 and 9 also need a non-null item, because they read a property from it
                // before calling the view model.
                if (viewModel != null && item != null) {
                    viewModel.callPhone(item.getBuyerPhone());
                }
                break;
            case 7:
                if (viewModel != null) {
                    viewModel.navigation(item);
                }
                break;
            case 8:
                if (viewModel != null && item != null) {
                    viewModel.copyTradeNo(item.getTradeNo());
                }
                break;
            case 9:
                if (viewModel != null && item != null) {
                    // Printing is keyed by the order's mall order id, not by its trade number.
                    viewModel.selectPrint(item.getMallOrderId());
                }
                break;
            case 10:
                if (viewModel != null) {
                    // This binding changes no view here; the fold-dependent rows change only after
                    // a later pass that has bit 0x1 or 0x8 set.
                    viewModel.setFold(item, position);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the 0 passed to super), so no field change can
        // concern this binding.
        return false;
    }
}
