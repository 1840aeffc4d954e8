/*
 * Implements the frag_manage binding. Each of the four setters stores a value, sets one bit in
 * mDirtyFlags and requests a rebind, and executeBindings later refreshes only the views whose
 * inputs changed. The business flag picks a status text and a green or red circle background, and
 * the read flag shows or hides an indicator image. The statistics object fills an order count and
 * a formatted amount, while the view model supplies a RecyclerView adapter and a click target.
 * Bits are cleared under a lock at the start of each pass, so a value set during a pass schedules
 * another rebind.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.mdcm.R;
import com.pelvano.mdcm.bean.Statistics;
import com.pelvano.mdcm.vm.frag.ManageFragViewModel;

public class FragManageBindingImpl extends FragManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views are found by id and placed into slots 8 to 14. Slots 0 to 7 of the
        // fifteen-slot array hold the bound views cast in the constructor.
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.fl_order_second, 10);
        sViewsWithIds.put(R.id.textView11, 11);
        sViewsWithIds.put(R.id.textView13, 12);
        sViewsWithIds.put(R.id.linearLayout10, 13);
        sViewsWithIds.put(R.id.linearLayout4, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RecyclerView mboundView7;
    // listeners
    private OnClickListenerImpl mViewModelMsgAndroidViewViewOnClickListener;

    public FragManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes textView14, slot 5 imageView4 and slot 6 imageView9; these are the bound
        // views kept by the base class. The other views passed here come from the id map.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            );
        // Tags are cleared on every bound view, including the three held by the base class.
        this.imageView4.setTag(null);
        this.imageView9.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask used in executeBindings (0x11, 0x12, 0x14,
                // 0x18), so the next pass refreshes all views. The field starts with all bits set,
                // and this replaces that with the single refresh bit.
                mDirtyFlags = 0x10L;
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
        // 65, 130, 71 and 149 identify isBusiness, statistics, isRead and viewModel, and any other
        // id returns false. The two flag ids need a non-null Boolean, because the cast unboxes it.
        if (65 == variableId) {
            setIsBusiness((boolean) variable);
        }
        else if (130 == variableId) {
            setStatistics((com.pelvano.mdcm.bean.Statistics) variable);
        }
        else if (71 == variableId) {
            setIsRead((boolean) variable);
        }
        else if (149 == variableId) {
            setViewModel((ManageFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBusiness(boolean IsBusiness) {
        this.mIsBusiness = IsBusiness;
        synchronized(this) {
            // Bit layout: 0x1 isBusiness, 0x2 statistics, 0x4 isRead, 0x8 viewModel, 0x10 full
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setStatistics(@Nullable Statistics Statistics) {
        this.mStatistics = Statistics;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setIsRead(boolean IsRead) {
        this.mIsRead = IsRead;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ManageFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // The bits are read and cleared in one locked step, so a setter that runs during this
            // pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBusiness = mIsBusiness;
        com.pelvano.mdcm.bean.Statistics statistics = mStatistics;
        boolean isRead = mIsRead;
        com.pelvano.mdcm.vm.frag.ManageFragViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBusiness = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRead = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsReadViewGONEViewVISIBLE = 0;
        OnClickListenerImpl viewModelMsgAndroidViewViewOnClickListener = null;
        double statisticsMoney = 0.0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStatisticsNumberString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxStatisticsMoneyString = null;
        java.lang.String mboundView4AndroidStringBusinessTrueMboundView4AndroidStringBusinessFail = null;
        android.graphics.drawable.Drawable viewBindingAdapterDrawableRMipmapIcCircleGreenViewBindingAdapterDrawableRMipmapIcCircleRed = null;
        int statisticsNumber = 0;
        com.pelvano.mdcm.adapter.BaseAdapter<com.pelvano.mdcm.bean.ManageFunction> viewModelGetAdapter = null;



        // Mask 0x11 means the business bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x11L) != 0) {

                androidxDatabindingViewDataBindingSafeUnboxIsBusiness = androidx.databinding.ViewDataBinding.safeUnbox(isBusiness);
        }
        // Mask 0x14 covers the isRead bit. True hides imageView9 with View.GONE, and false shows
        // it with View.VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {


                if ((dirtyFlags & 0x14L) != 0) {
                    if (isRead) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                androidxDatabindingViewDataBindingSafeUnboxIsRead = androidx.databinding.ViewDataBinding.safeUnbox(isRead);
            // read isRead ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxIsReadViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With a null view model, the adapter and click listener stay null and are handed on as
        // null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelGetAdapter = viewModel.getAdapter();

                    // read (viewModel) -> msg
                    viewModelMsgAndroidViewViewOnClickListener = (((mViewModelMsgAndroidViewViewOnClickListener == null) ? (mViewModelMsgAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelMsgAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            if (androidxDatabindingViewDataBindingSafeUnboxIsBusiness) {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            }

                // True selects R.string.business_true and R.drawable.ic_circle_green; false
                // selects business_fail and ic_circle_red. The drawable is loaded again on every
                // pass that sees the business bit.
                mboundView4AndroidStringBusinessTrueMboundView4AndroidStringBusinessFail = ((androidxDatabindingViewDataBindingSafeUnboxIsBusiness) ? (mboundView4.getResources().getString(R.string.business_true)) : (mboundView4.getResources().getString(R.string.business_fail)));
                viewBindingAdapterDrawableRMipmapIcCircleGreenViewBindingAdapterDrawableRMipmapIcCircleRed = ((androidxDatabindingViewDataBindingSafeUnboxIsBusiness) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_circle_green)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_circle_red)));
        }
        // A null statistics object leaves the count at 0 and the amount at 0.0, so the views show
        // those values rather than keeping old text. Example: getOrderNum() returning 12 gives the
        // text 12.
        if ((dirtyFlags & 0x12L) != 0) {

                if (statistics != null) {
                    statisticsNumber = statistics.getOrderNum();
                    statisticsMoney = statistics.getMoney();
                }
                androidxDatabindingViewDataBindingSafeUnboxStatisticsNumberString = java.lang.String.valueOf(statisticsNumber);
                // R.string.price is used as a format pattern that receives the amount as its only
                // argument. String.format applies the default locale.
                androidxDatabindingViewDataBindingSafeUnboxStatisticsMoneyString = textView14.getResources().getString(R.string.price);
                androidxDatabindingViewDataBindingSafeUnboxStatisticsMoneyString = java.lang.String.format(androidxDatabindingViewDataBindingSafeUnboxStatisticsMoneyString, statisticsMoney);
        }

        // The listener and adapter are applied together because both depend only on the view model
        // bit or the full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.imageView4, viewModelMsgAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView7, viewModelGetAdapter, 2, 16, 0, 4, false);
        }
        // Worked example: after only setIsRead(true) the snapshot is 0x4. 0x4 & 0x14 is non-zero,
        // while 0x4 masked with 0x11, 0x12 and 0x18 gives zero, so only imageView9 is updated, to
        // View.GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            this.imageView9.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsReadViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxStatisticsNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, androidxDatabindingViewDataBindingSafeUnboxStatisticsMoneyString);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewBindingAdapterDrawableRMipmapIcCircleGreenViewBindingAdapterDrawableRMipmapIcCircleRed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringBusinessTrueMboundView4AndroidStringBusinessFail);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls this view model's msg method with the clicked view, so it must be non-null
         * when a click arrives. setValue returns null for a null target.
         */
        private ManageFragViewModel value;
        public OnClickListenerImpl setValue(ManageFragViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.msg(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
