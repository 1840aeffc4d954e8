/*
 * Binds an order-detail screen to four inputs: a close-change flag, a title, an Order and an
 * OrderDetailViewModel. Each setter stores its value, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those bits and updates only the views whose
 * inputs changed. Order fields and MDCObjectUtils helpers produce texts, prices and visibilities.
 * View-model actions are wrapped in cached click listeners, and three more views share one
 * callback that calls selectPrint. An included toolbar binding (mboundView1) gets the title and
 * view model, and invalidation, pending checks, lifecycle owner and execution are forwarded to it.
 */
package com.pelvano.mdcm.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.adapter.MDCAdapterBindingKt;
import com.pelvano.mdcm.bean.OrderProduct;
import com.pelvano.mdcm.utils.MDCObjectUtils;
import com.pelvano.mdcm.vm.OrderDetailViewModel;
import com.zb.baselibs.adapter.AdapterBindingKt;

import java.util.ArrayList;

/**
 * Besides binding values, the class is the listener for mCallback56–58 through
 * _internalCallbackOnClick, so the three views wired to those callbacks call back into this
 * instance.
 */
public class AcOrderDetailBindingImpl extends AcOrderDetailBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout so that mapBindings can create its binding object in
     * the shared bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are reached by resource id rather than bound directly, each mapped to its slot in
     * the bindings array: slots 45 to 52 here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 53 is the size of the bindings array, slots 0 to 52, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // The include sits in the layout at slot 1. Its binding object goes in slot 44, which the
        // constructor reads into mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"layout_red_back"},
            new int[] {44},
            new int[] {R.layout.layout_red_back});
        // These ids fill slots 45–52. In the super call they are handed over as plain views, and
        // no binding code writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 45);
        sViewsWithIds.put(R.id.textView, 46);
        sViewsWithIds.put(R.id.view, 47);
        sViewsWithIds.put(R.id.cl_order_operation, 48);
        sViewsWithIds.put(R.id.tv_distance, 49);
        sViewsWithIds.put(R.id.ll_remark, 50);
        sViewsWithIds.put(R.id.tui_relative, 51);
        sViewsWithIds.put(R.id.view2, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included layout. Its title and view model are pushed from executeBindings,
     * and it is run with executeBindingsOn at the end of each pass.
     */
    @NonNull
    private final com.pelvano.mdcm.databinding.LayoutRedBackBinding mboundView1;
    /**
     * Product list, filled by MDCAdapterBindingKt.orderProductAdapter with the order's products
     * whenever the order is rebound.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView24;
    /**
     * Hidden (GONE) when order status is 31 and shown otherwise. See orderStatus31Visibility in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView35;
    /**
     * mboundView37 and mboundView41 are toggled as a pair by closeChange, so exactly one of them
     * is visible after a bind.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    /**
     * Clicks on mboundView39 go to the view model's change action. Clicks on mboundView40 go to
     * its pay action.
     */
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.LinearLayout mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView42;
    // listeners
    private com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl6 mViewModelActivityOneAndroidViewViewOnClickListener;
    /**
     * One cached listener per view-model action (ten in all). Each is created the first time a
     * non-null view model is bound, then reused on later binds with only its target view model
     * replaced.
     */
    private com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl8 mViewModelActivityTwoAndroidViewViewOnClickListener;
    private com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl7 mViewModelTuiAndroidViewViewOnClickListener;
    private com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl5 mViewModelChangeAndroidViewViewOnClickListener;
    private com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl4 mViewModelPayAndroidViewViewOnClickListener;
    private com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl2 mViewModelCallPhoneAndroidViewViewOnClickListener;
    private com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl mViewModelMtOrderAndroidViewViewOnClickListener;
    private com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl9 mViewModelCopyTradeNoAndroidViewViewOnClickListener;
    private com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl1 mViewModelMtDetailAndroidViewViewOnClickListener;
    private com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl3 mViewModelNavigationAndroidViewViewOnClickListener;
    /**
     * The three fixed callbacks, with source ids 1, 2 and 3, all end in _internalCallbackOnClick.
     * They are final, so they are wired once, on the invalidate-all pass.
     */
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback58;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates nothing. It walks the existing root with mapBindings to fill the 53-slot array,
     * then delegates to the private constructor.
     */
    public AcOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the array slots into typed fields. The slot numbers here must stay consistent with
     * sIncludes, sViewsWithIds and the layout.
     */
    private AcOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.ScrollView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            );
        // Each bound view's tag is cleared once the view is held in a field, so the tag no longer
        // carries binding data.
        this.bottomLinear.setTag(null);
        this.clMtOrder.setTag(null);
        this.clOrderAddress.setTag(null);
        this.clOrderConnection.setTag(null);
        this.imgCall.setTag(null);
        this.imgNavigation.setTag(null);
        this.layoutToolbar.setTag(null);
        this.llBoxPrice.setTag(null);
        this.llDeliveryPrice.setTag(null);
        // Slot 0 is the root layout of the screen.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 44 holds the included layout's binding. setContainedBinding registers it as a child
        // of this binding.
        this.mboundView1 = (com.pelvano.mdcm.databinding.LayoutRedBackBinding) bindings[44];
        setContainedBinding(this.mboundView1);
        this.mboundView24 = (androidx.recyclerview.widget.RecyclerView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.LinearLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.tvActionOne.setTag(null);
        this.tvActionTwo.setTag(null);
        this.tvAdd.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBottomBtn.setTag(null);
        this.tvBoxPrice.setTag(null);
        this.tvClintName.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvDeliveryPrice.setTag(null);
        this.tvEatCount.setTag(null);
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
        this.tvTui.setTag(null);
        this.tvWay.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback56 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // The ints 1, 2 and 3 are the source ids passed back to _internalCallbackOnClick, which
        // does not read them.
        mCallback57 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 2);
        mCallback58 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 3);
        // Called last, after every field is set, so the first pass has the all-bits flag and binds
        // every view, including the fixed callbacks.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with 0x10. That bit is part of every mask in
     * executeBindings, so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value of mDirtyFlags. From here on, bits
                // 0x1–0x8 mark single inputs and 0x10 marks everything.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its own views are rebound in the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit of this binding is set, or if the included binding has
     * its own pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps an integer variable id to its setter and returns false for any other id without
     * changing state. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            // setCloseChange takes a primitive boolean, so a null passed for this id fails on
            // unboxing with a NullPointerException.
            setCloseChange((java.lang.Boolean) variable);
        }
        else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setOrder((com.pelvano.mdcm.bean.Order) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag and sets bit 0x1. Only the 0x11-masked steps in executeBindings react,
     * toggling mboundView37 and mboundView41.
     */
    @Override
    public void setCloseChange(boolean CloseChange) {
        this.mCloseChange = CloseChange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Schedules a rebind rather than binding right away. Several setter calls before the next
        // frame merge into one pass, since their bits accumulate.
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives only the 0x12 step, which forwards the title to the included binding.
     * Example: setTitle alone leaves dirtyFlags 0x2, and only mboundView1.setTitle runs.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    /**
     * Bit 0x4 triggers the whole order-driven block: texts, prices, visibilities and the product
     * list.
     */
    @Override
    public void setOrder(@Nullable com.pelvano.mdcm.bean.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * Bit 0x8 triggers rebuilding the click listeners and passing the view model to the included
     * binding.
     */
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    /**
     * The included binding gets the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are watched, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass. It snapshots and clears the dirty bits, computes values for the dirty
     * inputs, then writes to views in groups keyed by masks that each include the 0x10 all-bit.
     * Masks are 0x11 (closeChange), 0x14 (order), 0x18 (viewModel) and 0x12 (title). Extra bits
     * above 0x10 are ORed into the local copy to record which branch a condition took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the lock. A setter that runs during this pass
        // therefore marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied to locals so that values cannot change under this pass if setters
        // run meanwhile.
        boolean closeChange = mCloseChange;
        java.lang.String title = mTitle;
        com.pelvano.mdcm.bean.Order order = mOrder;
        com.pelvano.mdcm.vm.OrderDetailViewModel viewModel = mViewModel;
        // The defaults below are what views get when order is null. Example: prices stay 0.0, so
        // foodBoxPriceEquals0 is true and the box-price row is GONE. orderCategory stays 0, so the
        // address and connection sections are GONE.
        int closeChangeVisibility = 0;
        int closeChangeGoneVisibility = 0;
        double totalRetailPrice = 0.0;
        double shopPromotionTotalPrice = 0.0;
        java.lang.String buyerAddress = null;
        ArrayList<OrderProduct> products = null;
        double payMoney = 0.0;
        int orderCategory = 0;
        boolean fold = false;
        int orderStatus = 0;
        int orderNum = 0;
        double foodBoxPrice = 0.0;
        java.lang.String buyerMark = null;
        double distributionPrice = 0.0;
        java.lang.String buyerName = null;
        java.lang.String tradeNo = null;
        java.lang.String gainPrice = null;
        java.lang.String productCount = null;
        java.lang.String slogan = null;
        java.lang.String mtOrderText = null;
        java.lang.String tableNo = null;
        java.lang.String date = null;
        java.lang.String actionTwoText = null;
        int actionTwoColor = 0;
        java.lang.String phone = null;
        java.lang.String time = null;
        Drawable actionTwoBackground = null;
        java.lang.String actionOneText = null;
        java.lang.String mealCount = null;
        java.lang.String goodPriceFormat = null;
        java.lang.String promotionPriceFormat = null;
        java.lang.String payPriceFormat = null;
        java.lang.String numberFormat = null;
        java.lang.String boxPriceFormat = null;
        java.lang.String deliveryPriceFormat = null;
        java.lang.String buyerNameFormat = null;
        java.lang.String tradeNoFormat = null;
        boolean orderCategoryEquals3 = false;
        boolean orderStatusEquals31 = false;
        boolean foodBoxPriceEquals0 = false;
        boolean buyerMarkIsEmpty = false;
        int foldVisibility = 0;
        int mtDetailVisibility = 0;
        int actionOneVisibility = 0;
        int mtOrderVisibility = 0;
        int mealCountVisibility = 0;
        int wayVisibility = 0;
        int tuiVisibility = 0;
        int navigationVisibility = 0;
        int distributionPriceVisibility = 0;
        int actionTwoVisibility = 0;
        int sloganVisibility = 0;
        int mtOrderLayoutVisibility = 0;
        int orderCategoryVisibility = 0;
        int orderStatus31Visibility = 0;
        int boxPriceVisibility = 0;
        java.lang.String remarkText = null;
        int bottomLinearVisibility = 0;
        com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl6 viewModelActivityOneAndroidViewViewOnClickListener = null;
        com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl8 viewModelActivityTwoAndroidViewViewOnClickListener = null;
        com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl7 viewModelTuiAndroidViewViewOnClickListener = null;
        com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl5 viewModelChangeAndroidViewViewOnClickListener = null;
        com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl4 viewModelPayAndroidViewViewOnClickListener = null;
        com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl2 viewModelCallPhoneAndroidViewViewOnClickListener = null;
        com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl viewModelMtOrderAndroidViewViewOnClickListener = null;
        com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl9 viewModelCopyTradeNoAndroidViewViewOnClickListener = null;
        com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl1 viewModelMtDetailAndroidViewViewOnClickListener = null;
        com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl3 viewModelNavigationAndroidViewViewOnClickListener = null;

        // Runs when closeChange or the all-bit is set. It yields two opposite visibilities:
        // closeChange true gives VISIBLE and GONE, false gives GONE and VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (closeChange) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            // read closeChange ? View.VISIBLE : View.GONE
            closeChangeVisibility = closeChange ? View.VISIBLE : View.GONE;
            // read closeChange ? View.GONE : View.VISIBLE
            closeChangeGoneVisibility = closeChange ? View.GONE : View.VISIBLE;
        }
        // Runs when the order or the all-bit is dirty. Order fields are read only when order is
        // non-null, but the MDCObjectUtils helpers and formats below run in both cases.
        if ((dirtyFlags & 0x14L) != 0) {
            // Every property the order-driven views need is read here once, so later steps use
            // locals and not repeated getter calls.
            if (order != null) {
                // read order.totalRetailPrice
                totalRetailPrice = order.getTotalRetailPrice();
                // read order.shopPromotionTotalPrice
                shopPromotionTotalPrice = order.getShopPromotionTotalPrice();
                // read order.buyerAddress
                buyerAddress = order.getBuyerAddress();
                // read order.products
                products = order.getProducts();
                // read order.payMoney
                payMoney = order.getPayMoney();
                // read order.orderCategory
                orderCategory = order.getOrderCategory();
                // read order.fold
                fold = order.isFold();
                // read order.orderStatus
                orderStatus = order.getOrderStatus();
                // read order.orderNum
                orderNum = order.getOrderNum();
                // read order.foodBoxPrice
                foodBoxPrice = order.getFoodBoxPrice();
                // read order.buyerMark
                buyerMark = order.getBuyerMark();
                // read order.distributionPrice
                distributionPrice = order.getDistributionPrice();
                // read order.buyerName
                buyerName = order.getBuyerName();
                // read order.tradeNo
                tradeNo = order.getTradeNo();
            }
            // The block has already been entered under the same mask, so this test passes. It
            // records the fold branch in the local bits.
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= fold ? 0x1000000000L : 0x800000000L;
            }

            // Each helper takes the whole order, which may be null here, and returns a text, a
            // flag, a color or a drawable for one view.
            gainPrice = MDCObjectUtils.setGainPrice(order);
            boolean mtDetail = MDCObjectUtils.setMTDetail(order);
            productCount = MDCObjectUtils.setProductCount(order);
            boolean actionOneVisible = MDCObjectUtils.setActionOneVisibility(order);
            boolean mtOrderVisible = MDCObjectUtils.setMTOrderVisibility(order);
            boolean mealCountVisible = MDCObjectUtils.setMealCountVisibility(order);
            slogan = MDCObjectUtils.setSlogan(order);
            mtOrderText = MDCObjectUtils.setMTOrder(order);
            tableNo = MDCObjectUtils.setTableNo(order);
            date = MDCObjectUtils.setDate(order);
            boolean way = MDCObjectUtils.setWay(order);
            actionTwoText = MDCObjectUtils.setActionTwo(order);
            boolean tuiVisible = MDCObjectUtils.setTuiVisibility(order);
            actionTwoColor = MDCObjectUtils.setActionTwoColor(order);
            boolean navigation = MDCObjectUtils.setNavigation(order);
            phone = MDCObjectUtils.setPhone(order);
            time = MDCObjectUtils.setTime(order);
            boolean distributionPriceVisible = MDCObjectUtils.setDistributionPriceVisibility(order);
            boolean actionTwoVisible = MDCObjectUtils.setActionTwoVisibility(order);
            actionTwoBackground = MDCObjectUtils.setActionTwoBackground(order);
            actionOneText = MDCObjectUtils.setActionOne(order);
            boolean sloganVisible = MDCObjectUtils.setSloganVisibility(order);
            mealCount = MDCObjectUtils.setMealCount(order);
            boolean mtOrderLayoutVisible = MDCObjectUtils.setMTOrderLayoutVisibility(order);
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= mtDetail ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= actionOneVisible ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= mtOrderVisible ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= mealCountVisible ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= way ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= tuiVisible ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= navigation ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= distributionPriceVisible ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= actionTwoVisible ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= sloganVisible ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= mtOrderLayoutVisible ? 0x400L : 0x200L;
            }

            // read String.format(@string/kong_two_price, order.totalRetailPrice)
            goodPriceFormat = String.format(tvGoodPrice.getResources().getString(R.string.kong_two_price), totalRetailPrice);
            // read String.format(@string/fu_two_price, order.shopPromotionTotalPrice)
            promotionPriceFormat = String.format(tvPromotionPrice.getResources().getString(R.string.fu_two_price), shopPromotionTotalPrice);
            // read String.format(@string/kong_two_price, order.payMoney)
            payPriceFormat = String.format(tvPayPrice.getResources().getString(R.string.kong_two_price), payMoney);
            // Exactly 3 shows both the address and the connection sections. Any other category,
            // including the 0 default for a null order, hides both.
            orderCategoryEquals3 = orderCategory == 3;
            // fold true hides tvGoodPrice, and fold false (also the null-order default) shows it.
            foldVisibility = fold ? View.GONE : View.VISIBLE;
            // Status 31 hides mboundView34 and also forces the bottom bar visible. See showBottom
            // below.
            orderStatusEquals31 = orderStatus == 31;
            // read String.format(@string/num_int, order.orderNum)
            numberFormat = String.format(tvNumber.getResources().getString(R.string.num_int), orderNum);
            // Exact double comparison, so only a price of exactly 0.0 hides the box-price row.
            // Example: 0.01 keeps it visible.
            foodBoxPriceEquals0 = foodBoxPrice == 0.0;
            // read String.format(@string/two_price, order.foodBoxPrice)
            boxPriceFormat = String.format(tvBoxPrice.getResources().getString(R.string.two_price), foodBoxPrice);
            // read String.format(@string/two_price, order.distributionPrice)
            deliveryPriceFormat = String.format(tvDeliveryPrice.getResources().getString(R.string.two_price), distributionPrice);
            // read String.format(@string/buyer_name, order.buyerName)
            buyerNameFormat = String.format(tvClintName.getResources().getString(R.string.buyer_name), buyerName);
            // read String.format(@string/trade_no, order.tradeNo)
            tradeNoFormat = String.format(tvTradeNo.getResources().getString(R.string.trade_no), tradeNo);
            mtDetailVisibility = mtDetail ? View.VISIBLE : View.GONE;
            actionOneVisibility = actionOneVisible ? View.VISIBLE : View.GONE;
            mtOrderVisibility = mtOrderVisible ? View.VISIBLE : View.GONE;
            mealCountVisibility = mealCountVisible ? View.VISIBLE : View.GONE;
            wayVisibility = way ? View.VISIBLE : View.GONE;
            tuiVisibility = tuiVisible ? View.VISIBLE : View.GONE;
            // INVISIBLE rather than GONE, so the navigation icon keeps its space in the layout
            // when hidden.
            navigationVisibility = navigation ? View.VISIBLE : View.INVISIBLE;
            distributionPriceVisibility = distributionPriceVisible ? View.VISIBLE : View.GONE;
            actionTwoVisibility = actionTwoVisible ? View.VISIBLE : View.GONE;
            sloganVisibility = sloganVisible ? View.VISIBLE : View.GONE;
            mtOrderLayoutVisibility = mtOrderLayoutVisible ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= orderCategoryEquals3 ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // When the status is not 31, bit 0x8000000000 is set. That bit is read below as
                // the precondition for the status-40 check.
                if (orderStatusEquals31) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= foodBoxPriceEquals0 ? 0x4000000L : 0x2000000L;
            }
            // read order.buyerMark.isEmpty()
            buyerMarkIsEmpty = buyerMark != null ? buyerMark.isEmpty() : false;
            // A null buyerMark counts as not empty, so remarkText later becomes null and not the
            // placeholder string.
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= buyerMarkIsEmpty ? 0x40000000000L : 0x20000000000L;
            }
            // These three are derived from the flags just above. They are only assigned on
            // order-dirty passes and only applied inside the same mask.
            orderCategoryVisibility = orderCategoryEquals3 ? View.VISIBLE : View.GONE;
            orderStatus31Visibility = orderStatusEquals31 ? View.GONE : View.VISIBLE;
            boxPriceVisibility = foodBoxPriceEquals0 ? View.GONE : View.VISIBLE;
        }
        // Runs when the view model or the all-bit is dirty. A null view model leaves every
        // listener local null, and those nulls are then passed to onClickDelayed.
        if ((dirtyFlags & 0x18L) != 0) {
            // Each line reuses the cached listener, or creates it on first use, and points it at
            // the current view model. setValue returns the listener itself because the value is
            // non-null here.
            if (viewModel != null) {
                // read viewModel::mtOrder
                viewModelMtOrderAndroidViewViewOnClickListener = (((mViewModelMtOrderAndroidViewViewOnClickListener == null) ? (mViewModelMtOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelMtOrderAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::mtDetail
                viewModelMtDetailAndroidViewViewOnClickListener = (((mViewModelMtDetailAndroidViewViewOnClickListener == null) ? (mViewModelMtDetailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelMtDetailAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::callPhone
                viewModelCallPhoneAndroidViewViewOnClickListener = (((mViewModelCallPhoneAndroidViewViewOnClickListener == null) ? (mViewModelCallPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelCallPhoneAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::navigation
                viewModelNavigationAndroidViewViewOnClickListener = (((mViewModelNavigationAndroidViewViewOnClickListener == null) ? (mViewModelNavigationAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelNavigationAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::pay
                viewModelPayAndroidViewViewOnClickListener = (((mViewModelPayAndroidViewViewOnClickListener == null) ? (mViewModelPayAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelPayAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::change
                viewModelChangeAndroidViewViewOnClickListener = (((mViewModelChangeAndroidViewViewOnClickListener == null) ? (mViewModelChangeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelChangeAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::activityOne
                viewModelActivityOneAndroidViewViewOnClickListener = (((mViewModelActivityOneAndroidViewViewOnClickListener == null) ? (mViewModelActivityOneAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelActivityOneAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::tui
                viewModelTuiAndroidViewViewOnClickListener = (((mViewModelTuiAndroidViewViewOnClickListener == null) ? (mViewModelTuiAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelTuiAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::activityTwo
                viewModelActivityTwoAndroidViewViewOnClickListener = (((mViewModelActivityTwoAndroidViewViewOnClickListener == null) ? (mViewModelActivityTwoAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelActivityTwoAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::copyTradeNo
                viewModelCopyTradeNoAndroidViewViewOnClickListener = (((mViewModelCopyTradeNoAndroidViewViewOnClickListener == null) ? (mViewModelCopyTradeNoAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewModelCopyTradeNoAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // order.orderStatus == 40 is only checked when the status is not 31
        boolean orderStatusEquals40 = (dirtyFlags & 0x8000000000L) != 0 && orderStatus == 40;
        // Only an empty, non-null remark is swapped for the buyer_mark_wu string resource.
        // Example: "" becomes that resource text, and "no ice" is shown as is.
        if ((dirtyFlags & 0x14L) != 0) {
            // read order.buyerMark.isEmpty() ? @string/buyer_mark_wu : order.buyerMark
            remarkText = buyerMarkIsEmpty ? tvRemark.getResources().getString(R.string.buyer_mark_wu) : buyerMark;
        }
        // Bottom bar trace. Status 31 gives showBottom true at once. Status 40 sets the not-31
        // bit, so orderStatusEquals40 is true and the bar is shown. Any other status, such as 0
        // for a null order, gives GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean showBottom = orderStatusEquals31 ? true : orderStatusEquals40;
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= showBottom ? 0x100000000000L : 0x80000000000L;
            }
            bottomLinearVisibility = showBottom ? View.VISIBLE : View.GONE;
        }
        // All order-driven views are written together, so every order change rewrites every one of
        // them, even if only one property differs.
        if ((dirtyFlags & 0x14L) != 0) {
            this.bottomLinear.setVisibility(bottomLinearVisibility);
            this.clMtOrder.setVisibility(mtOrderLayoutVisibility);
            this.clOrderAddress.setVisibility(orderCategoryVisibility);
            this.clOrderConnection.setVisibility(orderCategoryVisibility);
            // imgNavigation's visibility comes from order data, while its click handler is bound
            // separately, in the view-model group.
            this.imgNavigation.setVisibility(navigationVisibility);
            this.llBoxPrice.setVisibility(boxPriceVisibility);
            this.llDeliveryPrice.setVisibility(distributionPriceVisibility);
            // The list slot receives the order's products, or null when order is null.
            MDCAdapterBindingKt.orderProductAdapter(this.mboundView24, products);
            // mboundView34 is GONE exactly when the status is 31.
            this.mboundView34.setVisibility(orderStatus31Visibility);
            TextViewBindingAdapter.setText(this.tvActionOne, actionOneText);
            this.tvActionOne.setVisibility(actionOneVisibility);
            ViewBindingAdapter.setBackground(this.tvActionTwo, actionTwoBackground);
            TextViewBindingAdapter.setText(this.tvActionTwo, actionTwoText);
            this.tvActionTwo.setTextColor(actionTwoColor);
            this.tvActionTwo.setVisibility(actionTwoVisibility);
            TextViewBindingAdapter.setText(this.tvAdd, slogan);
            this.tvAdd.setVisibility(sloganVisibility);
            TextViewBindingAdapter.setText(this.tvAddress, buyerAddress);
            TextViewBindingAdapter.setText(this.tvBoxPrice, boxPriceFormat);
            TextViewBindingAdapter.setText(this.tvClintName, buyerNameFormat);
            TextViewBindingAdapter.setText(this.tvCreateTime, date);
            TextViewBindingAdapter.setText(this.tvDeliveryPrice, deliveryPriceFormat);
            TextViewBindingAdapter.setText(this.tvEatCount, mealCount);
            this.tvEatCount.setVisibility(mealCountVisibility);
            TextViewBindingAdapter.setText(this.tvGainPrice, gainPrice);
            TextViewBindingAdapter.setText(this.tvGoodCount, productCount);
            TextViewBindingAdapter.setText(this.tvGoodPrice, goodPriceFormat);
            // tvGoodPrice's visibility follows fold, while its text is always the formatted
            // totalRetailPrice.
            this.tvGoodPrice.setVisibility(foldVisibility);
            this.tvMtDetail.setVisibility(mtDetailVisibility);
            TextViewBindingAdapter.setText(this.tvMtOrder, mtOrderText);
            this.tvMtOrder.setVisibility(mtOrderVisibility);
            TextViewBindingAdapter.setText(this.tvNumber, numberFormat);
            TextViewBindingAdapter.setText(this.tvPayPrice, payPriceFormat);
            TextViewBindingAdapter.setText(this.tvPhone, phone);
            TextViewBindingAdapter.setText(this.tvPromotionPrice, promotionPriceFormat);
            TextViewBindingAdapter.setText(this.tvRemark, remarkText);
            TextViewBindingAdapter.setText(this.tvTable, tableNo);
            TextViewBindingAdapter.setText(this.tvTime, time);
            TextViewBindingAdapter.setText(this.tvTradeNo, tradeNoFormat);
            this.tvTui.setVisibility(tuiVisibility);
            this.tvWay.setVisibility(wayVisibility);
        }
        // Click handlers are set through onClickDelayed from the base library, not
        // setOnClickListener directly.
        if ((dirtyFlags & 0x18L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.imgCall, viewModelCallPhoneAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.imgNavigation, viewModelNavigationAndroidViewViewOnClickListener);
            // The included toolbar binding receives the same view model as this screen.
            this.mboundView1.setViewModel(viewModel);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView39, viewModelChangeAndroidViewViewOnClickListener);
            // mboundView40 and tvBottomBtn (further down) share the same pay listener instance, so
            // both taps call the view model's pay.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView40, viewModelPayAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvActionOne, viewModelActivityOneAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvActionTwo, viewModelActivityTwoAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvBottomBtn, viewModelPayAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvMtDetail, viewModelMtDetailAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvMtOrder, viewModelMtOrderAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvTradeNo, viewModelCopyTradeNoAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvTui, viewModelTuiAndroidViewViewOnClickListener);
        }
        // The title reaches only the included binding. No view in this layout shows it directly.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setTitle(title);
        }
        // Only the all-bit pass reaches here, which is enough because the three callbacks are
        // final and never change.
        if ((dirtyFlags & 0x10L) != 0) {
            AdapterBindingKt.onClickDelayed(this.mboundView35, this.mCallback56);
            AdapterBindingKt.onClickDelayed(this.mboundView38, this.mCallback57);
            AdapterBindingKt.onClickDelayed(this.mboundView42, this.mCallback58);
        }
        // Exactly one of the pair is visible: closeChange true shows mboundView41 and hides
        // mboundView37, false does the reverse.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView37.setVisibility(closeChangeGoneVisibility);
            this.mboundView41.setVisibility(closeChangeVisibility);
        }
        // Runs the included binding's pass right after this one, so its title and view model
        // updates apply in the same frame.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // order
        com.pelvano.mdcm.bean.Order order = mOrder;
        // viewModel
        com.pelvano.mdcm.vm.OrderDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // order != null
        boolean orderJavaLangObjectNull = false;



        // The handler is shared by the three fixed callbacks. It reads the current order and view
        // model and calls selectPrint with the order's mall order id only when both are non-null.
        // Otherwise the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        orderJavaLangObjectNull = (order) != (null);
        if ((viewModelJavaLangObjectNull) && (orderJavaLangObjectNull)) {


            // sourceId is not read, so mboundView35, mboundView38 and mboundView42 all trigger the
            // same selectPrint call.
            viewModel.selectPrint(order.getMallOrderId());
        }
    }
    /**
     * Wraps the view model's mtOrder action as a click listener. Being static, it holds only the
     * view model and not the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private OrderDetailViewModel value;
        /**
         * Stores the target and returns null for a null view model, so a caller never receives a
         * listener that would dereference null.
         */
        public com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl setValue(com.pelvano.mdcm.vm.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model's action. value must have been
            // set to a non-null view model first.
            this.value.mtOrder(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to mtDetail. It is bound to
     * tvMtDetail.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private OrderDetailViewModel value;
        public com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.mtDetail(arg0);
        }
    }
    /**
     * Forwards clicks to callPhone. It is bound to imgCall.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private OrderDetailViewModel value;
        public com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl2 setValue(com.pelvano.mdcm.vm.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.callPhone(arg0);
        }
    }
    /**
     * Forwards clicks to navigation. It is bound to imgNavigation, whose visibility the order
     * controls.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private OrderDetailViewModel value;
        public com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl3 setValue(com.pelvano.mdcm.vm.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigation(arg0);
        }
    }
    /**
     * Forwards clicks to pay. One instance is bound to both mboundView40 and tvBottomBtn.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private OrderDetailViewModel value;
        public com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl4 setValue(com.pelvano.mdcm.vm.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.pay(arg0);
        }
    }
    /**
     * Forwards clicks to change. It is bound to mboundView39.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private OrderDetailViewModel value;
        public com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl5 setValue(com.pelvano.mdcm.vm.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.change(arg0);
        }
    }
    /**
     * Forwards clicks to activityOne. It is bound to tvActionOne, whose text and visibility come
     * from MDCObjectUtils.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private OrderDetailViewModel value;
        public com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl6 setValue(com.pelvano.mdcm.vm.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.activityOne(arg0);
        }
    }
    /**
     * Forwards clicks to tui. It is bound to tvTui.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private OrderDetailViewModel value;
        public com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl7 setValue(com.pelvano.mdcm.vm.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.tui(arg0);
        }
    }
    /**
     * Forwards clicks to activityTwo. It is bound to tvActionTwo, whose text, color, background
     * and visibility come from the order.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private OrderDetailViewModel value;
        public com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl8 setValue(com.pelvano.mdcm.vm.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.activityTwo(arg0);
        }
    }
    /**
     * Forwards clicks to copyTradeNo. It is bound to tvTradeNo, which shows the formatted trade
     * number.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private OrderDetailViewModel value;
        public com.pelvano.mdcm.databinding.AcOrderDetailBindingImpl.OnClickListenerImpl9 setValue(com.pelvano.mdcm.vm.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.copyTradeNo(arg0);
        }
    }
}
