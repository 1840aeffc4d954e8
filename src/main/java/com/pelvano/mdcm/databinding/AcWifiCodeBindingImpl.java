/*
 * Binds a screen layout to a WifiCodeViewModel and a title string, and forwards both into an
 * included layout_white_back binding held as topLayout. Setters record each change as a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and pushes only the values whose bits were set. The view model supplies the recycler
 * adapter, the bottom-button click target and the refresh and load-more handlers, while the title
 * goes only to the header. The included binding is invalidated, checked for pending work and
 * executed together with this one, so its pending state counts as this binding's own.
 */
package com.pelvano.mdcm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvano.mdcm.R;

public class AcWifiCodeBindingImpl extends AcWifiCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has six slots. Slot 0 is the root, and the include registered there places the
        // layout_white_back binding in slot 4, which the constructor casts to
        // LayoutWhiteBackBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_white_back"},
            new int[] {4},
            new int[] {com.pelvano.mdcm.R.layout.layout_white_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id are stored in the slot given here. The constructor hands slot 5
        // to the superclass.
        sViewsWithIds.put(R.id.bottom_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout bottomLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // listeners
    private OnClickListenerImpl bottomBtnListener;

    public AcWifiCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array, and the private
        // constructor then reads fixed slots from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcWifiCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That one field is the included topLayout,
        // which onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) bindings[4]
            );
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[3];
        this.bottomLayout.setTag(null);
        this.refresh.setTag(null);
        // Registers topLayout as a child binding, so changes to it reach this binding through
        // onFieldChange.
        setContainedBinding(this.topLayout);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, including nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x8 is flag 3, which appears in both masks 0xc and 0xa. Setting it
                // therefore makes every block in executeBindings run even if title and viewModel
                // were never set. Plain assignment replaces any bits already pending.
                mDirtyFlags = 0x8L;
        }
        topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137 selects title and 149 selects viewModel. Any other id returns false, so the caller
        // can tell the variable does not belong to this layout.
        if (137 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.WifiCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The title bit 0x2 is tested only by mask 0xa, so a title change updates the header
            // title alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.WifiCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The viewModel bit 0x4 falls inside mask 0xc, which rebinds the adapter, the click
            // listener, the refresh handlers and the header model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((com.pelvano.mdcm.databinding.LayoutWhiteBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(com.pelvano.mdcm.databinding.LayoutWhiteBackBinding TopLayout, int fieldId) {
        // Only fieldId 0 marks the included binding dirty. Its bit 0x1 is in neither mask tested
        // in executeBindings, so it keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during binding
            // sets fresh bits for the next pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.pelvano.mdcm.vm.WifiCodeViewModel viewModel = mViewModel;
        com.pelvano.mdcm.adapter.BaseAdapter<com.pelvano.mdcm.bean.QrCode> viewModelGetAdapter = null;
        OnClickListenerImpl viewModelBottomBtnListener = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null view model, the adapter and the listener stay null, and the calls
                // below receive those nulls.
                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelGetAdapter = viewModel.getAdapter();


                    if (bottomBtnListener == null) {
                        bottomBtnListener = new OnClickListenerImpl();
                    }
                    // One listener instance is reused and re-pointed at the current model.
                    // setValue returns null for a null model.
                    viewModelBottomBtnListener = bottomBtnListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.zb.baselibs.adapter.AdapterBindingKt.initAdapter(this.recyclerView, viewModelGetAdapter, 0, 8, com.pelvano.mdcm.R.color.black_f5, 0, false);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.bottomLayout, viewModelBottomBtnListener);
            // The view model object itself is passed as both the load-more and the refresh handler
            // of the refresh layout.
            com.zb.baselibs.adapter.AdapterBindingKt.onLoadMoreListener(this.refresh, viewModel);
            com.zb.baselibs.adapter.AdapterBindingKt.onRefreshListener(this.refresh, viewModel);
            this.topLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.topLayout.setTitle(title);
        }
        // Runs the header's pending bindings in this same pass, after its title and model were set
        // above.
        executeBindingsOn(topLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.WifiCodeViewModel value;
        public OnClickListenerImpl setValue(com.pelvano.mdcm.vm.WifiCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue is called only inside the viewModel null
            // check, and a null model yields a null listener.
            this.value.bottomBtn(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
