/*
 * Binds a screen to a VIPValidTimeViewModel and to several loose string and integer variables:
 * three radio rows (ExpireType 0, 1, 2), a day-count EditText (edDay), start and end date rows,
 * and an included header binding. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits, derives drawables, visibilities
 * and texts only for the dirty ones, then writes them to the views and forwards the header
 * variables. Taps on the three radio rows go through numbered callbacks into
 * _internalCallbackOnClick, which calls viewModel.select. The date rows use reusable listener
 * holders that call startDate or endDate.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.pelvano.mdcm.R;

public class AcVipValidTimeBindingImpl extends AcVipValidTimeBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    /**
     * Fifteen binding slots: the root (slot 0) includes layout_white_back, and that layout's
     * binding is stored in slot 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no views are looked up by id alone; every view comes from a slot that mapBindings
     * fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {14},
            new int[] {com.pelvano.mdcm.R.layout.layout_white_back});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.pelvano.mdcm.databinding.LayoutWhiteBackBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    /**
     * mCallback63, mCallback64 and mCallback65 carry source ids 1, 2 and 3;
     * _internalCallbackOnClick turns these into select(0), select(1) and select(2).
     */
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Created on first need in executeBindings and then reused, only re-pointed at the current
     * view model through setValue.
     */
    private OnClickListenerImpl mViewModelEndDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelStartDateAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and fills the 15-slot array that the private constructor
     * then unpacks by index.
     */
    public AcVipValidTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 6 is the EditText handed to the superclass as edDay; the other slots are cast to their
     * view types here.
     */
    private AcVipValidTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            );
        // Each captured view has its tag cleared once it is stored in a field.
        this.edDay.setTag(null);
        this.mboundView0 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[14];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        // Called last, after every field and callback exists, so the first executeBindings can
        // apply all values safely.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit: each write block in executeBindings tests a mask
                // that includes it (0x81, 0x82, 0x84, 0x88, 0x90, 0xa0, 0xc0, 0x80). One bit
                // therefore forces a complete pass, and the header is invalidated along with it.
                mDirtyFlags = 0x80L;
        }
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
        else if (45 == variableId) {
            setEndTime((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setExpireDayNum((java.lang.Integer) variable);
        }
        else if (49 == variableId) {
            setExpireType((java.lang.Integer) variable);
        }
        else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.VIPValidTimeViewModel) variable);
        }
        else if (123 == variableId) {
            setStartTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRight(@Nullable java.lang.String Right) {
        this.mRight = Right;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setEndTime(@Nullable java.lang.String EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setExpireDayNum(@Nullable java.lang.Integer ExpireDayNum) {
        this.mExpireDayNum = ExpireDayNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setExpireType(@Nullable java.lang.Integer ExpireType) {
        this.mExpireType = ExpireType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.VIPValidTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setStartTime(@Nullable java.lang.String StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock. A setter that runs on another thread
        // during this pass then sets its bit for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every branch of this pass sees the same values even
        // if a setter runs meanwhile.
        java.lang.String mRight = this.mRight;
        java.lang.String mEndTime = this.mEndTime;
        java.lang.Integer mExpireDayNum = this.mExpireDayNum;
        java.lang.Integer mExpireType = this.mExpireType;
        java.lang.String mTitle = this.mTitle;
        com.pelvano.mdcm.vm.VIPValidTimeViewModel mViewModel = this.mViewModel;
        java.lang.String mStartTime = this.mStartTime;
        boolean mExpireDayNumBoolean = false;
        int androidxDatabindingViewDataBindingSafeUnboxMExpireDayNum = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMExpireType = 0;
        boolean mExpireTypeBoolean1 = false;
        boolean mExpireTypeBoolean0 = false;
        boolean mExpireTypeBoolean2 = false;
        android.view.View.OnClickListener viewModelEndDateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelStartDateAndroidViewViewOnClickListener = null;
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxMExpireDayNum = null;
        java.lang.String mExpireDayNumBooleanEdDayAndroidStringEtDay = null;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableDrawableSelectmboundView2AndroidDrawableDrawableUnselected = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableDrawableSelectmboundView4AndroidDrawableDrawableUnselected = null;
        int mboundView5AndroidVisibilityVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable mboundView8AndroidDrawableDrawableSelecmboundView8AndroidDrawableDrawableUnselecte = null;
        int mboundView9AndroidVisibilityVISIBLEViewGONE = 0;

        // safeUnbox turns null into 0, so a null and a zero day count both leave edDay with null
        // text. With ExpireDayNum 5 the check is false, local bit 0x1000 is set, and the text
        // later becomes "5".
        if ((dirtyFlags & 0x84L) != 0) {



                    // read ExpireDayNum
                    androidxDatabindingViewDataBindingSafeUnboxMExpireDayNum = androidx.databinding.ViewDataBinding.safeUnbox(mExpireDayNum);
                    // read ExpireDayNum == 0
                    mExpireDayNumBoolean = androidxDatabindingViewDataBindingSafeUnboxMExpireDayNum == 0;
                if((dirtyFlags & 0x84L) != 0) {
                    if(mExpireDayNumBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        // ExpireType is unboxed once, with null read as 0, and compared with 0, 1 and 2. The
        // branch bits are only ORed into this local snapshot, never into mDirtyFlags.
        if ((dirtyFlags & 0x88L) != 0) {



                    // read ExpireType == 1
                    androidxDatabindingViewDataBindingSafeUnboxMExpireType = androidx.databinding.ViewDataBinding.safeUnbox(mExpireType);
                    mExpireTypeBoolean1 = (androidxDatabindingViewDataBindingSafeUnboxMExpireType) == (1);
                    // read ExpireType == 0
                    mExpireTypeBoolean0 = (androidxDatabindingViewDataBindingSafeUnboxMExpireType) == (0);
                    // read ExpireType == 2
                    mExpireTypeBoolean2 = (androidxDatabindingViewDataBindingSafeUnboxMExpireType) == (2);
                if((dirtyFlags & 0x88L) != 0) {
                    if(mExpireTypeBoolean1) {
                            dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x88L) != 0) {
                    if(mExpireTypeBoolean0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x88L) != 0) {
                    if(mExpireTypeBoolean2) {
                            dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                    }
                }

                // read ExpireType == 1 ? ic_radio_selected : ic_radio_disseleceted
                mboundView4AndroidDrawableDrawableSelectmboundView4AndroidDrawableDrawableUnselected = ((mExpireTypeBoolean1) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_radio_selected)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_radio_disseleceted)));
                // read ExpireType == 1 ? View.VISIBLE : View.GONE
                mboundView5AndroidVisibilityVISIBLEViewGONE = ((mExpireTypeBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ExpireType == 0 ? ic_radio_selected : ic_radio_disseleceted
                mboundView2AndroidDrawableDrawableSelectmboundView2AndroidDrawableDrawableUnselected = ((mExpireTypeBoolean0) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_radio_selected)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_radio_disseleceted)));
                // read ExpireType == 2 ? ic_radio_selected : ic_radio_disseleceted
                mboundView8AndroidDrawableDrawableSelecmboundView8AndroidDrawableDrawableUnselecte = ((mExpireTypeBoolean2) ? (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_radio_selected)) : (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_radio_disseleceted)));
                // read ExpireType == 2 ? View.VISIBLE : View.GONE
                mboundView9AndroidVisibilityVISIBLEViewGONE = ((mExpireTypeBoolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null view model both listener locals stay null, so the date rows are given null
        // listeners. When it is non-null, the cached holders are created on first use and pointed
        // at the current view model.
        if ((dirtyFlags & 0xa0L) != 0) {
                if(mViewModel != null) {
                    // read ViewModel::endDate
                    viewModelEndDateAndroidViewViewOnClickListener = (((mViewModelEndDateAndroidViewViewOnClickListener == null) ? (mViewModelEndDateAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelEndDateAndroidViewViewOnClickListener).setValue(mViewModel));
                    // read ViewModel::startDate
                    viewModelStartDateAndroidViewViewOnClickListener = (((mViewModelStartDateAndroidViewViewOnClickListener == null) ? (mViewModelStartDateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelStartDateAndroidViewViewOnClickListener).setValue(mViewModel));
                }
        }
        // The string is built only when the day count is non-zero, since a zero count maps to null
        // text anyway.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read String.valueOf(ExpireDayNum)
                stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxMExpireDayNum = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxMExpireDayNum);
        }
        // A count of 0 (or null) gives null, otherwise the decimal string, for example 12 gives
        // "12".
        if ((dirtyFlags & 0x84L) != 0) {
                // read ExpireDayNum == 0 ? null : String.valueOf(ExpireDayNum)
                mExpireDayNumBooleanEdDayAndroidStringEtDay = ((mExpireDayNumBoolean) ? (null) : (stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxMExpireDayNum));
        }
        // batch finished
        if ((dirtyFlags & 0x88L) != 0) {
            // Radio images and the two panels change only when ExpireType or the full-refresh bit
            // is dirty.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableDrawableSelectmboundView2AndroidDrawableDrawableUnselected);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4AndroidDrawableDrawableSelectmboundView4AndroidDrawableDrawableUnselected);
            this.mboundView5.setVisibility(mboundView5AndroidVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8AndroidDrawableDrawableSelecmboundView8AndroidDrawableDrawableUnselecte);
            this.mboundView9.setVisibility(mboundView9AndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Writes the derived day text into edDay; because this runs only when ExpireDayNum or
            // the full-refresh bit is dirty, user typing is not overwritten on unrelated rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDay, mExpireDayNumBooleanEdDayAndroidStringEtDay);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The header variables are forwarded only when their own bits changed, so the header
            // does not redo work on unrelated updates.
            this.mboundView0.setRight(mRight);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView0.setTitle(mTitle);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView0.setViewModel(mViewModel);
            // mboundView10 opens the start-date action and mboundView12 the end-date action, both
            // attached through AdapterBindingKt.onClickDelayed.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView10, viewModelStartDateAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView12, viewModelEndDateAndroidViewViewOnClickListener);
        }
        // The radio-row callbacks never change after construction, so they are attached only on a
        // full refresh: mboundView1 to source 1, mboundView3 to source 2, mboundView7 to source 3.
        if ((dirtyFlags & 0x80L) != 0) {
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView1, mCallback63);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView3, mCallback64);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView7, mCallback65);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // mboundView11 shows StartTime; below it, mboundView13 shows EndTime. Each is updated
            // only when its own bit or the full-refresh bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mStartTime);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, mEndTime);
        }
        // Runs last, so the header's pending bindings, including the variables just forwarded, are
        // applied in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelvano.mdcm.vm.VIPValidTimeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at tap time, not at bind time. When it is null the tap does
        // nothing. Source 1 (row mboundView1, image mboundView2, shown selected for ExpireType 0)
        // calls select(0); sources 2 and 3 call select(1) and select(2) in the same way.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.select(0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.select(1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.select(2);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this holder calls into; setValue replaces it on every rebind where the
         * view model is dirty.
         */
        private com.pelvano.mdcm.vm.VIPValidTimeViewModel value;
        /**
         * Returns null when given null, so the caller ends up attaching no listener rather than
         * one that would dereference a null view model.
         */
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.VIPValidTimeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Attached to mboundView12; each tap passes the clicked view to endDate.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.endDate(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same holder pattern as OnClickListenerImpl, but for the start-date row.
         */
        private com.pelvano.mdcm.vm.VIPValidTimeViewModel value;
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.VIPValidTimeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startDate(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
