/*
 * Binds one editable spec row. An EditText shows the spec name, a RecyclerView lists the spec's
 * values, and two controls add or delete entries. The flag bits are 0x1 for item, 0x2 for
 * position, 0x4 for view model and 0x8 for a full refresh. Any bit refreshes the value list, while
 * only item or a full refresh rewrites the name. Both click controls share
 * _internalCallbackOnClick, which uses the source id given to each callback to choose between
 * addSpecValue with the item and position and deleteSpecValue with the position, each called only
 * when a view model is set.
 */
package com.pelvano.mdcm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

public class ItemGoodSpecsEditBindingImpl extends ItemGoodSpecsEditBinding implements com.pelvano.mdcm.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemGoodSpecsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used: the root, the name field, the add layout, the RecyclerView and the
        // delete text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodSpecsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.editName.setTag(null);
        this.llAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 2);
        // Source id 1 selects the add branch.
        mCallback7 = new com.pelvano.mdcm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask tested (0xf, 0x9, 0x8), so one bit redraws
                // everything.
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
        // Supports id 82 for a GoodSpecs item, 94 for position and 149 for a GoodSpecsViewModel;
        // any other id returns false.
        boolean variableSet = true;
        if (82 == variableId) {
            setItem((com.pelvano.mdcm.bean.GoodSpecs) variable);
        }
        else if (94 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (149 == variableId) {
            setViewModel((com.pelvano.mdcm.vm.GoodSpecsViewModel) variable);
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
    public void setViewModel(@Nullable com.pelvano.mdcm.vm.GoodSpecsViewModel ViewModel) {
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
        // No observable fields are watched, so nothing rebinds from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Consuming the flags under the lock keeps bits set during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvano.mdcm.bean.GoodSpecs item = mItem;
        java.lang.Integer position = mPosition;

        int positionInt0 = 0;
        ArrayList itemSpecValueList = null;
        com.pelvano.mdcm.vm.GoodSpecsViewModel viewModel = mViewModel;
        java.lang.String itemName = null;


        // Mask 0xf covers every bit, so any setter causes the list, the unboxed position and the
        // name to be read. A null item leaves the list and name null, and a null position becomes
        // 0.
        if ((dirtyFlags & 0xfL) != 0) {




                if (item != null) {
                    // read item.specValueList
                    itemSpecValueList = item.getSpecValueList();
                }
            positionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(position);
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 covers item or a full refresh. The custom adapter receives the whole item
            // and runs before setText writes the name into the same EditText.
            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.setGoodSpecsName(this.editName, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, itemName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Both listeners are fixed after construction, so they are attached only on a full
            // refresh: llAdd gets the add callback and tvDelete gets the delete callback.
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.llAdd, mCallback7);
            com.zb.baselibs.adapter.AdapterBindingKt.onClickDelayed(this.tvDelete, mCallback6);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on every change to item, position or view model, passing the possibly null
            // list, the unboxed position and the view model to specValueAdapter.
            com.pelvano.mdcm.adapter.MDCAdapterBindingKt.specValueAdapter(this.recyclerView, itemSpecValueList, positionInt0, viewModel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback when it was constructed.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;
                // viewModel
                com.pelvano.mdcm.vm.GoodSpecsViewModel viewModel = mViewModel;



                // Delete uses only the position read at click time; with no view model the click
                // is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteSpecValue(position);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item
                com.pelvano.mdcm.bean.GoodSpecs item = mItem;
                // position
                java.lang.Integer position = mPosition;
                // viewModel
                com.pelvano.mdcm.vm.GoodSpecsViewModel viewModel = mViewModel;



                // Add passes both the item and the position as they are when clicked; nothing
                // happens without a view model.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.addSpecValue(item, position);
                }
                break;
            }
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
