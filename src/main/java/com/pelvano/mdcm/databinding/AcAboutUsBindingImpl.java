/*
 * Concrete binding for the about-us layout. The constructor maps four views from the inflated
 * tree, including an included layout_white_back binding, clears their tags and marks everything
 * dirty. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the changed
 * values into views. The title and view model go to the included bar, the version text goes to
 * mboundView1, and tvRecord gets a delayed click listener that calls the view model's record
 * method.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AcAboutUsBindingImpl extends AcAboutUsBinding {

    /**
     * Root slot 0 includes layout_white_back, whose child binding is stored at bindings[3]; 4 is
     * the size of the binding array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {3},
            new int[] {com.pelvano.mdcm.R.layout.layout_white_back});
        // Null because no view is looked up by id alone; every view comes from a binding tag or
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.pelvano.mdcm.databinding.LayoutWhiteBackBinding mboundView01;
    // variables
    private OnClickListenerImpl mViewModelRecordAndroidViewViewOnClickListener;

    public AcAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array in the order set by the layout tags
        // and sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        mboundView01 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[3];
        // Registers the included bar as a child binding so that its rebinds are tied to this one.
        setContainedBinding(this.mboundView01);


        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so the tag cannot be mistaken for
        // app data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRecord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three variable bits. Each mask in executeBindings includes it
                // (0x9, 0xa, 0xc), so for example 0x8 & 0xc = 0x8 and every block runs.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included bar too, so that both refresh on the next pass.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (147 == variableId) {
            setVersion((String) variable);
        }
        else if (137 == variableId) {
            setTitle((String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVersion(@Nullable String Version) {
        this.mVersion = Version;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // flags, so a concurrent set is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.AboutUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them to zero first, so that setters called during binding
        // schedule a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String version = mVersion;
        java.lang.String title = mTitle;
        com.pelvano.mdcm.vm.AboutUsViewModel viewModel = mViewModel;
        // Stays null when the view model is null, and tvRecord then gets a null listener.
        OnClickListenerImpl viewModelRecordAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // Reuses one listener instance and points it at the current view model. setValue
                // returns null for a null model.
                viewModelRecordAndroidViewViewOnClickListener = (((mViewModelRecordAndroidViewViewOnClickListener == null) ? (mViewModelRecordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRecordAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Mask 0xa is the title bit 0x2 plus the invalidate-all bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView01.setTitle(title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView01.setViewModel(viewModel);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvRecord, viewModelRecordAndroidViewViewOnClickListener);
        }
        // Mask 0x9 is the version bit 0x1 plus 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, version);
        }
        // Runs the included bar's pending bindings now, so its title and view model are applied in
        // the same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.AboutUsViewModel value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.AboutUsViewModel value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not checked here; executeBindings only attaches this listener after
            // setValue with a non-null model.
            this.value.record(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): version
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
    flag mapping end*/
}
