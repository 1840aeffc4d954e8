/*
 * Binds a small-product screen layout to a SmallProductViewModel and to five plain values: two
 * button labels, a title and two URL strings. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits and
 * refreshes only the views whose inputs changed. The title and view model are passed on to an
 * included back-bar binding, whose pending work is flushed at the end of every pass. The four
 * clickable areas get cached listener objects that forward clicks to the view model, and each URL
 * text switches between two string resources depending on whether its URL is empty.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvano.mdcm.R;

/**
 * Bit 0x40 is set only by invalidateAll and is part of every refresh mask in executeBindings, so a
 * full invalidation redraws every view while a single setter redraws only its own views.
 */
public class AcSmallProductBindingImpl extends AcSmallProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has ten slots: 0 to 6 hold this layout's tagged views, 7 holds the
        // included layout_white_back binding attached at root slot 0, and 8 and 9 hold the two
        // views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {7},
            new int[] {com.pelvano.mdcm.R.layout.layout_white_back});
        sViewsWithIds = new SparseIntArray();
        // iv_home and iv_pay land in slots 8 and 9 and are handed to the superclass constructor as
        // its two ImageView fields.
        sViewsWithIds.put(R.id.iv_home, 8);
        sViewsWithIds.put(R.id.iv_pay, 9);
    }
    // views
    @NonNull
    private final com.pelvano.mdcm.databinding.LayoutWhiteBackBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelHomeCodeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelPayChangeCodeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelPayCodeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelHomeChangeCodeAndroidViewViewOnClickListener;

    public AcSmallProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the ten-slot array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AcSmallProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            );
        this.mboundView0 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[7];
        // Links the included back-bar binding to this binding as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate the view and leaves the
        // tag free; the same is done for every tagged view below.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with everything marked dirty, so the first pass fills all views even while every
        // input is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x40 alone matches every mask in
                // executeBindings. The included binding is invalidated too because it keeps its
                // own flags.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included back-bar binding has dirty
        // bits; checking only this binding's own flags would miss a title or view-model change
        // still queued in the include.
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
        // Routes a variable id to its typed setter. An unknown id returns false so the caller can
        // tell this layout has no such variable, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setBtnName2((String) variable);
        }
        else if (6 == variableId) {
            setBtnName1((String) variable);
        }
        else if (137 == variableId) {
            setTitle((String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.SmallProductViewModel) variable);
        }
        else if (143 == variableId) {
            setUrl2((String) variable);
        }
        else if (142 == variableId) {
            setUrl1((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBtnName2(@Nullable String BtnName2) {
        // Every setter keeps the same order: store the value, set its own dirty bit under the
        // lock, notify property listeners with the same id that setVariable accepts, then schedule
        // a rebind. The value is written before the bit is set.
        this.mBtnName2 = BtnName2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBtnName1(@Nullable String BtnName1) {
        this.mBtnName1 = BtnName1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.SmallProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setUrl2(@Nullable String Url2) {
        this.mUrl2 = Url2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setUrl1(@Nullable String Url1) {
        this.mUrl1 = Url1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so only setter calls mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mBtnName2 = this.mBtnName2;
        java.lang.String mBtnName1 = this.mBtnName1;
        java.lang.String mTitle = this.mTitle;
        com.pelvano.mdcm.vm.SmallProductViewModel mViewModel = this.mViewModel;
        java.lang.String mUrl2 = this.mUrl2;
        java.lang.String mUrl1Text = null;
        java.lang.String mUrl2Text = null;
        android.view.View.OnClickListener viewModelHomeCodeAndroidViewViewOnClickListener = null;
        boolean mUrl1Empty = false;
        java.lang.String mUrl1 = this.mUrl1;
        boolean mUrl2Empty = false;
        android.view.View.OnClickListener viewModelPayChangeCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelPayCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelHomeChangeCodeAndroidViewViewOnClickListener = null;

        // 0x48 means the view model changed or everything is invalid. The four listener objects
        // are created once and reused, and setValue points each one at the current view model.
        // With a null view model all four locals stay null, so the click areas receive null
        // listeners.
        if ((dirtyFlags & 0x48L) != 0) {



                if (mViewModel != null) {
                    // read viewModel::homeCode
                    viewModelHomeCodeAndroidViewViewOnClickListener = (((mViewModelHomeCodeAndroidViewViewOnClickListener == null) ? (mViewModelHomeCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelHomeCodeAndroidViewViewOnClickListener).setValue(mViewModel));
                    // read viewModel::payChangeCode
                    viewModelPayChangeCodeAndroidViewViewOnClickListener = (((mViewModelPayChangeCodeAndroidViewViewOnClickListener == null) ? (mViewModelPayChangeCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelPayChangeCodeAndroidViewViewOnClickListener).setValue(mViewModel));
                    // read viewModel::payCode
                    viewModelPayCodeAndroidViewViewOnClickListener = (((mViewModelPayCodeAndroidViewViewOnClickListener == null) ? (mViewModelPayCodeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelPayCodeAndroidViewViewOnClickListener).setValue(mViewModel));
                    // read viewModel::homeChangeCode
                    viewModelHomeChangeCodeAndroidViewViewOnClickListener = (((mViewModelHomeChangeCodeAndroidViewViewOnClickListener == null) ? (mViewModelHomeChangeCodeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelHomeChangeCodeAndroidViewViewOnClickListener).setValue(mViewModel));
                }
        }

        // A null url2 counts as not empty. For example, url2 = "" gives the url_bind text, while
        // null or "abc" gives the url_save text. The resources are read through the view that
        // shows the text.
        if ((dirtyFlags & 0x50L) != 0) {
                // read url2.isEmpty()
                mUrl2Empty = ((mUrl2) != null) ? (mUrl2).isEmpty() : false;
            if((dirtyFlags & 0x50L) != 0) {
                if(mUrl2Empty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read url2.isEmpty() ? @string/url_bind : @string/url_save
                mUrl2Text = mUrl2Empty ? mboundView6.getResources().getString(R.string.url_bind) : mboundView6.getResources().getString(R.string.url_save);
        }

        // The same empty-or-not choice for url1, whose text is shown in mboundView3.
        if ((dirtyFlags & 0x60L) != 0) {
                // read url1.isEmpty()
                mUrl1Empty = ((mUrl1) != null) ? (mUrl1).isEmpty() : false;
            if((dirtyFlags & 0x60L) != 0) {
                if(mUrl1Empty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read url1.isEmpty() ? @string/url_bind : @string/url_save
                mUrl1Text = mUrl1Empty ? mboundView3.getResources().getString(R.string.url_bind) : mboundView3.getResources().getString(R.string.url_save);
        }
        // Each mask pairs one input bit with 0x40. For example, 0x44 is the title or a full
        // invalidation, so a change to btnName1 alone (0x2) skips this block.
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView0.setTitle(mTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView0.setViewModel(mViewModel);
            // Clicks on the outer container (slot 1) go to homeChangeCode, on the url1 text to
            // homeCode, on the second container (slot 4) to payChangeCode and on the url2 text to
            // payCode, each through the delayed-click adapter.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView1, viewModelHomeChangeCodeAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView3, viewModelHomeCodeAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView4, viewModelPayChangeCodeAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView6, viewModelPayCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // btnName1 fills mboundView2 and btnName2 fills mboundView5 further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mBtnName1);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Guarded by the same 0x60 mask that computed mUrl1Text, so the local default of null
            // is never written over a valid text when url1 did not change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mUrl1Text);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mBtnName2);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mUrl2Text);
        }
        // Runs the included binding's pending pass after its title and view model have been set
        // above.
        executeBindingsOn(mboundView0);
    }
    /**
     * Each listener class holds one view model and forwards clicks to one of its methods. setValue
     * returns the listener itself, or null for a null view model, so the caller can assign the
     * result directly.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.SmallProductViewModel value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.SmallProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.homeCode(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.SmallProductViewModel value;
        public OnClickListenerImpl1 setValue(com.pelvano.mdcm.vm.SmallProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payChangeCode(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.SmallProductViewModel value;
        public OnClickListenerImpl2 setValue(com.pelvano.mdcm.vm.SmallProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payCode(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.SmallProductViewModel value;
        public OnClickListenerImpl3 setValue(com.pelvano.mdcm.vm.SmallProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.homeChangeCode(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnName2
        flag 1 (0x2L): btnName1
        flag 2 (0x4L): title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): url2
        flag 5 (0x20L): url1
        flag 6 (0x40L): null
        flag 7 (0x80L): url2.isEmpty() ? @string/url_bind : @string/url_save
        flag 8 (0x100L): url2.isEmpty() ? @string/url_bind : @string/url_save
        flag 9 (0x200L): url1.isEmpty() ? @string/url_bind : @string/url_save
        flag 10 (0x400L): url1.isEmpty() ? @string/url_bind : @string/url_save
    flag mapping end*/
}
