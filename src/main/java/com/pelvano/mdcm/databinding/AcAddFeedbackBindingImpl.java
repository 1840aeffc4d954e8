/*
 * Concrete binding for the add-feedback layout. The constructor maps six views: an included
 * layout_white_back bar, two RecyclerViews, a submit TextView and an ed_content EditText found by
 * id, which goes to the superclass. The setters for title and view model set dirty bits and
 * request a rebind. executeBindings then copies and clears the bits and updates only the affected
 * views. A view model change fetches its two adapters and a submit listener, attaches the adapters
 * to the two lists and hangs the listener on mboundView3. The title and view model are also passed
 * down to the included bar.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AcAddFeedbackBindingImpl extends AcAddFeedbackBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A 6-slot binding array; the included bar lands in bindings[4].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {4},
            new int[] {com.pelvano.mdcm.R.layout.layout_white_back});
        // ed_content has no binding expression, so it is located by id and placed in bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvano.mdcm.R.id.ed_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.pelvano.mdcm.databinding.LayoutWhiteBackBinding mboundView01;
    // variables
    private OnClickListenerImpl mViewModelSubmitAndroidViewViewOnClickListener;

    public AcAddFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcAddFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] is the id-mapped EditText handed to the superclass constructor. A count of
        // zero means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            );
        mboundView01 = (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[4];
        // Makes the included bar a child binding, so its lifecycle and rebinds follow this one.
        setContainedBinding(this.mboundView01);


        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags left by mapBindings on each tagged view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Both masks in executeBindings contain it (0x5 and
                // 0x6), so a full invalidate reruns every block.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included bar as well, so it rebinds in the same cycle.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags are non-zero or if the included bar still has work.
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
        // Ids 137 and 149 select title and viewModel. Any other id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
        if (137 == variableId) {
            setTitle((String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.AddFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title. It is set under the lock that executeBindings holds while
            // it snapshots and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.AddFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock, so a setter called mid-pass sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.pelvano.mdcm.vm.AddFeedbackViewModel viewModel = mViewModel;
        com.pelvano.mdcm.adapter.BaseAdapter<java.lang.String> viewModelAdapter = null;
        com.pelvano.mdcm.adapter.BaseAdapter<java.lang.String> viewModelTypeAdapter = null;
        OnClickListenerImpl viewModelSubmitAndroidViewViewOnClickListener = null;

        // Mask 0x6 is the view model bit 0x2 plus 0x4. With a null model, both adapters and the
        // listener stay null and are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {

                viewModelAdapter = viewModel.getAdapter();
                viewModelTypeAdapter = viewModel.getTypeAdapter();
                // One listener instance is kept and repointed at each new view model instead of
                // being created per bind.
                viewModelSubmitAndroidViewViewOnClickListener = (((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Mask 0x5 is the title bit 0x1 plus 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setViewModel(viewModel);
            // The type adapter goes to the first list and the main adapter to the second, each
            // with its own fixed set of arguments.
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView1, viewModelTypeAdapter, 2, (int) 10, 0, 3, false);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView2, viewModelAdapter, 2, (int) 0, 0, 4, false);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.mboundView3, viewModelSubmitAndroidViewViewOnClickListener);
        }
        // Flushes the included bar's pending bindings inside this pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.AddFeedbackViewModel value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.AddFeedbackViewModel value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // No null check here; executeBindings attaches this listener only when setValue got a
            // non-null model.
            this.value.submit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
