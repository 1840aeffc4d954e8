/*
 * Binds a statistics screen: a RecyclerView inside a SmartRefreshLayout, two totals text views and
 * an included layout_red_back header. Four variables take bits 0x1 to 0x8 (statistics, right,
 * title, view model), and 0x10 means a full refresh. executeBindings reads the used count and
 * deduction amount from the statistics bean and formats them for the totals. It wires the list,
 * the refresh callbacks and the header's view model from the view model and passes the title and
 * right text to the header. Finally it flushes the header binding in the same pass.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

public class AcMarketStatisticsScreenBindingImpl extends AcMarketStatisticsScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the included layout_red_back hangs off the root at slot 0 and gets binding
        // slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_red_back"},
            new int[] {5},
            new int[] { com.pelvano.mdcm.R.layout.layout_red_back});
        // textView3 and textView1 have ids but no expressions, at slots 6 and 7. They are only
        // handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.textView1, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.pelvano.mdcm.databinding.LayoutRedBackBinding mboundView51;

    public AcMarketStatisticsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AcMarketStatisticsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on slot positions: 4 is the RecyclerView, 3 the refresh layout, and 1,
        // 2, 6 and 7 the text views.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView51 = (com.pelvano.mdcm.databinding.LayoutRedBackBinding) bindings[5];
        setContainedBinding(this.mboundView51);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refresh.setTag(null);
        this.tvAllCount.setTag(null);
        this.tvAllPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit because the four variables already use 0x1 to 0x8.
                // Every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setCashCouponStatistics((com.pelvano.mdcm.bean.CashCouponStatistics) variable);
        }
        else if (103 == variableId) {
            setRight((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.MarketStatisticsScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashCouponStatistics(@Nullable com.pelvano.mdcm.bean.CashCouponStatistics CashCouponStatistics) {
        this.mCashCouponStatistics = CashCouponStatistics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setRight(@Nullable java.lang.String Right) {
        this.mRight = Right;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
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
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.MarketStatisticsScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the header so both observe on the same lifecycle.
        mboundView51.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        int cashCouponStatisticsUsedCount = 0;
        java.lang.String cashCouponStatisticsUsedCountInt0S = null;
        double cashCouponStatisticsDeductionAmount = 0;
        com.pelvano.mdcm.bean.CashCouponStatistics cashCouponStatistics = mCashCouponStatistics;
        java.lang.String right = mRight;
        java.lang.String title = mTitle;
        com.pelvano.mdcm.vm.MarketStatisticsScreenViewModel viewModel = mViewModel;
        java.lang.String cashCouponStatisticsDeductionAmountTvAllPriceAndroidStringPriceTvAllPriceContextGetStringR__ = null;
        com.pelvano.mdcm.adapter.BaseAdapter viewModelGetAdapter = null;

        // 0x11 means the statistics changed or a full refresh. With null statistics the zero
        // defaults remain, so the count shows "0" and the price is formatted from 0.0. For
        // example, usedCount 12 and deductionAmount 35.5 give "12" for tvAllCount and
        // R.string.price formatted with 35.5 for tvAllPrice.
        if ((dirtyFlags & 0x11L) != 0) {

                if (cashCouponStatistics != null) {
                    // read cashCouponStatistics.usedCount
                    cashCouponStatisticsUsedCount = cashCouponStatistics.getUsedCount();
                    // read cashCouponStatistics.deductionAmount
                    cashCouponStatisticsDeductionAmount = cashCouponStatistics.getDeductionAmount();
                }


                // read String.valueOf(cashCouponStatistics.usedCount)
                cashCouponStatisticsUsedCountInt0S = java.lang.String.valueOf(cashCouponStatisticsUsedCount);
                // read @string/price(cashCouponStatistics.deductionAmount)
                cashCouponStatisticsDeductionAmountTvAllPriceAndroidStringPriceTvAllPriceContextGetStringR__ = java.lang.String.format(tvAllPrice.getResources().getString(R.string.price), java.lang.Double.valueOf(cashCouponStatisticsDeductionAmount));
        }
        // 0x18 covers a new view model or a full refresh; with a null view model the adapter stays
        // null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelGetAdapter = viewModel.getAdapter();
                }
        }
        // The header's view model is updated in the same block as the list adapter and the refresh
        // listeners, so all of them always track the same object.
        if ((dirtyFlags & 0x18L) != 0) {

                this.mboundView51.setViewModel(viewModel);
                com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.recyclerView, viewModelGetAdapter, 0, 2, R.color.white_f5, 0, false);
                com.zb.baselibs.adapter.AdapterBindingKt.onLoadMoreListener(this.refresh, viewModel);
                com.zb.baselibs.adapter.AdapterBindingKt.onRefreshListener(this.refresh, viewModel);
        }
        // The totals are rewritten only when the statistics change or on a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllCount, cashCouponStatisticsUsedCountInt0S);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllPrice, cashCouponStatisticsDeductionAmountTvAllPriceAndroidStringPriceTvAllPriceContextGetStringR__);
        }
        // Right and title each go to the header only when their own bit or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0x12L) != 0) {

                this.mboundView51.setRight(right);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.mboundView51.setTitle(title);
        }
        // Flushes the header now, so the values passed to it show up in this same pass.
        executeBindingsOn(mboundView51);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
