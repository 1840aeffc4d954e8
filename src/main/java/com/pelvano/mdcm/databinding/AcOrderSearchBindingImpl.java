/*
 * Binds the order search screen: a search field two-way bound to searchKey, a back action, and a
 * refreshable list fed by the view model's adapter. setSearchKey and setViewModel set bits 0x1 and
 * 0x2, and invalidateAll sets 0x4. executeBindings refreshes the field text when 0x1 or 0x4 is set
 * and the view-model bindings when 0x2 or 0x4 is set. Edits in the field flow back through an
 * inverse listener into setSearchKey, which schedules the next rebind.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AcOrderSearchBindingImpl extends AcOrderSearchBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so mapBindings needs no extra tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the view model's adapter; it gets null while no view model is set.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelBackAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on each edit. It reads the current text and stores it through
        // setSearchKey, which sets bit 0x1 and requests a rebind.
        @Override
        public void onChange() {
            // Inverse of searchKey
            //         is setSearchKey((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
            // localize variables for thread safety
            // searchKey
            java.lang.String searchKey = mSearchKey;




            // The rebind then calls setText with the same string, which the library's setText
            // leaves untouched because the content is unchanged, so an edit does not loop back
            // into the field.
            setSearchKey(((java.lang.String) (callbackArg_0)));
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AcOrderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the search field, the back action, the refresh layout and the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AcOrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.actionBack.setTag(null);
        this.editSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one bit no setter sets. Both masks include it, and it alone installs
                // the text watcher.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException on the cast.
        if (104 == variableId) {
            setSearchKey((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.OrderSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, so only the field text is refreshed, unless the view model or a full
     * invalidation is also pending.
     */
    public void setSearchKey(@Nullable java.lang.String SearchKey) {
        this.mSearchKey = SearchKey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.OrderSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The flags are taken and cleared under the lock, so a setter called during this pass is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchKey = mSearchKey;
        com.pelvano.mdcm.vm.OrderSearchViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        com.pelvano.mdcm.adapter.BaseAdapter<com.pelvano.mdcm.bean.Order> viewModelAdapter = null;
        com.pelvano.mdcm.vm.OrderSearchViewModel viewModel1 = null;
        OnClickListenerImpl viewModelBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // read (viewModel) != (null)
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // With a null view model the adapter and back handler stay null, so the list gets
                // a null adapter and the back action gets no listener.
                if(viewModelJavaLangObjectNull) {
                        // read viewModel.getAdapter()
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel::back
                        viewModelBackAndroidViewViewOnClickListener = (((mViewModelBackAndroidViewViewOnClickListener == null) ? (mViewModelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackAndroidViewViewOnClickListener).setValue(viewModel));
                }

        }
        // viewModel1 is the view model itself or null, and it is passed to both the refresh and
        // load-more bindings of the refresh layout.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModelJavaLangObjectNull ? viewModel : null
                viewModel1 = (viewModelJavaLangObjectNull) ? (viewModel) : (null);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.actionBack, viewModelBackAndroidViewViewOnClickListener);
            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.mboundView4, viewModelAdapter, 0, 16, com.pelvano.mdcm.R.color.white_f5, 0, false);
            com.zb.baselibs.adapter.AdapterBindingKt.onLoadMoreListener(this.refresh, viewModel1);
            com.zb.baselibs.adapter.AdapterBindingKt.onRefreshListener(this.refresh, viewModel1);
        }
        // Mask 0x5: the field text follows searchKey on a key change or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, searchKey);
        }
        // The watcher is attached only on a full invalidation because its listener object never
        // changes. With the three null callbacks, only the inverse listener is notified of edits.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.OrderSearchViewModel value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.OrderSearchViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the back action gets no listener instead of
            // one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
}
