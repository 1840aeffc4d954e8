/*
 * Connects a recharge screen's layout to its bound variables and turns the user's clicks and text
 * edits into calls on the bound objects. The variables are four date and time strings, a
 * MemberActive bean, an isForever flag, a title and a RechargeActViewModel. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot
 * of those bits, clears them and pushes only the affected values into the views. Taps on four date
 * fields arrive at _internalCallbackOnClick as numbered callbacks, while three other views get
 * listener wrappers that forward to the view model. Edits to the activity-name field are written
 * back into the current MemberActive.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.generated.callback.OnClickListener;

public class AcRechargeActBindingImpl extends AcRechargeActBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 18 slots. The included white-back header is attached under the
        // root (slot 0) and its binding is stored in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {13},
            new int[] {com.pelvano.mdcm.R.layout.layout_white_back});
        // Views that carry no binding expressions are found by id and placed in slots 14 to 17.
        // These slots, with slots 2 and 3, are handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvano.mdcm.R.id.ll_item, 14);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.time_radio_group, 15);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.radio_forever, 16);
        sViewsWithIds.put(com.pelvano.mdcm.R.id.radio_set_time, 17);
    }
    // views
    @NonNull
    private final LayoutWhiteBackBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback74;
    @Nullable
    private final View.OnClickListener mCallback72;
    @Nullable
    private final View.OnClickListener mCallback73;
    @Nullable
    private final View.OnClickListener mCallback71;
    /**
     * These listener wrappers are created lazily in executeBindings. Later passes reuse the same
     * instance and point it at the current view model.
     */
    private OnClickListenerImpl mViewModelAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelCardAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelPushAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1TextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mActive.activityName
            //         is mActive.setActivityName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mActive
            com.pelvano.mdcm.bean.MemberActive mActive = AcRechargeActBindingImpl.this.mActive;
            // mActive != null
            boolean mActiveJavaLangObjectNull = false;



            mActiveJavaLangObjectNull = (mActive) != (null);
            if (mActiveJavaLangObjectNull) {




                mActive.setActivityName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x100 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    public AcRechargeActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an 18-slot array, using the tags, the
        // include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AcRechargeActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[15]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, so the
        // views' tags are free for other uses.
        this.etPresentMoney.setTag(null);
        this.etRechargeMoney.setTag(null);
        this.mboundView0 = (LayoutWhiteBackBinding) bindings[13];
        // Registering the included binding ties it to this binding, so it is rebound and refreshed
        // along with the parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 4);
        mCallback72 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 3);
        mCallback71 = new OnClickListener(this, 1);
        // Marks the binding fully dirty, so the first pass applies every binding, including the
        // one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 alone is enough. Every mask tested in executeBindings includes
                // 0x100, so each block runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        // The included header is invalidated too, so it rebinds fully on the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or if the included header still has
            // changes to apply.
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
        // Variable ids are matched one by one, and an unknown id makes the method return false. A
        // value of the wrong type throws ClassCastException when cast. A null passed for the
        // isForever id throws NullPointerException when it is unboxed to boolean.
        boolean variableSet = true;
        if (121 == variableId) {
            setStartDateStr((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setEndTimeStr((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setActive((com.pelvano.mdcm.bean.MemberActive) variable);
        }
        else if (68 == variableId) {
            setIsForever((boolean) variable);
        }
        else if (124 == variableId) {
            setStartTimeStr((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setEndDateStr((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.RechargeActViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * listeners with the same id used in setVariable, then schedule a rebind. Bit 0x1 refreshes
     * only mboundView6.
     */
    public void setStartDateStr(@Nullable java.lang.String StartDateStr) {
        this.mStartDateStr = StartDateStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setEndTimeStr(@Nullable java.lang.String EndTimeStr) {
        this.mEndTimeStr = EndTimeStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x4 refreshes the text of mboundView1 and mboundView11 from the new bean. A null bean
     * clears both.
     */
    public void setActive(@Nullable com.pelvano.mdcm.bean.MemberActive Active) {
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 controls only the visibility of mboundView5.
     */
    public void setIsForever(boolean IsForever) {
        this.mIsForever = IsForever;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setStartTimeStr(@Nullable java.lang.String StartTimeStr) {
        this.mStartTimeStr = StartTimeStr;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setEndDateStr(@Nullable java.lang.String EndDateStr) {
        this.mEndDateStr = EndDateStr;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 0x80 rebuilds the three click wrappers and passes the view model to the included header.
     */
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.RechargeActViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included header is given the same lifecycle owner, so any lifecycle-aware bindings
        // inside it follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false. Changes made inside a
        // bound MemberActive reach the views only when setActive is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs while this pass is
        // applying values sets a fresh bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String startDateStr = mStartDateStr;
        java.lang.String endTimeStr = mEndTimeStr;
        com.pelvano.mdcm.bean.MemberActive active = mActive;
        boolean isForever = mIsForever;
        java.lang.String startTimeStr = mStartTimeStr;
        java.lang.String title = mTitle;
        java.lang.String endDateStr = mEndDateStr;
        com.pelvano.mdcm.vm.RechargeActViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // active != null
        boolean activeJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // active.activityName
        java.lang.String activeActivityName = null;
        OnClickListenerImpl viewModelAddAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelCardAndroidViewViewOnClickListener = null;
        // isForever ? View.GONE : View.VISIBLE
        int isForeverViewGoneViewVISIBLE = 0;
        // active.cardStr
        java.lang.String activeCardStr = null;
        OnClickListenerImpl2 viewModelPushAndroidViewViewOnClickListener = null;

        // Example: setActive(null) sets 0x4, so this block runs, the null check fails, and both
        // strings stay null. The text of mboundView1 and mboundView11 is then cleared.
        if ((dirtyFlags & 0x104L) != 0) {



                activeJavaLangObjectNull = (active) != (null);
                if (activeJavaLangObjectNull) {
                    activeActivityName = active.getActivityName();
                    activeCardStr = active.getCardStr();
                }
        }
        // The inner test repeats the outer one. The branch choice is recorded in the local copy as
        // 0x400 for GONE or 0x200 for VISIBLE. Example: isForever true hides mboundView5.
        if ((dirtyFlags & 0x108L) != 0) {

                if((dirtyFlags & 0x108L) != 0) {
                    if(isForever) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read isForever ? View.GONE : View.VISIBLE
                isForeverViewGoneViewVISIBLE = ((isForever) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The wrappers are built only for a non-null view model. With a null view model all three
        // locals stay null, so mboundView4, mboundView10 and mboundView12 receive null listeners.
        if ((dirtyFlags & 0x180L) != 0) {



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAddAndroidViewViewOnClickListener = (((mViewModelAddAndroidViewViewOnClickListener == null) ? (mViewModelAddAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAddAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelCardAndroidViewViewOnClickListener = (((mViewModelCardAndroidViewViewOnClickListener == null) ? (mViewModelCardAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCardAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelPushAndroidViewViewOnClickListener = (((mViewModelPushAndroidViewViewOnClickListener == null) ? (mViewModelPushAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelPushAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Runs only on a full pass. It sets up the price input behaviour on both amount fields,
        // attaches the inverse text watcher, and wires the four date fields to their fixed
        // numbered callbacks. Those callbacks read the view model at click time, so they need no
        // rebinding.
        if ((dirtyFlags & 0x100L) != 0) {

            com.zb.baselibs.adapter.AdapterBindingKt.priceEdit(this.etPresentMoney, true);
            com.zb.baselibs.adapter.AdapterBindingKt.priceEdit(this.etRechargeMoney, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1TextChanged);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView6, mCallback71);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView7, mCallback72);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView8, mCallback73);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView9, mCallback74);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Each of these views gets the wrapper for its view-model action: card for
            // mboundView10, push for mboundView12 and add for mboundView4.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView10, viewModelCardAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView12, viewModelPushAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView4, viewModelAddAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView0.setViewModel(viewModel);
        }
        // The title goes only to the included header; no view in this layout shows it directly.
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activeActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, activeCardStr);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView5.setVisibility(isForeverViewGoneViewVISIBLE);
        }
        // Each date or time view is refreshed only when its own bit or the full-pass bit is set.
        // Example: setEndTimeStr sets 0x2, and only the 0x102 test below matches.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, startDateStr);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, startTimeStr);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, endDateStr);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, endTimeStr);
        }
        // Applies the values just set on the included header right away, instead of waiting for
        // its own scheduled pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelvano.mdcm.vm.RechargeActViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dateClick(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelvano.mdcm.vm.RechargeActViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dateClick(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelvano.mdcm.vm.RechargeActViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dateClick(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelvano.mdcm.vm.RechargeActViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dateClick(4);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): startDateStr
        flag 1 (0x2L): endTimeStr
        flag 2 (0x4L): active
        flag 3 (0x8L): isForever
        flag 4 (0x10L): startTimeStr
        flag 5 (0x20L): title
        flag 6 (0x40L): endDateStr
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L)#VISIBLE (0x400L)#GONE
    flag mapping end*/
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each pass that rebinds
         * the view model.
         */
        private com.pelvano.mdcm.vm.RechargeActViewModel value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.RechargeActViewModel value) {
            this.value = value;
            // Returning null for a null view model lets executeBindings attach no listener at all,
            // rather than one that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's add action.
            this.value.add(arg0); 
        }
    }
/**
 * Same pattern as OnClickListenerImpl, but forwarding to the view model's card action; it is
 * attached to mboundView10.
 */
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.RechargeActViewModel value;
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.RechargeActViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.card(arg0); 
        }
    }
/**
 * Same pattern again, forwarding to the view model's push action; it is attached to the button
 * mboundView12.
 */
public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.RechargeActViewModel value;
        public OnClickListenerImpl2 setValue(com.pelvano.mdcm.vm.RechargeActViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.push(arg0); 
        }
    }
}
