/*
 * Binds one spec row in a ConstraintLayout. tvName shows the spec name, tvContent shows text built
 * by MDCObjectUtils.setSpecValue, and tvAction is visible only in the row at position 0.
 * tvAction's click goes through OnClickListenerImpl, a small listener that holds the current
 * GoodDetailsViewModel and forwards clicks to its editSpecs. The flag bits are 0x1 for item, 0x2
 * for position, 0x4 for view model and 0x8 for a full refresh, and executeBindings tests item and
 * position separately, so each redraws only its own views.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemGoodSpecsBindingImpl extends ItemGoodSpecsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created lazily the first time a non-null view model is bound, then reused and repointed on
     * later binds.
     */
    private OnClickListenerImpl mEditSpecsListener;

    public ItemGoodSpecsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root and three text views, with no views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGoodSpecsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of all three masks (0x9, 0xa, 0xc), so a full refresh runs every
                // step.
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
        // Supports id 82 for a GoodSpecs item, 94 for position and 149 for a GoodDetailsViewModel;
        // any other id returns false.
        boolean variableSet = true;
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.GoodSpecs) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.GoodDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.pelvano.mdcm.bean.GoodSpecs Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.GoodDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observables are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps changes made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.GoodSpecs item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.String miscSetSpecValueItem = null;
        com.pelvano.mdcm.vm.GoodDetailsViewModel viewModel = mViewModel;
        java.lang.String itemName = null;
        int positionViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelEditSpecsAndroidViewViewOnClickListener = null;

        // Mask 0x9 covers item or a full refresh. setSpecValue is called even when item is null,
        // and what it returns then depends on that method; the name stays null in that case.
        if ((dirtyFlags & 0x9L) != 0) {


                // read MDCObjectUtils.setSpecValue(item)
                miscSetSpecValueItem = com.pelvano.mdcm.utils.MDCObjectUtils.setSpecValue(item);


                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Mask 0xa covers position or a full refresh. Example: position 0 gives VISIBLE and 3
        // gives GONE; a null position is unboxed to 0, so it also gives VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read position == 0 ? View.VISIBLE : View.GONE
                positionViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(position) == 0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvAction.setVisibility(positionViewVISIBLEViewGONE);
        }
        // Mask 0xc covers view model or a full refresh. With a null view model the listener
        // variable stays null, so the onClickDelayed adapter receives null; otherwise the shared
        // OnClickListenerImpl is repointed at the new view model.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel::editSpecs
                    viewModelEditSpecsAndroidViewViewOnClickListener = ((mEditSpecsListener == null) ? (mEditSpecsListener = new OnClickListenerImpl()) : mEditSpecsListener).setValue(viewModel);
                }
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvAction, viewModelEditSpecsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, miscSetSpecValueItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvano.mdcm.vm.GoodDetailsViewModel value;
        public OnClickListenerImpl setValue( com.pelvano.mdcm.vm.GoodDetailsViewModel value) {
            this.value = value;
            // Returning null for a null value means no listener is handed out that has nothing to
            // forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // view model and only then hands this instance out.
            value.editSpecs(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
