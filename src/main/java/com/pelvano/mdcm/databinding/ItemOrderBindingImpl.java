/*
 * Binds one Order to a row of an order list and forwards the row's taps to an OrderFragViewModel.
 * The setters for item, position and viewModel store the value, OR a bit into mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings later takes and clears those bits,
 * derives each text, drawable and visibility from the Order through MDCObjectUtils, the Order
 * getters and string resources, and writes them to the views. Ten click listeners are built once
 * in the constructor, attached only on a full rebind, and each routes by its number into
 * _internalCallbackOnClick, which reads the current item, position and viewModel at tap time.
 */
package com.pelvano.mdcm.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.adapter.MDCAdapterBindingKt;
import com.pelvano.mdcm.bean.Order;
import com.pelvano.mdcm.bean.OrderProduct;
import com.pelvano.mdcm.utils.MDCObjectUtils;
import com.zb.baselibs.adapter.AdapterBindingKt;

import java.util.ArrayList;

/**
 * Implements the callback listener interface itself, so each numbered click listener created in
 * the constructor calls back into _internalCallbackOnClick on this same instance.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id in the layout but take no bound value; they are mapped to the trailing
     * slots 37 to 42 of the bindings array so the constructor can still hand them to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 37);
        sViewsWithIds.put(R.id.view, 38);
        sViewsWithIds.put(R.id.cl_order_operation, 39);
        sViewsWithIds.put(R.id.tv_distance, 40);
        sViewsWithIds.put(R.id.ll_remark, 41);
        sViewsWithIds.put(R.id.view2, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Like every mCallback field, this listener is final and made once per instance;
     * executeBindings attaches these same objects on each full rebind, so no new listeners are
     * allocated later.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills an array of 43 views. Slots 0 to 36 hold the views this
     * class binds and slots 37 to 42 come from sViewsWithIds. The private constructor then takes
     * that array.
     */
    public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed fields, which matches the empty onFieldChange, then
        // the views in the order the superclass fields expect; each index must match the slot
        // mapBindings used, or a cast fails or a value lands on the wrong view.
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
        // Clears the tags on the bound views that mapBindings used to locate them, so the views
        // carry no leftover tag once the binding owns them.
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
        // The root ConstraintLayout is slot 0; it is not a superclass field, and it receives the
        // whole-row tap handler, listener number 1.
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
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 7);
        // Each listener carries the number that _internalCallbackOnClick switches on. The field
        // suffix is not that number: mCallback9 is case 1 and mCallback18 is case 10.
        mCallback16 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 10);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches
        // every listener.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it, so pending item, position or viewModel bits are replaced.
     * Nothing is lost: the 0x8 pass covers the item-driven views through mask 0x9 and the
     * listeners through mask 0x8, and position and viewModel are read only at tap time.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setter or invalidateAll call until executeBindings has copied
     * mDirtyFlags and zeroed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to the typed setter; the ids are the same ones each setter passes to
     * notifyPropertyChanged. Returns false for any other id so the caller knows this layout has no
     * such variable. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.Order) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.frag.OrderFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the item as changed. It is the only per-variable bit that executeBindings
     * tests for view updates, so a new item repaints the whole row.
     */
    @Override
    public void setItem(@Nullable com.pelvano.mdcm.bean.Order Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only: no view depends on position, which is read when the whole-row or fold tap
     * fires, so the rebind this requests writes nothing to the views.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only: the view model is used just by the click handlers, so later taps reach the new
     * instance with no view changes on the rebind.
     */
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.frag.OrderFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    /**
     * No observable fields are registered with the superclass, so there is nothing to match here
     * and the method reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and zeroes them under the lock, so a setter running during this pass
        // sets a fresh bit and causes another pass instead of being lost. Bits: 0x1 item, 0x2
        // position, 0x4 viewModel, 0x8 full rebind. Mask 0x9 selects the data block and 0x8 alone
        // selects the listener block.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so the whole pass uses one Order even if setItem runs during the
        // pass.
        Order item = mItem;
        int itemActionTwoColor = 0;
        java.lang.String itemGainPrice = null;
        java.lang.String itemMtOrder = null;
        java.lang.String itemTime = null;
        java.lang.String itemActionOne = null;
        java.lang.String itemPhone = null;
        Drawable itemActionTwoBackground = null;
        java.lang.String itemActionTwo = null;
        java.lang.String itemMealCount = null;
        java.lang.String itemDate = null;
        Drawable itemFoldDrawable = null;
        java.lang.String itemSlogan = null;
        java.lang.String itemProductCount = null;
        java.lang.String itemTableNo = null;
        java.lang.String itemBuyerMark = null;
        java.lang.String itemBuyerAddress = null;
        ArrayList<OrderProduct> itemProducts = null;
        boolean itemBuyerMarkIsEmpty = false;
        int itemWayVisibility = 0;
        int itemActionTwoVisibility = 0;
        int itemMealCountVisibility = 0;
        int itemDistributionPriceVisibility = 0;
        int itemMtOrderVisibility = 0;
        int itemMtOrderLayoutVisibility = 0;
        int itemSloganVisibility = 0;
        int itemNavigationVisibility = 0;
        int itemActionOneVisibility = 0;
        int itemMtDetailVisibility = 0;
        int goodPriceVisibility = 0;
        int orderDetailsVisibility = 0;
        int boxPriceVisibility = 0;
        int orderAddressVisibility = 0;
        java.lang.String payPriceText = null;
        java.lang.String tradeNoText = null;
        java.lang.String clintNameText = null;
        java.lang.String boxPriceText = null;
        java.lang.String goodPriceText = null;
        java.lang.String foldText = null;
        java.lang.String numberText = null;
        java.lang.String deliveryPriceText = null;
        java.lang.String promotionPriceText = null;
        java.lang.String remarkText = null;

        // Runs when the item changed or on a full rebind. The MDCObjectUtils helpers receive the
        // item even when it is null; the direct getter reads further down are guarded by a null
        // check instead.
        if ((dirtyFlags & 0x9L) != 0) {
                // read MDCObjectUtils helpers for item
                itemActionTwoColor = MDCObjectUtils.setActionTwoColor(item);
                boolean itemWay = MDCObjectUtils.setWay(item);
                itemGainPrice = MDCObjectUtils.setGainPrice(item);
                itemMtOrder = MDCObjectUtils.setMTOrder(item);
                itemTime = MDCObjectUtils.setTime(item);
                boolean itemActionTwoShown = MDCObjectUtils.setActionTwoVisibility(item);
                boolean itemMealCountShown = MDCObjectUtils.setMealCountVisibility(item);
                boolean itemDistributionPriceShown = MDCObjectUtils.setDistributionPriceVisibility(item);
                itemActionOne = MDCObjectUtils.setActionOne(item);
                boolean itemMtOrderShown = MDCObjectUtils.setMTOrderVisibility(item);
                itemPhone = MDCObjectUtils.setPhone(item);
                itemActionTwoBackground = MDCObjectUtils.setActionTwoBackground(item);
                boolean itemMtOrderLayoutShown = MDCObjectUtils.setMTOrderLayoutVisibility(item);
                itemActionTwo = MDCObjectUtils.setActionTwo(item);
                itemMealCount = MDCObjectUtils.setMealCount(item);
                itemDate = MDCObjectUtils.setDate(item);
                itemFoldDrawable = MDCObjectUtils.setFold(item);
                itemSlogan = MDCObjectUtils.setSlogan(item);
                boolean itemSloganShown = MDCObjectUtils.setSloganVisibility(item);
                boolean itemNavigationShown = MDCObjectUtils.setNavigation(item);
                itemProductCount = MDCObjectUtils.setProductCount(item);
                boolean itemActionOneShown = MDCObjectUtils.setActionOneVisibility(item);
                boolean itemMtDetailShown = MDCObjectUtils.setMTDetail(item);
                itemTableNo = MDCObjectUtils.setTableNo(item);

                // Each test below ORs one of a pair of bits into the local dirtyFlags according to
                // a computed boolean; for example, itemWay true adds 0x200000000L and false adds
                // 0x100000000L. Only this local copy changes; mDirtyFlags is not touched.
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemWay ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemActionTwoShown ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemMealCountShown ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemDistributionPriceShown ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemMtOrderShown ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemMtOrderLayoutShown ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemSloganShown ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemNavigationShown ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemActionOneShown ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemMtDetailShown ? 0x200000L : 0x100000L;
                }

                // Defaults used when item is null: zero amounts, category 0 and fold false. With
                // these, the address rows, the box-price row and the order details end up GONE,
                // the goods total stays VISIBLE, and prices are formatted from 0.0.
                double itemPayMoney = 0.0;
                int itemOrderCategory = 0;
                java.lang.String itemTradeNo = null;
                boolean itemFold = false;
                java.lang.String itemBuyerName = null;
                double itemFoodBoxPrice = 0.0;
                double itemTotalRetailPrice = 0.0;
                boolean itemFoldForDetails = false;
                int itemOrderNum = 0;
                double itemDistributionPrice = 0.0;
                double itemShopPromotionTotalPrice = 0.0;
                // Every Order getter is read only behind this check. isFold is read twice into two
                // locals: one drives the goods-total visibility, the other drives the details
                // panel and the fold label.
                if (item != null) {
                    // read item.getPayMoney()
                    itemPayMoney = item.getPayMoney();
                    // read item.getOrderCategory()
                    itemOrderCategory = item.getOrderCategory();
                    // read item.getTradeNo()
                    itemTradeNo = item.getTradeNo();
                    // read item.isFold()
                    itemFold = item.isFold();
                    // read item.getBuyerName()
                    itemBuyerName = item.getBuyerName();
                    // read item.getBuyerMark()
                    itemBuyerMark = item.getBuyerMark();
                    // read item.getBuyerAddress()
                    itemBuyerAddress = item.getBuyerAddress();
                    // read item.getProducts()
                    itemProducts = item.getProducts();
                    // read item.getFoodBoxPrice()
                    itemFoodBoxPrice = item.getFoodBoxPrice();
                    // read item.getTotalRetailPrice()
                    itemTotalRetailPrice = item.getTotalRetailPrice();
                    // read item.isFold()
                    itemFoldForDetails = item.isFold();
                    // read item.getOrderNum()
                    itemOrderNum = item.getOrderNum();
                    // read item.getDistributionPrice()
                    itemDistributionPrice = item.getDistributionPrice();
                    // read item.getShopPromotionTotalPrice()
                    itemShopPromotionTotalPrice = item.getShopPromotionTotalPrice();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemFold ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (itemFoldForDetails) {
                        dirtyFlags |= 0x80000L | 0x800000L;
                    } else {
                        dirtyFlags |= 0x40000L | 0x400000L;
                    }
                }

                // Each boolean from MDCObjectUtils becomes VISIBLE or GONE, so a false result
                // removes that view from the layout entirely.
                itemWayVisibility = itemWay ? View.VISIBLE : View.GONE;
                itemActionTwoVisibility = itemActionTwoShown ? View.VISIBLE : View.GONE;
                itemMealCountVisibility = itemMealCountShown ? View.VISIBLE : View.GONE;
                itemDistributionPriceVisibility = itemDistributionPriceShown ? View.VISIBLE : View.GONE;
                itemMtOrderVisibility = itemMtOrderShown ? View.VISIBLE : View.GONE;
                itemMtOrderLayoutVisibility = itemMtOrderLayoutShown ? View.VISIBLE : View.GONE;
                itemSloganVisibility = itemSloganShown ? View.VISIBLE : View.GONE;
                // Navigation uses INVISIBLE instead of GONE, so the icon keeps its space in the
                // row when it is hidden.
                itemNavigationVisibility = itemNavigationShown ? View.VISIBLE : View.INVISIBLE;
                itemActionOneVisibility = itemActionOneShown ? View.VISIBLE : View.GONE;
                itemMtDetailVisibility = itemMtDetailShown ? View.VISIBLE : View.GONE;

                // Amounts go through String.format with a format string from the view's resources.
                // Without a Locale argument the default locale decides number formatting. For
                // example, payMoney 12.5 is passed as a double to kong_two_price.
                payPriceText = String.format(tvPayPrice.getResources().getString(R.string.kong_two_price), itemPayMoney);
                // address and connection rows only apply to order category 3
                boolean itemOrderCategoryIsThree = itemOrderCategory == 3;
                tradeNoText = String.format(tvTradeNo.getResources().getString(R.string.trade_no), itemTradeNo);
                // isFold true hides the goods total here, while orderDetailsVisibility below shows
                // the details panel, so the two never appear at the same time.
                goodPriceVisibility = itemFold ? View.GONE : View.VISIBLE;
                clintNameText = String.format(tvClintName.getResources().getString(R.string.buyer_name), itemBuyerName);
                // An exact comparison with 0.0: a food box price of 0.0 hides llBoxPrice, and any
                // other value, such as 1.5, shows it with text formatted by two_price.
                boolean itemFoodBoxPriceIsZero = itemFoodBoxPrice == 0.0;
                boxPriceText = String.format(tvBoxPrice.getResources().getString(R.string.two_price), itemFoodBoxPrice);
                goodPriceText = String.format(tvGoodPrice.getResources().getString(R.string.kong_two_price), itemTotalRetailPrice);
                orderDetailsVisibility = itemFoldForDetails ? View.VISIBLE : View.GONE;
                // The fold label follows the same flag as the details panel: fold_true when
                // details are shown, fold_false otherwise.
                if (itemFoldForDetails) {
                    foldText = tvFold.getResources().getString(R.string.fold_true);
                } else {
                    foldText = tvFold.getResources().getString(R.string.fold_false);
                }
                // The order number is passed as an int to num_int; the other amounts are doubles
                // formatted by two_price, kong_two_price or fu_two_price.
                numberText = String.format(tvNumber.getResources().getString(R.string.num_int), itemOrderNum);
                deliveryPriceText = String.format(tvDeliveryPrice.getResources().getString(R.string.two_price), itemDistributionPrice);
                promotionPriceText = String.format(tvPromotionPrice.getResources().getString(R.string.fu_two_price), itemShopPromotionTotalPrice);
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemOrderCategoryIsThree ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemFoodBoxPriceIsZero ? 0x80000000L : 0x40000000L;
                }
                // Only a non-null mark is tested, so for a null mark itemBuyerMarkIsEmpty stays
                // false.
                if (itemBuyerMark != null) {
                    // read item.getBuyerMark().isEmpty()
                    itemBuyerMarkIsEmpty = itemBuyerMark.isEmpty();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= itemBuyerMarkIsEmpty ? 0x20000000L : 0x10000000L;
                }
                boxPriceVisibility = itemFoodBoxPriceIsZero ? View.GONE : View.VISIBLE;
                orderAddressVisibility = itemOrderCategoryIsThree ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // An empty mark shows the buyer_mark_wu resource text. A null mark does not count
                // as empty under the test above, so remarkText is then null.
                remarkText = itemBuyerMarkIsEmpty ? tvRemark.getResources().getString(R.string.buyer_mark_wu) : itemBuyerMark;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Every derived value is written in this one block under the same 0x9 mask, all from
            // the single item snapshot. clOrderAddress and clOrderConnection share one visibility
            // and both follow the category-3 test.
            this.clMtOrder.setVisibility(itemMtOrderLayoutVisibility);
            this.clOrderAddress.setVisibility(orderAddressVisibility);
            this.clOrderConnection.setVisibility(orderAddressVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imgFold, itemFoldDrawable);
            this.imgNavigation.setVisibility(itemNavigationVisibility);
            this.llBoxPrice.setVisibility(boxPriceVisibility);
            this.llDeliveryPrice.setVisibility(itemDistributionPriceVisibility);
            this.llOrderDetails.setVisibility(orderDetailsVisibility);
            // Hands the product list and the RecyclerView to
            // MDCAdapterBindingKt.orderProductAdapter; when item is null, the list passed is null.
            MDCAdapterBindingKt.orderProductAdapter(this.recyclerView, itemProducts);
            TextViewBindingAdapter.setText(this.tvActionOne, itemActionOne);
            this.tvActionOne.setVisibility(itemActionOneVisibility);
            ViewBindingAdapter.setBackground(this.tvActionTwo, itemActionTwoBackground);
            TextViewBindingAdapter.setText(this.tvActionTwo, itemActionTwo);
            // setTextColor takes a packed color value, so the int from setActionTwoColor is used
            // as a color, not looked up as a resource id.
            this.tvActionTwo.setTextColor(itemActionTwoColor);
            this.tvActionTwo.setVisibility(itemActionTwoVisibility);
            TextViewBindingAdapter.setText(this.tvAdd, itemSlogan);
            this.tvAdd.setVisibility(itemSloganVisibility);
            TextViewBindingAdapter.setText(this.tvAddress, itemBuyerAddress);
            TextViewBindingAdapter.setText(this.tvBoxPrice, boxPriceText);
            TextViewBindingAdapter.setText(this.tvClintName, clintNameText);
            TextViewBindingAdapter.setText(this.tvCreateTime, itemDate);
            TextViewBindingAdapter.setText(this.tvDeliveryPrice, deliveryPriceText);
            TextViewBindingAdapter.setText(this.tvEatCount, itemMealCount);
            this.tvEatCount.setVisibility(itemMealCountVisibility);
            TextViewBindingAdapter.setText(this.tvFold, foldText);
            TextViewBindingAdapter.setText(this.tvGainPrice, itemGainPrice);
            TextViewBindingAdapter.setText(this.tvGoodCount, itemProductCount);
            TextViewBindingAdapter.setText(this.tvGoodPrice, goodPriceText);
            this.tvGoodPrice.setVisibility(goodPriceVisibility);
            this.tvMtDetail.setVisibility(itemMtDetailVisibility);
            TextViewBindingAdapter.setText(this.tvMtOrder, itemMtOrder);
            this.tvMtOrder.setVisibility(itemMtOrderVisibility);
            TextViewBindingAdapter.setText(this.tvNumber, numberText);
            TextViewBindingAdapter.setText(this.tvPayPrice, payPriceText);
            TextViewBindingAdapter.setText(this.tvPhone, itemPhone);
            TextViewBindingAdapter.setText(this.tvPromotionPrice, promotionPriceText);
            TextViewBindingAdapter.setText(this.tvRemark, remarkText);
            TextViewBindingAdapter.setText(this.tvTable, itemTableNo);
            TextViewBindingAdapter.setText(this.tvTime, itemTime);
            TextViewBindingAdapter.setText(this.tvTradeNo, tradeNoText);
            this.tvWay.setVisibility(itemWayVisibility);
        }
        // Only a full rebind, with bit 0x8 from the constructor or invalidateAll, attaches
        // listeners. The listeners read the current fields when tapped, so later setter calls need
        // no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            AdapterBindingKt.onClickDelayed(this.imgCall, mCallback14);
            AdapterBindingKt.onClickDelayed(this.imgNavigation, mCallback15);
            // The fold row uses a plain setOnClickListener, while every other tap target goes
            // through AdapterBindingKt.onClickDelayed.
            this.llFold.setOnClickListener(mCallback18);
            AdapterBindingKt.onClickDelayed(this.llPrint, mCallback17);
            // The root row is listener 1 (order detail). The print row is 9, the call icon 6,
            // navigation 7, the trade number 8, the two action buttons 2 and 3, and the MT order
            // and detail views 4 and 5.
            AdapterBindingKt.onClickDelayed(this.mboundView0, mCallback9);
            AdapterBindingKt.onClickDelayed(this.tvActionOne, mCallback10);
            AdapterBindingKt.onClickDelayed(this.tvActionTwo, mCallback11);
            AdapterBindingKt.onClickDelayed(this.tvMtDetail, mCallback13);
            AdapterBindingKt.onClickDelayed(this.tvMtOrder, mCallback12);
            AdapterBindingKt.onClickDelayed(this.tvTradeNo, mCallback16);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the number given to each listener in the constructor; a number with no
        // case does nothing. Each case copies the fields into locals before testing them, so a
        // setter on another thread cannot change them between the null check and the call.
        switch(sourceId) {
            // Case 1, the whole row, requires only a view model; item and position are passed on
            // as they are, possibly null.
            case 1: {
                // localize variables for thread safety
                com.pelvano.mdcm.bean.Order item = mItem;
                java.lang.Integer position = mPosition;
                com.pelvano.mdcm.vm.frag.OrderFragViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        viewModel.toOrderDetail(item, position);
                }
                break;
            }
            // Case 9, the print row, needs both the view model and the item, because it calls
            // getMallOrderId on the item.
            case 9: {
                // localize variables for thread safety
                com.pelvano.mdcm.bean.Order item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                com.pelvano.mdcm.vm.frag.OrderFragViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if ((viewModelJavaLangObjectNull)&&(itemJavaLangObjectNull)) {
                        // read item.getMallOrderId()
                        viewModel.selectPrint(item.getMallOrderId());
                }
                break;
            }
            // Case 2, the first action button, passes the item, possibly null, to activityOne.
            case 2: {
                // localize variables for thread safety
                com.pelvano.mdcm.bean.Order item = mItem;
                com.pelvano.mdcm.vm.frag.OrderFragViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        viewModel.activityOne(item);
                }
                break;
            }
            // Case 3, the second action button, passes the item, possibly null, to activityTwo.
            case 3: {
                // localize variables for thread safety
                com.pelvano.mdcm.bean.Order item = mItem;
                com.pelvano.mdcm.vm.frag.OrderFragViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        viewModel.activityTwo(item);
                }
                break;
            }
            // Case 4, the MT order text, and case 5 below, the MT detail view, guard only the view
            // model and pass the item unchecked.
            case 4: {
                // localize variables for thread safety
                com.pelvano.mdcm.bean.Order item = mItem;
                com.pelvano.mdcm.vm.frag.OrderFragViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        viewModel.mtOrder(item);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.pelvano.mdcm.bean.Order item = mItem;
                com.pelvano.mdcm.vm.frag.OrderFragViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        viewModel.mtDetail(item);
                }
                break;
            }
            // Case 6, the call icon, also checks the item because it reads getBuyerPhone; the
            // phone string itself may be null and is passed on unchanged.
            case 6: {
                // localize variables for thread safety
                com.pelvano.mdcm.bean.Order item = mItem;
                java.lang.String itemBuyerPhone = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                com.pelvano.mdcm.vm.frag.OrderFragViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if ((viewModelJavaLangObjectNull)&&(itemJavaLangObjectNull)) {
                        // read item.getBuyerPhone()
                        itemBuyerPhone = item.getBuyerPhone();

                        viewModel.callPhone(itemBuyerPhone);
                }
                break;
            }
            // Case 7, the navigation icon, forwards the item to navigation; the listener stays
            // attached even while the icon is INVISIBLE.
            case 7: {
                // localize variables for thread safety
                com.pelvano.mdcm.bean.Order item = mItem;
                com.pelvano.mdcm.vm.frag.OrderFragViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        viewModel.navigation(item);
                }
                break;
            }
            // Case 8, the trade number text, reads getTradeNo from a non-null item and hands the
            // result to copyTradeNo.
            case 8: {
                // localize variables for thread safety
                com.pelvano.mdcm.bean.Order item = mItem;
                java.lang.String itemTradeNo = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                com.pelvano.mdcm.vm.frag.OrderFragViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                itemJavaLangObjectNull = (item) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if ((viewModelJavaLangObjectNull)&&(itemJavaLangObjectNull)) {
                        // read item.getTradeNo()
                        itemTradeNo = item.getTradeNo();

                        viewModel.copyTradeNo(itemTradeNo);
                }
                break;
            }
            // Case 10, the fold row, passes the item and the boxed position, which stays null if
            // setPosition was never called. The fold label, drawable and details panel change only
            // on a later executeBindings with bit 0x1 or 0x8 set, such as after setItem or
            // invalidateAll.
            case 10: {
                // localize variables for thread safety
                com.pelvano.mdcm.bean.Order item = mItem;
                java.lang.Integer position = mPosition;
                com.pelvano.mdcm.vm.frag.OrderFragViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        viewModel.setFold(item, position);
                }
                break;
            }
        }
    }
}
