/*
 * Binds a coupon form layout, including its included header, to five variables: a right-hand
 * header string, a remaining-count string, a title, a CouponAddViewModel and a CashCoupon. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose mask overlaps them; bit 0x20 means
 * refresh everything. Clicks go to the view model's lookUp, push and dataSelect, and two inverse
 * listeners copy edited title and introduce text back into the bound CashCoupon.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.bean.CashCoupon;

/**
 * Holds the dirty-bit state for one inflated layout, so each view's value is recomputed only when
 * a variable it reads has changed.
 */
public class AcCouponAddBindingImpl extends AcCouponAddBinding {

    /**
     * Describes the single included layout, so mapBindings builds its binding and places it in
     * slot 11 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; mapBindings uses this table to put them in
     * slots 12 to 18 so the constructor can hand them to the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 19 matches the bindings array length passed to mapBindings, covering slots 0 to
        // 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Layout index 0 (the root) includes layout_white_back, and its binding object lands in
        // slot 11, which the constructor casts to LayoutWhiteBackBinding.
        sIncludes.setIncludes(0, new String[]{"layout_white_back"}, new int[]{11}, new int[]{R.layout.layout_white_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icll_content, 12);
        sViewsWithIds.put(R.id.et_coupon_total, 13);
        sViewsWithIds.put(R.id.et_coupon_max_get, 14);
        sViewsWithIds.put(R.id.switch_after_pay, 15);
        sViewsWithIds.put(R.id.ycs_layout, 16);
        sViewsWithIds.put(R.id.switch_show_app, 17);
        sViewsWithIds.put(R.id.switch_fission, 18);
    }

    // views
    private final LayoutWhiteBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final ImageView mboundView7;
    /**
     * Bound both for visibility (from the coupon's batch order id) and for text (from
     * remainderNumStr), so two different dirty masks touch it.
     */
    @NonNull
    private final TextView mboundView8;
    // listeners
    private OnClickListenerImpl mViewModelLookUpAndroidViewViewOnClickListener;
    /**
     * Listener objects are created once and then only re-pointed at a new view model by setValue,
     * so rebinding does not allocate new listeners.
     */
    private OnClickListenerImpl1 mViewModelPushAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelDataSelectAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etIntroduceandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the introduce EditText changes and writes its current string into the bound
        // coupon; with no coupon set, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of cashCoupon.introduce
            //         is cashCoupon.setIntroduce((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etIntroduce);
            // localize variables for thread safety
            CashCoupon cashCoupon = mCashCoupon;
            // cashCoupon != null
            boolean cashCouponJavaLangObjectNull = false;
            // Checks the local copy rather than the field, so a coupon swapped in between the
            // check and the call cannot turn the call into a null dereference.
            cashCouponJavaLangObjectNull = (cashCoupon) != (null);
            if (cashCouponJavaLangObjectNull) {
                cashCoupon.setIntroduce(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same inverse flow as the introduce listener, but for mboundView2, whose text is written
        // to the coupon's title.
        @Override
        public void onChange() {
            // Inverse of cashCoupon.title
            //         is cashCoupon.setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            CashCoupon cashCoupon = mCashCoupon;
            // cashCoupon != null
            boolean cashCouponJavaLangObjectNull = false;
            cashCouponJavaLangObjectNull = (cashCoupon) != (null);
            if (cashCouponJavaLangObjectNull) {
                cashCoupon.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Receives the views already located by mapBindings; slot indices must match the static
     * tables, or the casts below fail with ClassCastException.
     */
    private AcCouponAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 tells the superclass there are no observable local fields to watch, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (com.pelvano.mdcm.views.InterceptClickLinearLayout) bindings[12]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.btnSubmit.setTag(null);
        this.etCouponMoney.setTag(null);
        this.etIntroduce.setTag(null);
        this.etNeedMoney.setTag(null);
        // The header is a nested binding, not a plain view; registering it with
        // setContainedBinding ties it to this binding's lifecycle.
        this.mboundView0 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvEndDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame shows the initial variable values and attaches
        // the text watchers.
        invalidateAll();
    }

    public AcCouponAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once, filling a 19-slot array that the private
        // constructor then assigns to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: 0x20 alone is enough because every mask tested in
        // executeBindings includes it.
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        // The included header keeps its own dirty flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this binding or the header still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setRight((java.lang.String) variable);
        }
        else if (101 == variableId) {
            setRemainderNumStr((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.CouponAddViewModel) variable);
        }
        else if (15 == variableId) {
            setCashCoupon((com.pelvano.mdcm.bean.CashCoupon) variable);
        }
        else {
            // Unknown ids are reported back as not set instead of being ignored silently.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRight(@Nullable java.lang.String Right) {
        this.mRight = Right;
        // The lock guards mDirtyFlags against executeBindings, which reads and resets it under the
        // same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setRemainderNumStr(@Nullable java.lang.String RemainderNumStr) {
        this.mRemainderNumStr = RemainderNumStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.CouponAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setCashCoupon(@Nullable com.pelvano.mdcm.bean.CashCoupon CashCoupon) {
        // Sets bit 0x10, which drives every coupon-derived text and visibility in executeBindings,
        // but not the click listeners, which depend only on 0x8.
        this.mCashCoupon = CashCoupon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String right = mRight;
        java.lang.String remainderNumStr = mRemainderNumStr;
        java.lang.String title = mTitle;
        com.pelvano.mdcm.vm.CouponAddViewModel viewModel = mViewModel;
        com.pelvano.mdcm.bean.CashCoupon cashCoupon = mCashCoupon;
        java.lang.String cashCouponPriceString = null;
        java.lang.String cashCouponMinUsePriceString = null;
        double cashCouponPrice = 0;
        java.lang.String cashCouponExpireDay = null;
        java.lang.String cashCouponIntroduce = null;
        int cashCouponCashCouponBatchOrderIdInt0ViewVISIBLEViewGONE = 0;
        int cashCouponCashCouponBatchOrderIdInt0ViewGONEViewVISIBLE = 0;
        double cashCouponMinUsePrice = 0;
        java.lang.String cashCouponTitle = null;
        long cashCouponCashCouponBatchOrderId = 0;
        boolean cashCouponCashCouponBatchOrderIdInt0 = false;
        android.view.View.OnClickListener viewModelPushAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelLookUpAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelDataSelectAndroidViewViewOnClickListener = null;

        // 0x28 is the view-model bit 0x8 plus the full-refresh bit 0x20. When the view model is
        // null, all three listeners stay null and the clicks are cleared.
        if ((dirtyFlags & 0x28L) != 0) {
            if (viewModel != null) {
                // read viewModel::lookUp
                viewModelLookUpAndroidViewViewOnClickListener = (((mViewModelLookUpAndroidViewViewOnClickListener == null) ? (mViewModelLookUpAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelLookUpAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::push
                viewModelPushAndroidViewViewOnClickListener = (((mViewModelPushAndroidViewViewOnClickListener == null) ? (mViewModelPushAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelPushAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::dataSelect
                viewModelDataSelectAndroidViewViewOnClickListener = (((mViewModelDataSelectAndroidViewViewOnClickListener == null) ? (mViewModelDataSelectAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelDataSelectAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // 0x30 is the coupon bit 0x10 plus 0x20. With a null coupon the id stays 0 and both prices
        // stay 0, so the fields show formatted zeros and the zero-id layout.
        if ((dirtyFlags & 0x30L) != 0) {
            if (cashCoupon != null) {
                cashCouponCashCouponBatchOrderId = cashCoupon.getCashCouponBatchOrderId();
                cashCouponPrice = cashCoupon.getPrice();
                cashCouponExpireDay = cashCoupon.getExpireDay();
                cashCouponIntroduce = cashCoupon.getIntroduce();
                cashCouponMinUsePrice = cashCoupon.getMinUsePrice();
                cashCouponTitle = cashCoupon.getTitle();
            }
            // a batch order id of 0 marks a coupon that has not been created yet
            cashCouponCashCouponBatchOrderIdInt0 = (cashCouponCashCouponBatchOrderId) == (0);
            // Both prices go through the same R.string.price format, so the price and minimum-use
            // fields always share one number format.
            cashCouponPriceString = String.format(etCouponMoney.getResources().getString(R.string.price), cashCouponPrice);
            cashCouponMinUsePriceString = String.format(etNeedMoney.getResources().getString(R.string.price), cashCouponMinUsePrice);
            if ((dirtyFlags & 0x30L) != 0) {
                if (cashCouponCashCouponBatchOrderIdInt0) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // Two opposite visibilities from one test. Example: id 0 gives mboundView1 GONE and
            // mboundView7/mboundView8 VISIBLE; id 42 gives the reverse.
            cashCouponCashCouponBatchOrderIdInt0ViewGONEViewVISIBLE = ((cashCouponCashCouponBatchOrderIdInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            cashCouponCashCouponBatchOrderIdInt0ViewVISIBLEViewGONE = ((cashCouponCashCouponBatchOrderIdInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Click handlers go through onClickDelayed rather than setOnClickListener, for the
            // submit button and for mboundView1 and mboundView5.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.btnSubmit, viewModelPushAndroidViewViewOnClickListener);
            this.mboundView0.setViewModel(viewModel);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView1, viewModelLookUpAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView5, viewModelDataSelectAndroidViewViewOnClickListener);
        }
        // Runs only on a full refresh, so price input setup and the two text watchers are attached
        // once, not on every coupon change.
        if ((dirtyFlags & 0x20L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.priceEdit(this.etCouponMoney, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIntroduce, null, null, null, etIntroduceandroidTextAttrChanged);
            com.zb.baselibs.adapter.AdapterBindingKt.priceEdit(this.etNeedMoney, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Text is written only on the coupon mask; a change to remainderNumStr alone does not
            // overwrite what the user typed here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCouponMoney, cashCouponPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIntroduce, cashCouponIntroduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNeedMoney, cashCouponMinUsePriceString);
            this.mboundView1.setVisibility(cashCouponCashCouponBatchOrderIdInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cashCouponTitle);
            this.mboundView7.setVisibility(cashCouponCashCouponBatchOrderIdInt0ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(cashCouponCashCouponBatchOrderIdInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, cashCouponExpireDay);
        }
        // Each header string has its own mask, 0x21 for right and 0x24 for title, so changing one
        // does not resend the other.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView0.setRight(right);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView0.setTitle(title);
        }
        // mboundView8's text depends only on remainderNumStr, while its visibility follows the
        // coupon id above.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, remainderNumStr);
        }
        // Runs after the header's setters above, so the header applies the values from this same
        // pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.CouponAddViewModel value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.CouponAddViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller ends up binding no listener instead
            // of one that would throw in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having been given a non-null model; a listener is attached only
            // when that is true.
            this.value.lookUp(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.CouponAddViewModel value;
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.CouponAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to btnSubmit, so tapping submit calls the view model's push with the clicked
            // view.
            this.value.push(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.CouponAddViewModel value;
        public OnClickListenerImpl2 setValue(com.pelvano.mdcm.vm.CouponAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to mboundView5; its click goes to the view model's dataSelect.
            this.value.dataSelect(arg0); 
        }
    }
    // flag mapping
        // flag 0 (0x1L) mRight
        // flag 1 (0x2L) mRemainderNumStr
        // flag 2 (0x4L) mTitle
        // flag 3 (0x8L) mViewModel
        // flag 4 (0x10L) mCashCoupon
        // flag 5 (0x20L) null
        // flag 6 (0x40L) cashCouponBatchOrderId != 0: mboundView1 VISIBLE
        // flag 7 (0x80L) cashCouponBatchOrderId == 0: mboundView1 GONE
        // flag 8 (0x100L) cashCouponBatchOrderId != 0: mboundView7 / mboundView8 GONE
        // flag 9 (0x200L) cashCouponBatchOrderId == 0: mboundView7 / mboundView8 VISIBLE
}
