/*
 * Binds the order-payment-success screen. It holds the inflated views and five inputs (type,
 * order, pay amount, title, view model), which are set through the setters or setVariable, and on
 * each rebind copies derived texts, visibilities, the product list and click handlers into the
 * views. Each setter sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under a lock and refreshes only the view groups whose mask contains a set
 * bit. Bit 0x20 is set by invalidateAll and appears in every mask, so a full invalidation
 * refreshes everything. An included back-bar binding receives the view model and title and is
 * executed at the end of every pass.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Also serves as the target of the numbered click callback created in the constructor; those
 * clicks arrive in _internalCallbackOnClick.
 */
public class AcOrderPaySuccessBindingImpl extends AcOrderPaySuccessBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 25 matches the bindings array handed to mapBindings. The root at index 0
        // includes one back-bar layout, whose binding is stored in slot 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {22},
            new int[] {com.pelvano.mdcm.R.layout.layout_white_back});
        // Views that have an id but no binding expression are still collected: scroll goes to slot
        // 23 and tv_distance to slot 24, and both are passed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvano.mdcm.R.id.scroll, 23);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.tv_distance, 24);
    }
    // views
    @Nullable
    private final com.pelvano.mdcm.databinding.LayoutWhiteBackBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Shows the separate payMoney input formatted with the price string; it is refreshed only when
     * bit 0x4 or 0x20 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Its click runs mCallback118, which reaches _internalCallbackOnClick with source id 1.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Filled from order.getProducts() through the product-list binding adapter; it receives null
     * when there is no order.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created the first time it is needed and then reused, so rebinding
     * with another view model only swaps the value it stores.
     */
    private OnClickListenerImpl1 mViewModelCallPhoneAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelCopyTradeNoAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelNavigationAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 25-slot array, which the private constructor
     * then unpacks into typed fields.
     */
    public AcOrderPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AcOrderPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the superclass constructor expects. These indices must
        // stay in step with the slots used in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // setTag(null) drops the tag that was used to place each view in the bindings array while
        // it was being built.
        this.clOrderAddress.setTag(null);
        this.clOrderConnection.setTag(null);
        this.imgCall.setTag(null);
        this.imgNavigation.setTag(null);
        this.llBoxPrice.setTag(null);
        this.llDeliveryPrice.setTag(null);
        // Registering the included binding as contained lets it be tied to this binding rather
        // than standing alone.
        this.mboundView0 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[22];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBack.setTag(null);
        this.tvBoxPrice.setTag(null);
        this.tvClintName.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvDeliveryPrice.setTag(null);
        this.tvGainPrice.setTag(null);
        this.tvPayPrice.setTag(null);
        this.tvPayWay.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPromotionPrice.setTag(null);
        this.tvTradeNo.setTag(null);
        // Storing this binding on the root lets it be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback118 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // Invalidating here schedules a first full pass, so every view is filled even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the one bit no setter uses, and every mask in executeBindings includes
                // it, so the next pass refreshes all view groups. Assigning rather than OR-ing
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so its own views are refreshed along with
        // this screen.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this screen too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // Known ids cast the value, so a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (140 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (88 == variableId) {
            setOrder((com.pelvano.mdcm.bean.Order) variable);
        }
        else if (91 == variableId) {
            setPayMoney((java.lang.Double) variable);
        }
        else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.OrderPaySuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own bit (type 0x1, order 0x2, payMoney 0x4, title
     * 0x8, viewModel 0x10), notifies observers under the property id and requests a rebind. The
     * views change only when executeBindings runs.
     */
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public void setOrder(@Nullable com.pelvano.mdcm.bean.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setPayMoney(@Nullable java.lang.Double PayMoney) {
        this.mPayMoney = PayMoney;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.OrderPaySuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * None of the inputs are observable fields, so there are no change notifications to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A setter that runs during this pass
        // therefore sets bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        com.pelvano.mdcm.bean.Order order = mOrder;
        java.lang.Double payMoney = mPayMoney;
        java.lang.String title = mTitle;
        com.pelvano.mdcm.vm.OrderPaySuccessViewModel viewModel = mViewModel;
        java.lang.String payWay = null;
        java.lang.String gainPrice = null;
        java.lang.String buyerPhone = null;
        boolean distributionCondition = false;
        java.lang.String createDate = null;
        boolean navigationCondition = false;
        double orderShopPromotionTotalPrice = 0.0;
        java.lang.String orderBuyerAddress = null;
        double orderFoodBoxPrice = 0.0;
        java.util.ArrayList<com.pelvano.mdcm.bean.OrderProduct> products = null;
        double orderPayMoney = 0.0;
        int orderCategory = 0;
        double orderDistributionPrice = 0.0;
        java.lang.String orderBuyerName = null;
        java.lang.String orderTradeNo = null;
        java.lang.String promotionPriceText = null;
        java.lang.String boxPriceText = null;
        boolean boxPriceZero = false;
        java.lang.String payPriceText = null;
        boolean orderCategoryThree = false;
        java.lang.String deliveryPriceText = null;
        java.lang.String buyerNameText = null;
        java.lang.String tradeNoText = null;
        int boxCondition = 0;
        int orderInfoCondition = 0;
        int distributionPriceCondition = 0;
        int navigationVisibility = 0;
        java.lang.String payMoneyText = null;
        OnClickListenerImpl viewModelBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelCallPhoneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelCopyTradeNoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelNavigationAndroidViewViewOnClickListener = null;

        // Mask 0x21: the pay-way text depends only on type. safeUnbox turns a null type into 0
        // before the lookup.
        if ((dirtyFlags & 0x21L) != 0) {

                // read com.pelvano.mdcm.utils.MDCObjectUtils.payWay(type)
                payWay = com.pelvano.mdcm.utils.MDCObjectUtils.payWay(androidx.databinding.ViewDataBinding.safeUnbox(type));
        }
        // Mask 0x22 covers everything derived from the order. With a null order the locals keep
        // their defaults (0.0, 0, null), so the box price counts as zero and the address rows are
        // hidden.
        if ((dirtyFlags & 0x22L) != 0) {

                // Getter reads are skipped for a null order, but the helper methods below still
                // receive the order unchanged, null included.
                if(order != null) {
                    // read order.getShopPromotionTotalPrice()
                    orderShopPromotionTotalPrice = order.getShopPromotionTotalPrice();
                    // read order.getBuyerAddress()
                    orderBuyerAddress = order.getBuyerAddress();
                    // read order.getFoodBoxPrice()
                    orderFoodBoxPrice = order.getFoodBoxPrice();
                    // read order.getProducts()
                    products = order.getProducts();
                    // read order.getPayMoney()
                    orderPayMoney = order.getPayMoney();
                    // read order.getOrderCategory()
                    orderCategory = order.getOrderCategory();
                    // read order.getDistributionPrice()
                    orderDistributionPrice = order.getDistributionPrice();
                    // read order.getBuyerName()
                    orderBuyerName = order.getBuyerName();
                    // read order.getTradeNo()
                    orderTradeNo = order.getTradeNo();
                }


                // read com.pelvano.mdcm.utils.MDCObjectUtils.setGainPrice(order)
                gainPrice = com.pelvano.mdcm.utils.MDCObjectUtils.setGainPrice(order);
                // read com.pelvano.mdcm.utils.MDCObjectUtils.setPhone(order)
                buyerPhone = com.pelvano.mdcm.utils.MDCObjectUtils.setPhone(order);
                // read com.pelvano.mdcm.utils.MDCObjectUtils.setDistributionPriceVisibility(order)
                distributionCondition = com.pelvano.mdcm.utils.MDCObjectUtils.setDistributionPriceVisibility(order);
                // read com.pelvano.mdcm.utils.MDCObjectUtils.setDate(order)
                createDate = com.pelvano.mdcm.utils.MDCObjectUtils.setDate(order);
                // read com.pelvano.mdcm.utils.MDCObjectUtils.setNavigation(order)
                navigationCondition = com.pelvano.mdcm.utils.MDCObjectUtils.setNavigation(order);
        if((dirtyFlags & 0x22L) != 0) {
            if(distributionCondition) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x22L) != 0) {
            if(navigationCondition) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }


                // read distributionCondition ? View.VISIBLE : View.GONE
                distributionPriceCondition = (distributionCondition) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read navigationCondition ? View.VISIBLE : View.INVISIBLE
                navigationVisibility = (navigationCondition) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                // read String.format(tvPromotionPrice.getResources().getString(R.string.fu_two_price), order.getShopPromotionTotalPrice())
                promotionPriceText = java.lang.String.format(tvPromotionPrice.getResources().getString(com.pelvano.mdcm.R.string.fu_two_price), orderShopPromotionTotalPrice);
                // read String.format(tvBoxPrice.getResources().getString(R.string.two_price), order.getFoodBoxPrice())
                boxPriceText = java.lang.String.format(tvBoxPrice.getResources().getString(com.pelvano.mdcm.R.string.two_price), orderFoodBoxPrice);
                // read order.getFoodBoxPrice() == 0.0
                boxPriceZero = (orderFoodBoxPrice) == (0.0);
                // read String.format(tvPayPrice.getResources().getString(R.string.kong_two_price), order.getPayMoney())
                payPriceText = java.lang.String.format(tvPayPrice.getResources().getString(com.pelvano.mdcm.R.string.kong_two_price), orderPayMoney);
                // read order.getOrderCategory() == 3
                orderCategoryThree = (orderCategory) == (3);
                // read String.format(tvDeliveryPrice.getResources().getString(R.string.two_price), order.getDistributionPrice())
                deliveryPriceText = java.lang.String.format(tvDeliveryPrice.getResources().getString(com.pelvano.mdcm.R.string.two_price), orderDistributionPrice);
                // read String.format(tvClintName.getResources().getString(R.string.buyer_name), order.getBuyerName())
                buyerNameText = java.lang.String.format(tvClintName.getResources().getString(com.pelvano.mdcm.R.string.buyer_name), orderBuyerName);
                // read String.format(tvTradeNo.getResources().getString(R.string.trade_no), order.getTradeNo())
                tradeNoText = java.lang.String.format(tvTradeNo.getResources().getString(com.pelvano.mdcm.R.string.trade_no), orderTradeNo);
        if((dirtyFlags & 0x22L) != 0) {
            if(boxPriceZero) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x22L) != 0) {
            if(orderCategoryThree) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


                // read boxPriceZero ? View.GONE : View.VISIBLE
                boxCondition = (boxPriceZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read orderCategoryThree ? View.VISIBLE : View.GONE
                orderInfoCondition = (orderCategoryThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Mask 0x24: the headline amount comes from the separate payMoney input, not from
        // order.getPayMoney(), which feeds tvPayPrice instead.
        if ((dirtyFlags & 0x24L) != 0) {

                // read String.format(mboundView1.getResources().getString(R.string.price), payMoney)
                payMoneyText = java.lang.String.format(mboundView1.getResources().getString(com.pelvano.mdcm.R.string.price), payMoney);
        }
        // Mask 0x30: the handlers are rebuilt when the view model changes. With a null view model
        // all four locals stay null, so the click bindings below receive null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel::back
                    viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::callPhone
                    viewModelCallPhoneAndroidViewViewOnClickListener = (((mViewModelCallPhoneAndroidViewViewOnClickListener == null) ? (mViewModelCallPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCallPhoneAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::copyTradeNo
                    viewModelCopyTradeNoAndroidViewViewOnClickListener = (((mViewModelCopyTradeNoAndroidViewViewOnClickListener == null) ? (mViewModelCopyTradeNoAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelCopyTradeNoAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::navigation
                    viewModelNavigationAndroidViewViewOnClickListener = (((mViewModelNavigationAndroidViewViewOnClickListener == null) ? (mViewModelNavigationAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelNavigationAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // The address and contact blocks show only for order category 3. Any other category,
            // including the 0 left by a null order, gives GONE.
            this.clOrderAddress.setVisibility(orderInfoCondition);
            this.clOrderConnection.setVisibility(orderInfoCondition);
            // The navigation icon uses INVISIBLE rather than GONE, so it keeps its space in the
            // layout while hidden.
            this.imgNavigation.setVisibility(navigationVisibility);
            // Example: a food box price of 0.0 hides the row, while 2.5 shows it. The test is
            // exact equality on the double.
            this.llBoxPrice.setVisibility(boxCondition);
            // The delivery row is VISIBLE or GONE, following the boolean returned by the
            // distribution-price helper.
            this.llDeliveryPrice.setVisibility(distributionPriceCondition);
            // The product list is rebound on every order change, even when the list itself is the
            // same.
            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.orderProductAdapter(this.mboundView9, products);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, orderBuyerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBoxPrice, boxPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClintName, buyerNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, createDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryPrice, deliveryPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGainPrice, gainPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayPrice, payPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, buyerPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionPrice, promotionPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeNo, tradeNoText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The view-model handlers go through a delayed-click helper. The back-bar binding gets
            // the same view model in this block, so its controls follow view-model changes too.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.imgCall, viewModelCallPhoneAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.imgNavigation, viewModelNavigationAndroidViewViewOnClickListener);
            this.mboundView0.setViewModel(viewModel);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvBack, viewModelBackAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvTradeNo, viewModelCopyTradeNoAndroidViewViewOnClickListener);
        }
        // Mask 0x28: the title input is only forwarded to the included back bar and is not shown
        // by this layout's own views.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, payMoneyText);
        }
        // Mask 0x20 alone: the print callback object never changes, so it is attached only on a
        // full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView20, mCallback118);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayWay, payWay);
        }
        // Runs the included layout's pending bindings after this pass has pushed the view model
        // and title into it.
        executeBindingsOn(mboundView0);
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // order != null
        boolean orderJavaLangObjectNull = false;
        // viewModel
        com.pelvano.mdcm.vm.OrderPaySuccessViewModel viewModel = mViewModel;
        // order
        com.pelvano.mdcm.bean.Order order = mOrder;



        // Fields are read into locals once. selectPrint is called with the order's mall order id
        // only when both the view model and the order are set; otherwise the click does nothing.
        // sourceId is not checked because mCallback118, with id 1, is the only callback created.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        orderJavaLangObjectNull = (order) != (null);
        if (viewModelJavaLangObjectNull) {
            if (orderJavaLangObjectNull) {


                viewModel.selectPrint(order.getMallOrderId());
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose back method handles the click.
         */
        private com.pelvano.mdcm.vm.OrderPaySuccessViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener instead of one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.OrderPaySuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this listener was obtained from a non-null setValue
            // result.
            this.value.back(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.OrderPaySuccessViewModel value;
        /**
         * Same contract as the back listener: a null view model yields null, so no listener is
         * attached.
         */
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.OrderPaySuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.callPhone(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.OrderPaySuccessViewModel value;
        /**
         * Same null contract; the click is forwarded to copyTradeNo on the stored view model.
         */
        public OnClickListenerImpl2 setValue(com.pelvano.mdcm.vm.OrderPaySuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.copyTradeNo(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.OrderPaySuccessViewModel value;
        /**
         * Same null contract; the click is forwarded to navigation on the stored view model.
         */
        public OnClickListenerImpl3 setValue(com.pelvano.mdcm.vm.OrderPaySuccessViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigation(arg0); 
        }
    }
}
