/*
 * Binds the member-recharge screen to four variables: right, editPrice, title and viewModel. The
 * screen is a price EditText, a RecyclerView, two clickable TextViews and an included
 * layout_white_back header. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the instance lock and pushes
 * only the changed values into views. Title, right and viewModel go to the included header
 * binding, whose own pending work runs at the end of each pass. Text typed into edPrice flows back
 * through an inverse listener into setEditPrice, keeping the variable and the field in step.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvano.mdcm.adapter.BaseAdapter;
import com.pelvano.mdcm.bean.RechargeItem;

public class AcMemberRechargeBindingImpl extends AcMemberRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots are mapped from the layout; slot 5 holds the included header, which sits
        // inside the root view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {5},
            new int[] {com.pelvano.mdcm.R.layout.layout_white_back});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions take slots 6 to 8, so the base class can
        // expose them as fields.
        sViewsWithIds.put(com.pelvano.mdcm.R.id.step_view, 6);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.vip_cv, 7);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.textView32, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LayoutWhiteBackBinding mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Each listener object is created on first use and reused across rebinds; only the view model
     * it forwards to is replaced.
     */
    private OnClickListenerImpl mViewModelScanAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelCashAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener edPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of editPrice
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPrice);
            setEditPrice(callbackArg_0);
        }
    };

    /**
     * Starts with every bit set, so nothing counts as clean before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AcMemberRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a nine-element array indexed by the
        // slots declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcMemberRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.pelvano.mdcm.views.StepView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.pelvano.mdcm.views.VIPCardView) bindings[7]
            );
        // The tags used to find bound views during mapping are cleared on each view; setRootTag
        // then links this binding to the root view.
        this.edPrice.setTag(null);
        this.mboundView01 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means full rebind: it passes every mask in executeBindings, including
                // the one-time setup of edPrice. The header keeps separate state, so it is
                // invalidated as well.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header keeps its own dirty flags, so pending work there also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids route to setters: 103 to setRight, 40 to setEditPrice, 137 to setTitle and 149
        // to setViewModel. Any other id returns false and changes nothing. A value of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (103 == variableId) {
            setRight((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setEditPrice((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.MemberRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits are 0x1 right, 0x2 editPrice, 0x4 title and 0x8 viewModel. Each is set inside
     * synchronized so it cannot interleave with executeBindings reading and clearing the flags.
     */
    public void setRight(@Nullable java.lang.String Right) {
        this.mRight = Right;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setEditPrice(@Nullable java.lang.String EditPrice) {
        this.mEditPrice = EditPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.MemberRechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is a separate binding object, so it needs the same owner passed on.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered
        // and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs after this
            // point sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String right = mRight;
        java.lang.String editPrice = mEditPrice;
        java.lang.String title = mTitle;
        com.pelvano.mdcm.vm.MemberRechargeViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelScanAndroidViewViewOnClickListener = null;
        BaseAdapter<RechargeItem> viewModelAdapter = null;
        android.view.View.OnClickListener viewModelCashAndroidViewViewOnClickListener = null;

        // Mask 0x18 is viewModel (0x8) or full rebind (0x10). With a null view model, the adapter
        // and both listeners stay null and are applied as null below.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.scan
                    if (mViewModelScanAndroidViewViewOnClickListener == null) {
                        mViewModelScanAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null view model; otherwise it returns the same
                    // listener, now pointing at the new model.
                    viewModelScanAndroidViewViewOnClickListener = mViewModelScanAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.cash
                    if (mViewModelCashAndroidViewViewOnClickListener == null) {
                        mViewModelCashAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelCashAndroidViewViewOnClickListener = mViewModelCashAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }

        // Runs only on full rebind, such as once after construction, so the text watcher carrying
        // the inverse listener is installed once rather than on every edit.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zb.baselibs.adapter.AdapterBindingKt.priceEdit(this.edPrice, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPriceandroidTextAttrChanged);
        }
        // Example: after setEditPrice alone, dirtyFlags is 0x2. 0x2 & 0x12 is nonzero, so the text
        // is set. 0x2 & 0x11, 0x2 & 0x14 and 0x2 & 0x18 are all zero, so the header and the list
        // are left untouched.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPrice, editPrice);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView01.setRight(right);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setTitle(title);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView2, viewModelAdapter, 1, 0, 0, 0, false);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView3, viewModelScanAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView4, viewModelCashAndroidViewViewOnClickListener);
        }
        // Runs the header's own pending bindings after its variables were set above, so it
        // reflects them in this same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.MemberRechargeViewModel value;
        /**
         * Forwards a click to the view model's scan method; one instance is kept per binding and
         * repointed by setValue on each view model change.
         */
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.MemberRechargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.scan(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.MemberRechargeViewModel value;
        /**
         * Same pattern as OnClickListenerImpl, but the click is forwarded to the view model's cash
         * method.
         */
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.MemberRechargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.cash(arg0); 
        }
    }
}
