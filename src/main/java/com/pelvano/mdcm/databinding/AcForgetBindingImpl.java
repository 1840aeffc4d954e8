/*
 * Binds a password-recovery layout to eleven variables and a view model. The variables are five
 * text fields, two flags, a step number, a title, a captcha image URL and the view model. Each
 * setter stores its value, sets one bit in mDirtyFlags under a lock, notifies the property id and
 * requests a rebind. executeBindings then snapshots and clears those bits, derives visibilities
 * and the action button text, and writes only the views whose inputs changed. Five inverse
 * listeners feed user edits back through the same setters. Five small click classes wrap the view
 * model and forward taps to its methods.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvano.mdcm.R;
import com.zb.baselibs.adapter.AdapterBindingKt;

public class AcForgetBindingImpl extends AcForgetBinding  {

    /**
     * No included sub-layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to slots in the bindings array, so mapBindings
     * still collects them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 13 is the one the private constructor passes to the superclass as an ImageView.
        sViewsWithIds.put(R.id.iv_logo_bg, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1; its tap is routed to the view model's back handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 12; its text switches between the next, register and reset strings, and its tap goes to
     * the view model's action handler.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Slot 3; visible only while step equals 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Slot 8; visible only while step equals 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private OnClickListenerImpl mViewModelHateKeyBoardAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on first use when a non-null view model is bound, then reused
     * by later rebinds that only swap the wrapped view model.
     */
    private OnClickListenerImpl1 mViewModelActionAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelCleanAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelRefCaptchaAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private  InverseBindingListener edCaptchaandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when the user edits edCaptcha: it reads the current text and calls setCaptcha,
        // which marks bit 0x8 so the next pass treats it like any other captcha change.
        @Override
        public void onChange() {
            // Inverse of mCaptcha
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edCaptcha);
            setCaptcha(callbackArg_0);
        }
    };
    /**
     * Carries edits in edCode back into the code variable through setCode, marking bit 0x40.
     */
    private  InverseBindingListener edCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCode
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edCode);
            setCode(callbackArg_0);
        }
    };
    /**
     * Carries edits in edPass back through setPassword, marking bit 0x2.
     */
    private  InverseBindingListener edPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPassword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edPass);
            setPassword(callbackArg_0);
        }
    };
    /**
     * The phone field backs the userName variable, so its edits go through setUserName and bit
     * 0x1.
     */
    private  InverseBindingListener edPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUserName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edPhone);
            setUserName(callbackArg_0);
        }
    };
    /**
     * Carries edits in edSurePass back through setConfirmPassword, marking bit 0x80.
     */
    private  InverseBindingListener edSurePassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mConfirmPassword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edSurePass);
            setConfirmPassword(callbackArg_0);
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 14-slot array, indices 0 to 13, that the private
     * constructor casts into typed views.
     */
    public AcForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The EditText, ImageView and TextView slots are handed to the superclass, so edCaptcha,
     * ivClean, tvTitle and the rest are set before this body reads them.
     */
    private AcForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.edCaptcha.setTag(null);
        this.edCode.setTag(null);
        this.edPass.setTag(null);
        this.edPhone.setTag(null);
        this.edSurePass.setTag(null);
        this.ivCaptcha.setTag(null);
        this.ivClean.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view and attaches the text
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than OR-ing it. Every mask executeBindings tests against the setter
     * bits includes 0x800, so this single bit refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any setter or invalidate bit is still waiting for executeBindings.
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
     * Each id matches the one the corresponding setter passes to notifyPropertyChanged, and an
     * unknown id returns false. A value of the wrong type throws ClassCastException. A null passed
     * for either boolean variable throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (90 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setImageCaptchaUrl((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setCaptcha((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setIsRegister((boolean) variable);
        }
        else if (76 == variableId) {
            setIsShowClear((boolean) variable);
        }
        else if (22 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setConfirmPassword((java.lang.String) variable);
        }
        else if (131 == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.ForgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this order: store the field, set its own bit under the lock, notify
     * observers, then request a rebind. The bits are 0x1 userName, 0x2 password, 0x4
     * imageCaptchaUrl, 0x8 captcha, 0x10 isRegister, 0x20 isShowClear, 0x40 code, 0x80
     * confirmPassword, 0x100 step, 0x200 title and 0x400 viewModel.
     */
    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable java.lang.String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only triggers a reload of the ivCaptcha image.
     */
    @Override
    public void setImageCaptchaUrl(@Nullable java.lang.String ImageCaptchaUrl) {
        this.mImageCaptchaUrl = ImageCaptchaUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setCaptcha(@Nullable java.lang.String Captcha) {
        this.mCaptcha = Captcha;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x10 affects only the action button text, through the 0x910 mask, and only when step is
     * not 1.
     */
    @Override
    public void setIsRegister(boolean IsRegister) {
        this.mIsRegister = IsRegister;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x20 controls only the visibility of ivClean.
     */
    @Override
    public void setIsShowClear(boolean IsShowClear) {
        this.mIsShowClear = IsShowClear;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setConfirmPassword(@Nullable java.lang.String ConfirmPassword) {
        this.mConfirmPassword = ConfirmPassword;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * A null step is unboxed as 0 during binding, so both step panels are hidden and the button
     * falls back to register or reset.
     */
    @Override
    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    /**
     * Bit 0x200 updates only tvTitle.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    /**
     * Bit 0x400 rewires all five click listeners. A null view model leaves them unset, so the
     * views receive null listeners.
     */
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.ForgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bits are copied and cleared inside the lock, so a setter that runs during this pass
     * marks fresh bits for the next pass instead of losing them. The fields are then read into
     * locals.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        java.lang.String password = mPassword;
        java.lang.String imageCaptchaUrl = mImageCaptchaUrl;
        java.lang.String captcha = mCaptcha;
        boolean isRegister = mIsRegister;
        boolean isShowClear = mIsShowClear;
        java.lang.String code = mCode;
        java.lang.String confirmPassword = mConfirmPassword;
        java.lang.Integer step = mStep;
        java.lang.String title = mTitle;
        com.pelvano.mdcm.vm.ForgetViewModel viewModel = mViewModel;

        int isShowClearViewVISIBLEViewGONE = 0;
        boolean stepIntegerOne = false;
        int stepIntegerOneViewVISIBLEViewGONE = 0;
        int stepIntegerTwoViewVISIBLEViewGONE = 0;
        java.lang.String isRegisterMboundView12AndroidStringRegisterMboundView12AndroidStringReset = null;
        java.lang.String stepIntegerOneMboundView12AndroidStringNext = null;
        OnClickListenerImpl viewModelHateKeyBoardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelActionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelCleanAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelRefCaptchaAndroidViewViewOnClickListener = null;

        // The 0x820 mask covers the isShowClear bit or a full invalidate. Example: isShowClear
        // false gives View.GONE for ivClean.
        if ((dirtyFlags & 0x820L) != 0) {
            if(isShowClear) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

                // read isShowClear ? View.VISIBLE : View.GONE
                isShowClearViewVISIBLEViewGONE = ((isShowClear) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The 0x910 mask covers the step bit, the isRegister bit or a full invalidate. The button
        // text depends on both step and isRegister, so stepIntegerOne is computed whenever either
        // changes. A null step unboxes to 0, which gives false.
        if ((dirtyFlags & 0x910L) != 0) {
                int stepUnboxed = ViewDataBinding.safeUnbox(step);

                // read step == 1
                stepIntegerOne = ((stepUnboxed) == (1));
            if((dirtyFlags & 0x900L) != 0) {
                if(stepIntegerOne) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // When step is not 1, bit 0x100000 is set, which makes the block below fetch the
            // register or reset string. When step is 1, that lookup is skipped because the button
            // shows next.
            if((dirtyFlags & 0x910L) != 0) {
                if(stepIntegerOne) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Panel visibility depends only on step, so it is computed under 0x900 and not when
            // only isRegister changes. Example: step 2 hides mboundView3 and shows mboundView8,
            // while step 3 hides both.
            if ((dirtyFlags & 0x900L) != 0) {

                    // read step == 1 ? View.VISIBLE : View.GONE
                    stepIntegerOneViewVISIBLEViewGONE = ((stepIntegerOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read step == 2
                    boolean stepIntegerTwo = ((stepUnboxed) == (2));
                if(stepIntegerTwo) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                    // read step == 2 ? View.VISIBLE : View.GONE
                    stepIntegerTwoViewVISIBLEViewGONE = ((stepIntegerTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs on a view-model change or a full invalidate. With a null view model the locals stay
        // null, and the views below get null listeners.
        if ((dirtyFlags & 0xc00L) != 0) {
            if (viewModel != null) {
                    // read viewModel::hateKeyBoard
                    viewModelHateKeyBoardAndroidViewViewOnClickListener = (((mViewModelHateKeyBoardAndroidViewViewOnClickListener == null) ? (mViewModelHateKeyBoardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelHateKeyBoardAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::action
                    viewModelActionAndroidViewViewOnClickListener = (((mViewModelActionAndroidViewViewOnClickListener == null) ? (mViewModelActionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelActionAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::clean
                    viewModelCleanAndroidViewViewOnClickListener = (((mViewModelCleanAndroidViewViewOnClickListener == null) ? (mViewModelCleanAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelCleanAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::back
                    viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::refCaptcha
                    viewModelRefCaptchaAndroidViewViewOnClickListener = (((mViewModelRefCaptchaAndroidViewViewOnClickListener == null) ? (mViewModelRefCaptchaAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelRefCaptchaAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Chooses register or reset from isRegister only on the path where step is not 1.
        if ((dirtyFlags & 0x100000L) != 0) {
            if(isRegister) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

                // read isRegister ? @string/register : @string/reset
                isRegisterMboundView12AndroidStringRegisterMboundView12AndroidStringReset = ((isRegister) ? (mboundView12.getResources().getString(R.string.register)) : (mboundView12.getResources().getString(R.string.reset)));
        }
        // Example: step 1 gives the next string. Step 2 with isRegister true gives the register
        // string, and with false the reset string.
        if ((dirtyFlags & 0x910L) != 0) {

                // read step == 1 ? @string/next : (isRegister ? @string/register : @string/reset)
                stepIntegerOneMboundView12AndroidStringNext = ((stepIntegerOne) ? (mboundView12.getResources().getString(R.string.next)) : (isRegisterMboundView12AndroidStringRegisterMboundView12AndroidStringReset));
        }
        // batch finished
        if ((dirtyFlags & 0x808L) != 0) {
            // The captcha text is written on bit 0x8 or a full invalidate, and the same pattern
            // holds for the other four fields below.
            TextViewBindingAdapter.setText(this.edCaptcha, captcha);
        }
        // The text watchers are attached only on a full invalidate. They route each edit into the
        // inverse listeners above, which call the setters.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edCaptcha, null, null, null, edCaptchaandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edCode, null, null, null, edCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edPass, null, null, null, edPassandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edPhone, null, null, null, edPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edSurePass, null, null, null, edSurePassandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            TextViewBindingAdapter.setText(this.edCode, code);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            TextViewBindingAdapter.setText(this.edPass, password);
        }
        // The phone field shows the userName value.
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.edPhone, userName);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            TextViewBindingAdapter.setText(this.edSurePass, confirmPassword);
        }
        // The root layout uses a plain click listener, while the captcha, clear, back and action
        // views go through the shared onClickDelayed adapter.
        if ((dirtyFlags & 0xc00L) != 0) {
            AdapterBindingKt.onClickDelayed(this.ivCaptcha, viewModelRefCaptchaAndroidViewViewOnClickListener);
            AdapterBindingKt.onClickDelayed(this.ivClean, viewModelCleanAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(viewModelHateKeyBoardAndroidViewViewOnClickListener);
            AdapterBindingKt.onClickDelayed(this.mboundView1, viewModelBackAndroidViewViewOnClickListener);
            AdapterBindingKt.onClickDelayed(this.mboundView12, viewModelActionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // Reloads the captcha image from imageCaptchaUrl whenever its bit is set. The
            // remaining arguments are passed as fixed zeros, falses and null.
            AdapterBindingKt.loadImage(this.ivCaptcha, imageCaptchaUrl, 0, 0, 0, 0, false, 0f, null, false, 0, false, 0f);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.ivClean.setVisibility(isShowClearViewVISIBLEViewGONE);
        }
        // The button text is rewritten whenever step, isRegister or a full invalidate marks it.
        if ((dirtyFlags & 0x910L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, stepIntegerOneMboundView12AndroidStringNext);
        }
        // The two panels switch together on each step change.
        if ((dirtyFlags & 0x900L) != 0) {
            this.mboundView3.setVisibility(stepIntegerOneViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(stepIntegerTwoViewVISIBLEViewGONE);
        }
        // The 0xa00 mask covers the title bit or a full invalidate.
        if ((dirtyFlags & 0xa00L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.ForgetViewModel value;
        /**
         * Returns null for a null view model so the caller can pass it straight to the view.
         * Otherwise it returns this same cached instance.
         */
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.ForgetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Taps the root layout to forward to hateKeyBoard. A listener is only attached after
            // setValue returned it for a non-null view model, so value is set here.
            this.value.hateKeyBoard(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.ForgetViewModel value;
        /**
         * Same wrapping rule as above, for the action button.
         */
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.ForgetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the action button tap to the view model's action.
            this.value.action(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.ForgetViewModel value;
        public OnClickListenerImpl2 setValue(com.pelvano.mdcm.vm.ForgetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the ivClean tap to the view model's clean.
            this.value.clean(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.ForgetViewModel value;
        public OnClickListenerImpl3 setValue(com.pelvano.mdcm.vm.ForgetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the back image tap to the view model's back.
            this.value.back(view);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.ForgetViewModel value;
        public OnClickListenerImpl4 setValue(com.pelvano.mdcm.vm.ForgetViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the ivCaptcha tap to the view model's refCaptcha.
            this.value.refCaptcha(view);
        }
    }
}
