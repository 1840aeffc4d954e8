/*
 * Keeps the login layout's views in step with five bound values: two booleans for password
 * visibility and the clear control, the name and password strings, and a LoginViewModel whose
 * handlers receive clicks. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the views whose inputs changed. invalidateAll sets a separate bit that every update mask
 * includes, so the first pass (started from the constructor) applies everything and also installs
 * text watchers. Those watchers feed user typing back through setName and setPsw, giving two-way
 * binding for the phone and password fields.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.pelvano.mdcm.R;

public class AcLoginBindingImpl extends AcLoginBinding  {

    /**
     * A null include list means this layout pulls in no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array,
     * here slots 8 and 9, which match the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo_bg, 8);
        sViewsWithIds.put(R.id.tv_rule, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private OnClickListenerImpl mViewModelForgetAndroidViewViewOnClickListener;
    /**
     * Together with the field above, these six fields cache one listener per view model handler.
     * Each is created on the first bind and re-pointed at the current view model on later binds
     * instead of being allocated again.
     */
    private OnClickListenerImpl1 mViewModelHateKeyBoardAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelCleanAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelRegisterAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelShowPassAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings whenever edPass's text changes.
        // It reads the text as a String and stores it through setPsw, which marks bit 0x8 and
        // schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of psw
            //         is setPsw((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPass);
            // localize variables for thread safety
            // psw
            java.lang.String psw = mPsw;
            // this != null
            boolean thisJavaLangObjectNull = (AcLoginBindingImpl.this) != (null);
            if (thisJavaLangObjectNull) {
                setPsw(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the phone field: text read from edPhone goes through setName, which marks bit
     * 0x4.
     */
    private androidx.databinding.InverseBindingListener edPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of name
            //         is setName((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhone);
            // localize variables for thread safety
            // name
            java.lang.String name = mName;
            // this != null
            boolean thisJavaLangObjectNull = (AcLoginBindingImpl.this) != (null);
            if (thisJavaLangObjectNull) {
                setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view tree into an array of 10 slots, using the static id map for
     * views without expressions, and hands that array to the private constructor.
     */
    public AcLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order here must match the indices mapBindings produces and those in sViewsWithIds.
     * If the layout changes without these casts being updated, a field gets the wrong view or the
     * cast throws ClassCastException.
     */
    private AcLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on every bound view once mapBindings has found it.
        this.edPass.setTag(null);
        this.edPhone.setTag(null);
        this.ivShow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvForget.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with just the full-rebind bit, so the first
        // executeBindings sets text, visibility, the drawable, the listeners and the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single pending bits. 0x20 alone is enough
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, from a setter or invalidateAll, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by the same numeric ids each setter passes to notifyPropertyChanged, and
        // returns false for any other id so the caller knows the variable is not in this layout.
        // For ids 75 and 76 a null argument is unboxed to boolean and throws NullPointerException.
        // A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (75 == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setIsShowClear((java.lang.Boolean) variable);
        }
        else if (87 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (98 == variableId) {
            setPsw((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(boolean IsShow) {
        // The value is stored before bit 0x1 is set under the lock, so a pass that later takes the
        // flag also sees the new value.
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setIsShowClear(boolean IsShowClear) {
        // Same pattern with bit 0x2. The value decides whether the clear image is shown.
        this.mIsShowClear = IsShowClear;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        // Bit 0x4 later rewrites edPhone's text. The edPhone watcher also lands here on each edit.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setPsw(@Nullable java.lang.String Psw) {
        // The edPass watcher reaches this setter on each keystroke. The rebind it schedules writes
        // the text back to edPass through bit 0x8.
        this.mPsw = Psw;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.LoginViewModel ViewModel) {
        // Bit 0x10 rebinds every click listener. Passing null leaves the views with null listeners
        // after the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves its bit for the next pass rather than losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isShow = mIsShow;
        boolean isShowClear = mIsShowClear;
        java.lang.String name = mName;
        java.lang.String psw = mPsw;
        com.pelvano.mdcm.vm.LoginViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelForgetAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelHateKeyBoardAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable ivShowIsShowAndroidDrawableIcPassShowAndroidDrawableIcPassHand = null;
        OnClickListenerImpl2 viewModelLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelCleanAndroidViewViewOnClickListener = null;
        int isShowClearViewVISIBLEViewGONE = 0;
        OnClickListenerImpl4 viewModelRegisterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelShowPassAndroidViewViewOnClickListener = null;

        // Mask 0x21 means isShow changed or a full rebind is pending. Example: after
        // setIsShow(true) the flags are 0x1, 0x1 & 0x21 is non-zero, and ivShow gets ic_pass_show.
        // After only setName the flags are 0x4, and this block is skipped.
        if ((dirtyFlags & 0x21L) != 0) {
                if((dirtyFlags & 0x21L) != 0) {
                    if(isShow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read isShow ? @drawable/ic_pass_show : @drawable/ic_pass_hand
                ivShowIsShowAndroidDrawableIcPassShowAndroidDrawableIcPassHand = isShow ? AppCompatResources.getDrawable(ivShow.getContext(), R.drawable.ic_pass_show) : AppCompatResources.getDrawable(ivShow.getContext(), R.drawable.ic_pass_hand);
        }
        // Same test for isShowClear with mask 0x22. true yields View.VISIBLE; false yields
        // View.GONE, which also removes the view from layout.
        if ((dirtyFlags & 0x22L) != 0) {
                if((dirtyFlags & 0x22L) != 0) {
                    if(isShowClear) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read isShowClear ? View.VISIBLE : View.GONE
                if (isShowClear) {
                    isShowClearViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    isShowClearViewVISIBLEViewGONE = View.GONE;
                }
        }

        // Listeners are built only when the view model or full-rebind bit is set and the view
        // model is non-null. Otherwise they stay null, and the views below receive null listeners.
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                // read viewModel::forget
                viewModelForgetAndroidViewViewOnClickListener = (((mViewModelForgetAndroidViewViewOnClickListener == null) ? (mViewModelForgetAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelForgetAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::hateKeyBoard
                viewModelHateKeyBoardAndroidViewViewOnClickListener = (((mViewModelHateKeyBoardAndroidViewViewOnClickListener == null) ? (mViewModelHateKeyBoardAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelHateKeyBoardAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::login
                viewModelLoginAndroidViewViewOnClickListener = (((mViewModelLoginAndroidViewViewOnClickListener == null) ? (mViewModelLoginAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelLoginAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::clean
                viewModelCleanAndroidViewViewOnClickListener = (((mViewModelCleanAndroidViewViewOnClickListener == null) ? (mViewModelCleanAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelCleanAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::register
                viewModelRegisterAndroidViewViewOnClickListener = (((mViewModelRegisterAndroidViewViewOnClickListener == null) ? (mViewModelRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelRegisterAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::showPass
                viewModelShowPassAndroidViewViewOnClickListener = (((mViewModelShowPassAndroidViewViewOnClickListener == null) ? (mViewModelShowPassAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelShowPassAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Bit 0x8 (psw) or 0x20 pushes the password string into edPass.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPass, psw);
        }
        // Text watchers are attached only on a full rebind, so they are installed once per
        // invalidateAll rather than after every keystroke.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
        }
        // Bit 0x4 (name) or 0x20 pushes the name string into edPhone.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, name);
        }
        // ivShow and the root layout use plain setOnClickListener. The clear image and the three
        // text links go through the onClickDelayed adapter from the base library.
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivShow.setOnClickListener(viewModelShowPassAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(viewModelHateKeyBoardAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView2, viewModelCleanAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvForget, viewModelForgetAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvLogin, viewModelLoginAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvRegister, viewModelRegisterAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivShow, ivShowIsShowAndroidDrawableIcPassShowAndroidDrawableIcPassHand);
        }
        // mboundView2 is the view wired to clean, so isShowClear shows or hides that clear
        // control.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView2.setVisibility(isShowClearViewVISIBLEViewGONE);
        }
    }

    // click listeners bound to the view model's handlers
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The view model whose forget handler receives clicks on tvForget.
         */
        private com.pelvano.mdcm.vm.LoginViewModel value;

        /**
         * Re-points the cached listener at a view model and returns itself, or null when given
         * null. A missing view model therefore clears the click handler instead of leaving one
         * bound to nothing.
         */
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * onClick is reachable only while value is non-null, because setValue returns null for a
         * null view model and that null is what gets attached.
         */
        @Override
        public void onClick(View arg0) {
            this.value.forget(arg0);
        }
    }
    /**
     * Same shape, forwarding to hateKeyBoard. It is bound to the root layout, so taps that no
     * child consumes reach it.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.pelvano.mdcm.vm.LoginViewModel value;

        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.hateKeyBoard(arg0);
        }
    }
    /**
     * Forwards to login and is attached to tvLogin.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private com.pelvano.mdcm.vm.LoginViewModel value;

        public OnClickListenerImpl2 setValue(com.pelvano.mdcm.vm.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.login(arg0);
        }
    }
    /**
     * Forwards to clean and is attached to mboundView2, the image whose visibility follows
     * isShowClear.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private com.pelvano.mdcm.vm.LoginViewModel value;

        public OnClickListenerImpl3 setValue(com.pelvano.mdcm.vm.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.clean(arg0);
        }
    }
    /**
     * Forwards to register and is attached to tvRegister.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private com.pelvano.mdcm.vm.LoginViewModel value;

        public OnClickListenerImpl4 setValue(com.pelvano.mdcm.vm.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.register(arg0);
        }
    }
    /**
     * Forwards to showPass and is attached to ivShow, whose drawable follows isShow.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private com.pelvano.mdcm.vm.LoginViewModel value;

        public OnClickListenerImpl5 setValue(com.pelvano.mdcm.vm.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.showPass(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShow
        flag 1 (0x2L): isShowClear
        flag 2 (0x4L): name
        flag 3 (0x8L): psw
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
