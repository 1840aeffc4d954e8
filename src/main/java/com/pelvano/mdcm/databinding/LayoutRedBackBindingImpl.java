/*
 * Binds a title bar layout: an ImageView wired to the view model's back handler, a title TextView,
 * and a right-hand TextView that shows the right string and is wired to the view model's right
 * handler. Setters for right, title and view model set bits 0x1, 0x2 and 0x4, and invalidateAll
 * sets 0x8. executeBindings recomputes each view only for the bits it depends on. Click listeners
 * are reusable holder objects created on first need and re-pointed at the current view model on
 * each pass.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRedBackBindingImpl extends LayoutRedBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout root;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl1 mViewModelBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelRightAndroidViewViewOnClickListener;

    public LayoutRedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the RelativeLayout root, the back image, the title text and the
        // right text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which every mask below includes, so the first pass binds title, right
        // text, visibility and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 103, 137 and 149 route to setRight, setTitle and setViewModel; any other id returns
        // false.
        if (103 == variableId) {
            setRight((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.BaseViewModel) variable);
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
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        int mRightViewGONEViewVISIBLE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mRight = this.mRight;
        java.lang.String mTitle = this.mTitle;
        com.pelvano.mdcm.vm.BaseViewModel mViewModel = this.mViewModel;
        boolean mRightMRightIsEmptyViewModelRightEmpty = false;
        boolean mRightIsEmpty = false;
        OnClickListenerImpl1 vmBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl vmRightAndroidViewViewOnClickListener = null;

        // Mask 0x9 is right changed or full refresh. The null test comes first so that isEmpty is
        // called only on a non-null string.
        if ((dirtyFlags & 0x9L) != 0) {


                // read mRight == null
                mRightMRightIsEmptyViewModelRightEmpty = ((mRight) == (null));
            if((dirtyFlags & 0x9L) != 0) {
                if(mRightMRightIsEmptyViewModelRightEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }


        // Mask 0xc is view model or full refresh. With a null view model both locals stay null,
        // and onClickDelayed then receives null listeners.
        if (((dirtyFlags & 0xcL) != 0) && (mViewModel != null)) {
            // read vm::back
            vmBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelBackAndroidViewViewOnClickListener).setValue(mViewModel));

            // read vm::right
            vmRightAndroidViewViewOnClickListener = (((mViewModelRightAndroidViewViewOnClickListener == null) ? (mViewModelRightAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRightAndroidViewViewOnClickListener).setValue(mViewModel));
        }
        // read mRight.isEmpty()
        mRightIsEmpty = ((dirtyFlags & 0x10L) != 0 && mRight != null) ? mRight.isEmpty() : false;
        if ((dirtyFlags & 0x9L) != 0) {



                // read mRight == null || mRight.isEmpty()
                mRightMRightIsEmptyViewModelRightEmpty = mRightMRightIsEmptyViewModelRightEmpty || mRightIsEmpty;
            if((dirtyFlags & 0x9L) != 0) {
                if(mRightMRightIsEmptyViewModelRightEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read mRight == null || mRight.isEmpty() ? View.GONE : View.VISIBLE
                mRightViewGONEViewVISIBLE = ((mRightMRightIsEmptyViewModelRightEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView1, vmBackAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView3, vmRightAndroidViewViewOnClickListener);
        }
        // Mask 0xa is title or full refresh, so changing right alone leaves the title untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Text and visibility are set together in the same 0x9 branch, so they always match
            // the same right value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mRight);
            this.mboundView3.setVisibility(mRightViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.BaseViewModel value;
        /**
         * Returns null for a null view model, so a caller never gets a listener whose onClick
         * would have no target.
         */
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's right handler.
            value.right(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.BaseViewModel value;
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.BaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the other holder, but it forwards to the view model's back handler.
            value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): right
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): mRight == null ? true : mRight.isEmpty()
        flag 5 (0x20L): mRight == null ? true : mRight.isEmpty()
        flag 6 (0x40L): mRight == null || mRight.isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): mRight == null || mRight.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
